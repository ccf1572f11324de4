/*
 * Wraps progressBarVisible of a JobStatusViewModel receiver as a mutable property reference that a
 * progress helper can read and set.
 */
package com.talvovan.app.screens.job_status

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class JobRejectedProgressBarReference(receiver: Any?) : MutablePropertyReference0Impl(receiver, JobStatusViewModel::class.java, "progressBarVisible", "getProgressBarVisible()Z", 0) {
    override fun get(): Any? {
        return (this.receiver as JobStatusViewModel).progressBarVisible
    }

    override fun set(value: Any?) {
        (this.receiver as JobStatusViewModel).progressBarVisible = value as Boolean
    }
}
