package com.talvovan.app.base

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.t_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.c0_2
import androidx.lifecycle.f0_2

import kotlin.reflect.KClass

/**
 * The view model lives in the host activity's store, so fragments of that activity asking for the
 * same class share one instance.
 */
fun <VM : ViewModel> Fragment.activityViewModels(
    vmClass: KClass<VM>,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = t_2.a(
    this,
    vmClass,
    { requireActivity().viewModelStore },
    factoryProducer ?: { requireActivity().defaultViewModelProviderFactory }
)

fun <VM : ViewModel> ComponentActivity.viewModels(
    vmClass: KClass<VM>,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Falls back to the activity's default factory when no factory is given.
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }

    return c0_2(vmClass, { viewModelStore }, factoryPromise)
}

/**
 * Defaults to this fragment's own store. A null factoryProducer is passed on unchanged.
 */
fun <VM : ViewModel> Fragment.viewModels(
    vmClass: KClass<VM>,
    ownerProducer: () -> f0_2 = { this },
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = t_2.a(
    this,
    vmClass,
    { ownerProducer().viewModelStore },
    factoryProducer
)

fun <VM : ViewModel> Fragment.viewModels(
    vmClass: KClass<VM>,
    useActivityViewModel: Boolean,
    ownerProducer: () -> f0_2 = { this },
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // ownerProducer is ignored in the activity branch; only factoryProducer reaches
    // activityViewModels.
    return when (useActivityViewModel) {
        true -> {
            activityViewModels(vmClass, factoryProducer)
        }

        false -> {
            viewModels(
                vmClass,
                ownerProducer = ownerProducer,
                factoryProducer = factoryProducer
            )
        }
    }
}
