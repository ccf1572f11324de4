/*
 * Mutable reference bound to a JobDetailsViewModel's progressBarCounter; get returns the current
 * count and set overwrites it.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class JobDetailsViewModelDoApplyDiscount21(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, JobDetailsViewModel::class.java, "progressBarCounter", "getProgressBarCounter()I", 0) {
    /**
     * Any Number is accepted and converted with toInt.
     */
    override fun set(value: Any?) {
        (receiver as JobDetailsViewModel).progressBarCounter = (value as Number).toInt()
    }

    override fun get(): Int {
        return (receiver as JobDetailsViewModel).progressBarCounter
    }
}
