/*
 * Binds float dimension attributes to DialogLayout's int setters. Each value is truncated before
 * the call, so 12.8 becomes 12.
 */
package com.talvovan.app.databinding

import androidx.databinding.BindingAdapter
import com.talvovan.app.base.wigets.DialogLayout

@BindingAdapter("app:setBackgroundCornerRadius")
fun DialogLayout.setBackgroundCornerRadius(value: Float) {
    setBackgroundCornerRadius(value.toInt())
}

@BindingAdapter("app:setHeaderStrokeWidth")
fun DialogLayout.setHeaderStrokeWidth(value: Float) {
    setHeaderStrokeWidth(value.toInt())
}

@BindingAdapter("app:setBackgroundTopMargin")
fun DialogLayout.setBackgroundTopMargin(value: Float) {
    setBackgroundTopMargin(value.toInt())
}
