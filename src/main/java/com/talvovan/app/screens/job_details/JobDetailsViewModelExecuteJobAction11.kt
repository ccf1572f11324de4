/*
 * Function from Job to a SingleSource that ignores the Job it receives and returns
 * ApiRepository.getJobDetails for the jobId captured at construction.
 */
package com.talvovan.app.screens.job_details

import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.getJobDetails

import io.reactivex.SingleSource

import kotlin.jvm.internal.Lambda

private class JobDetailsViewModelExecuteJobAction11(private val jobId: Long) :
    Lambda<SingleSource<*>?>(1), Function1<Job, SingleSource<*>?> {
    override fun invoke(it: Job): SingleSource<*> {
        return ApiRepository.getJobDetails(jobId)
    }
}
