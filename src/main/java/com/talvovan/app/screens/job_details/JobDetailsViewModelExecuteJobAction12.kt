/*
 * Wraps progressBarCounter of a bound JobDetailsViewModel as a mutable property reference, so it
 * can be read and written indirectly.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class JobDetailsViewModelExecuteJobAction12(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, JobDetailsViewModel::class.java, "progressBarCounter", "getProgressBarCounter()I", 0) {
    /**
     * Overwrites the counter with the given value rather than adding to it.
     */
    override fun set(value: Any?) {
        (receiver as JobDetailsViewModel).progressBarCounter = (value as Number).toInt()
    }

    override fun get(): Int {
        return (receiver as JobDetailsViewModel).progressBarCounter
    }
}
