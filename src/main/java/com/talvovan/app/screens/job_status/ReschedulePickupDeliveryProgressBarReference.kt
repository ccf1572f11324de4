/*
 * Provides get and set access to progressBarVisible on a JobStatusViewModel receiver, so a
 * progress helper can show the bar while rescheduling.
 */
package com.talvovan.app.screens.job_status

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ReschedulePickupDeliveryProgressBarReference(receiver: Any?) : MutablePropertyReference0Impl(receiver, JobStatusViewModel::class.java, "progressBarVisible", "getProgressBarVisible()Z", 0) {
    override fun get(): Any? {
        return (this.receiver as JobStatusViewModel).progressBarVisible
    }

    override fun set(value: Any?) {
        (this.receiver as JobStatusViewModel).progressBarVisible = value as Boolean
    }
}
