/*
 * Handles the answer from the rejected-job popup. A confirm zips posting the job to all
 * technicians with fetching its fees into one Single, kept in the view model's disposable and
 * showing progress until it ends; the pair and any error go to separate handlers. A decline
 * reports the job canceled.
 */
package com.talvovan.app.screens.job_status

import com.talvovan.app.model.Job
import com.talvovan.app.model.JobStatus
import com.talvovan.app.repositories.api.ApiRepository

import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign

import kotlin.reflect.KMutableProperty0

internal class JobRejectedPopupHandler(
    private val job: Job,
    private val model: JobStatusViewModel
): (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // With a null id nothing happens: no request is sent and no status is reported.
            job.id?.toLong()?.let { jobId ->
                model.disposable +=
                    with(model) {
                        Singles
                            .zip(
                                ApiRepository.postJobToAllTechnicians(jobId),
                                ApiRepository.getFees(jobId)
                            )
                            .attachInProgressIndicator(JobRejectedProgressBarReference(model) as KMutableProperty0<Boolean>)
                    }
                        .subscribe(
                            JobRejectedDetailsHandler(model),
                            JobRejectedErrorHandler(model)
                        )
            }
        } else {
            model.reportJobStatus(JobStatus.CANCELED)
        }
    }

}
