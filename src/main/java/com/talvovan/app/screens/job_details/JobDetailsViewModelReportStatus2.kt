/*
 * Bound mutable reference to a JobDetailsViewModel's progressBarCounter, passing reads and writes
 * directly to that receiver.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class JobDetailsViewModelReportStatus2(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, JobDetailsViewModel::class.java, "progressBarCounter", "getProgressBarCounter()I", 0) {
    override fun set(value: Any?) {
        (receiver as JobDetailsViewModel).progressBarCounter = (value as Number).toInt()
    }

    /**
     * Returns the live value, not a snapshot taken at construction.
     */
    override fun get(): Int {
        return (receiver as JobDetailsViewModel).progressBarCounter
    }
}
