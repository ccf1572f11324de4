/*
 * Reference to progressBarCounter on the receiver JobDetailsViewModel, with get returning it and
 * set assigning a converted Number.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * A receiver of any other type throws ClassCastException in both accessors.
 */
private class JobDetailsViewModelUpdateJobInfo11(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, JobDetailsViewModel::class.java, "progressBarCounter", "getProgressBarCounter()I", 0) {
    override fun set(value: Any?) {
        (receiver as JobDetailsViewModel).progressBarCounter = (value as Number).toInt()
    }

    override fun get(): Int {
        return (receiver as JobDetailsViewModel).progressBarCounter
    }
}
