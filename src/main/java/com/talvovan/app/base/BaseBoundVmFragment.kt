/*
 * The fragment counterpart of BaseBoundVmActivity. It creates a view model, binds it into the
 * layout once the view exists and passes onStart and onResume on to it. A constructor flag decides
 * whether that view model is the fragment's own or one shared with the host activity.
 */
package com.talvovan.app.base

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.reflect.KClass

abstract class BaseBoundVmFragment<TBinding : ViewDataBinding, TViewModel : BaseViewModel>(
    layoutId: Int,
    vmClass: KClass<TViewModel>,
    private val autoBindVm: Boolean = true,
    useActivityVmProvider: Boolean = false,
) : BaseBoundFragment<TBinding>(layoutId) {
    /**
     * When useActivityVmProvider is true, the instance lives in the activity's store and is shared
     * by every fragment of that activity asking for the same class; otherwise it lives and dies
     * with this fragment.
     */
    val vm: TViewModel by viewModels(vmClass, useActivityVmProvider)

    /**
     * Returns no creation extras instead of the fragment's defaults, so view model factories get
     * no arguments bundle or application through them.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onResume() {
        super.onResume()
        vm.onResume()
    }

    override fun onStart() {
        super.onStart()
        vm.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits for onViewCreated because the binding is tied to the inflated view, which
        // exists only from this point.
        if (autoBindVm) {
            // 390 is the data-binding variable id the view model is bound to
            binding.setVariable(390, vm)
        }
    }
}
