/*
 * Function that discards the Job it is given and opens the accept job dialog for the view model's
 * job as read at invoke time.
 */
package com.talvovan.app.screens.job_details

import com.talvovan.app.model.Job

import io.reactivex.MaybeSource

import kotlin.jvm.internal.Lambda

private class JobDetailsViewModelReportJobStatusAssigned2(
        private val interactor: JobDetailsViewModelInteractor,
        private val viewModel: JobDetailsViewModel,
) : Lambda<MaybeSource<*>?>(1), Function1<Job, MaybeSource<*>?> {
    override fun invoke(it: Job): MaybeSource<*> {
        return interactor.startAcceptJobDialog(viewModel.job)
    }
}
