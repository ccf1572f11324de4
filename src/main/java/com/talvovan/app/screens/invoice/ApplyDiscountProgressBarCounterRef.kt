/*
 * Lets callers read and write InvoiceViewModel.progressBarCounter through a mutable property
 * reference, for code that expects a KMutableProperty0.
 */
package com.talvovan.app.screens.invoice

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ApplyDiscountProgressBarCounterRef(receiver: Any?) : MutablePropertyReference0Impl(receiver, InvoiceViewModel::class.java, "progressBarCounter", "getProgressBarCounter()I", 0) {
    override fun get(): Any? = (receiver as InvoiceViewModel).progressBarCounter
    /**
     * Any Number is truncated by toInt, so 2.9 stores 2.
     */
    override fun set(value: Any?) {
        (receiver as InvoiceViewModel).progressBarCounter = (value as Number).toInt()
    }
}
