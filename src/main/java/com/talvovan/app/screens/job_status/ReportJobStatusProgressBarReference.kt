/*
 * Exposes progressBarVisible on a JobStatusViewModel receiver as a property reference; set casts
 * the incoming value to Boolean.
 */
package com.talvovan.app.screens.job_status

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ReportJobStatusProgressBarReference(receiver: Any?) : MutablePropertyReference0Impl(receiver, JobStatusViewModel::class.java, "progressBarVisible", "getProgressBarVisible()Z", 0) {
    override fun get(): Any? {
        return (this.receiver as JobStatusViewModel).progressBarVisible
    }

    override fun set(value: Any?) {
        (this.receiver as JobStatusViewModel).progressBarVisible = value as Boolean
    }
}
