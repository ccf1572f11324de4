/*
 * Mutable property reference over a bound JobDetailsViewModel's progressBarCounter; both accessors
 * cast the receiver and act on it.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class JobDetailsViewModelReschedulePickupDeliveryRequest3(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, JobDetailsViewModel::class.java, "progressBarCounter", "getProgressBarCounter()I", 0) {
    override fun set(value: Any?) {
        (receiver as JobDetailsViewModel).progressBarCounter = (value as Number).toInt()
    }

    /**
     * Reflects changes made elsewhere, since the value is read on each call.
     */
    override fun get(): Int {
        return (receiver as JobDetailsViewModel).progressBarCounter
    }
}
