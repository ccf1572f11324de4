/*
 * Property reference bound to one JobDetailsViewModel, letting code read and write its
 * progressBarCounter through the generic property interface.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The receiver must be a JobDetailsViewModel; the casts in both accessors throw otherwise.
 */
private class JobDetailsViewModelCalculateCashback2(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, JobDetailsViewModel::class.java, "progressBarCounter", "getProgressBarCounter()I", 0) {
    override fun set(value: Any?) {
        (receiver as JobDetailsViewModel).progressBarCounter = (value as Number).toInt()
    }

    override fun get(): Int {
        return (receiver as JobDetailsViewModel).progressBarCounter
    }
}
