/*
 * Bound mutable reference to progressBarCounter on a JobDetailsViewModel; get and set forward to
 * the receiver without extra logic.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.MutablePropertyReference0Impl

private class JobDetailsViewModelReportJobStatusAssigned1(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, JobDetailsViewModel::class.java, "progressBarCounter", "getProgressBarCounter()I", 0) {
    /**
     * The stored value is whatever toInt gives, e.g. 3L stores 3.
     */
    override fun set(value: Any?) {
        (receiver as JobDetailsViewModel).progressBarCounter = (value as Number).toInt()
    }

    override fun get(): Int {
        return (receiver as JobDetailsViewModel).progressBarCounter
    }
}
