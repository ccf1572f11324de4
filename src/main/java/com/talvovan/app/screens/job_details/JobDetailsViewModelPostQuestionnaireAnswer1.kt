/*
 * Reads and writes the receiver JobDetailsViewModel's progressBarCounter through the mutable
 * property reference interface.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The receiver is fixed when constructed; every call uses that same view model instance.
 */
private class JobDetailsViewModelPostQuestionnaireAnswer1(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, JobDetailsViewModel::class.java, "progressBarCounter", "getProgressBarCounter()I", 0) {
    override fun set(value: Any?) {
        (receiver as JobDetailsViewModel).progressBarCounter = (value as Number).toInt()
    }

    override fun get(): Int {
        return (receiver as JobDetailsViewModel).progressBarCounter
    }
}
