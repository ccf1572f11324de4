package com.talvovan.app.screens.job_status

import com.talvovan.app.model.Job
import com.talvovan.app.model.JobStatus
import com.talvovan.app.repositories.api.apiRepository

import df.a_2
import df.b_2

internal class JobRejectedPopupHandler(
    private val job: Job,
    private val model: JobStatusViewModel
): (Boolean) -> Unit {

    /**
     * Receives the popup's answer: true reposts the job to all technicians, false cancels it.
     */
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // A job without an id makes a confirmed answer do nothing.
            job.id?.toLong()?.let { jobId ->
                a_2.a(
                    model.disposable,
                    with(model) {
                        b_2.a_5
                            .a(
                                apiRepository.postJobToAllTechnicians(jobId),
                                apiRepository.getFees(jobId)
                            )
                            .attachInProgressIndicator(RejectedPopupLoadingHandler(model))
                    }
                        .subscribe(
                            RejectedPopupSuccessHandler(model),
                            RejectedPopupErrorHandler(model)
                        )
                )
            }
        } else {
            // Declining the popup reports the job as canceled instead of reposting it.
            model.reportJobStatus(JobStatus.CANCELED)
        }
    }

}
