/*
 * Gives a progress helper read and write access to the view model's progressBarVisible flag; the
 * receiver must be a JobStatusViewModel or the casts fail.
 */
package com.talvovan.app.screens.job_status

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ExecuteJobActionProgressBarReference(receiver: Any?) : MutablePropertyReference0Impl(receiver, JobStatusViewModel::class.java, "progressBarVisible", "getProgressBarVisible()Z", 0) {
    override fun get(): Any? {
        return (this.receiver as JobStatusViewModel).progressBarVisible
    }

    override fun set(value: Any?) {
        (this.receiver as JobStatusViewModel).progressBarVisible = value as Boolean
    }
}
