/*
 * Context action logging a submitted order to Braze with the job captured at construction and that
 * job's vendorShort.
 */
package com.talvovan.app.screens.job_details

import android.content.Context

import com.talvovan.app.model.Job
import com.talvovan.app.utils.analytics.Braze

import kotlin.jvm.internal.Lambda

private class JobDetailsViewModelSendJobSubmittedAnalytics1(private val job: Job) :
    Lambda<Unit>(1), Function1<Context, Unit> {
    override fun invoke(context: Context) {
        Braze.logSubmitsOrder(context, job, job.vendorShort)
    }
}
