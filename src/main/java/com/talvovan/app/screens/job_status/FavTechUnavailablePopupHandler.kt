package com.talvovan.app.screens.job_status

import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.apiRepository

import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign

import kotlin.jvm.internal.Lambda

internal class FavTechUnavailablePopupHandler(private val job: Job, private val viewModel: JobStatusViewModel) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(postToAllTechnicians: Boolean) {
        // Uses the job given at construction, not viewModel.job.
        val jobId = this.job.id
        // Without a job id nothing is sent and no error is shown.
        if (jobId != null) {
            // Zip waits for both calls; either failing goes to the error handler. Tracked in
            // viewModel.disposable.
            viewModel.disposable += viewModel.attachInProgressIndicator(
                    Singles.zip(
                            if (postToAllTechnicians) {
                                apiRepository.postJobToAllTechnicians(jobId)
                            } else {
                                apiRepository.repostJobToFavoriteTechnician(jobId)
                            },
                            apiRepository.getFees(jobId.toLong())
                    ),
                    FavTechUnavailableProgressBarReference(viewModel)).subscribe(FavTechUnavailableDetailsHandler(viewModel), FavTechUnavailableErrorHandler(viewModel))
        }
    }
}
