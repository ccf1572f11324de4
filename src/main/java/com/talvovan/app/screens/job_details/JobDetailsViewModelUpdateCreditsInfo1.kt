/*
 * Mutable property reference bound to a single JobDetailsViewModel; its accessors read and assign
 * that model's progressBarCounter.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class JobDetailsViewModelUpdateCreditsInfo1(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, JobDetailsViewModel::class.java, "progressBarCounter", "getProgressBarCounter()I", 0) {
    /**
     * Assignment replaces the counter; no bounds are checked here.
     */
    override fun set(value: Any?) {
        (receiver as JobDetailsViewModel).progressBarCounter = (value as Number).toInt()
    }

    override fun get(): Int {
        return (receiver as JobDetailsViewModel).progressBarCounter
    }
}
