/*
 * A base activity that adds a lazily created view model to a data-bound activity. It binds the
 * view model into the layout after creation and passes the start and resume lifecycle calls on to
 * it.
 */
package com.talvovan.app.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import kotlin.reflect.KClass

abstract class BaseBoundVmActivity<TBinding : ViewDataBinding, TViewModel : BaseViewModel>(
    layoutId: Int,
    vmClass: KClass<TViewModel>,
    private val autoBindVm: Boolean = true,
    overrideStartActivityTransition: Boolean = true,
    overrideFinishTransition: Boolean = true
) : BaseBoundActivity<TBinding>(
    layoutId, overrideStartActivityTransition, overrideFinishTransition
) {
    /**
     * Resolved on first access through the ComponentActivity.viewModels extension, so it is scoped
     * to this activity's ViewModelStore and built by the default factory.
     */
    val vm: TViewModel by viewModels(vmClass)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set only after super.onCreate has run; subclasses can pass autoBindVm =
        // false to bind the view model themselves.
        if (autoBindVm) {
            // 390 is the data-binding variable id the view model is bound to
            binding.setVariable(390, vm)
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model hook runs after the framework's own onResume, so BaseViewModel.onResume
        // runs on every return to the foreground.
        vm.onResume()
    }

    override fun onStart() {
        super.onStart()
        vm.onStart()
    }
}
