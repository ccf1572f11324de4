/*
 * Activity base that inflates its layout through data binding and exposes the typed binding.
 */
package com.talvovan.app.base

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBoundActivity<TBinding : ViewDataBinding>(
    @LayoutRes layoutId: Int,
    overrideStartActivityTransition: Boolean = true,
    overrideFinishTransition: Boolean = true,
) : BaseActivity(
    layoutId = layoutId,
    overrideStartActivityTransition = overrideStartActivityTransition,
    overrideFinishTransition = overrideFinishTransition,
) {

    private lateinit var innerBinding: TBinding

    /**
     * Lazy, so binding reads innerBinding on first access. Reading it before setContentLayout has
     * run throws, because the lateinit is still unset.
     */
    open val binding: TBinding by lazy { innerBinding }

    override fun setContentLayout(@LayoutRes layoutId: Int) {
        @Suppress("UNCHECKED_CAST")
        innerBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) as TBinding
    }
}
