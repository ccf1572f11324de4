/*
 * Bound reference exposing the receiver JobDetailsViewModel's progressBarCounter for reading and
 * writing as a mutable property.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class JobDetailsViewModelUpdateAvailablePaymentMethods1(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, JobDetailsViewModel::class.java, "progressBarCounter", "getProgressBarCounter()I", 0) {
    /**
     * Writes the toInt of the given Number, so 1.5 stores 1.
     */
    override fun set(value: Any?) {
        (receiver as JobDetailsViewModel).progressBarCounter = (value as Number).toInt()
    }

    override fun get(): Int {
        return (receiver as JobDetailsViewModel).progressBarCounter
    }
}
