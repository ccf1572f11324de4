/*
 * Reposts the job either to all technicians or to the favorite technician, depending on the popup
 * choice, and zips that call with a fee fetch. The pair goes to the details handler, and a failure
 * in either call goes to the error handler.
 */
package com.talvovan.app.screens.job_status

import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.ApiRepository

import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign

import kotlin.reflect.KMutableProperty0

import kotlin.jvm.internal.Lambda

internal class FavTechUnavailablePopupHandler(private val job: Job, private val viewModel: JobStatusViewModel) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(postToAllTechnicians: Boolean) {
        val jobId = this.job.id
        // Nothing is sent when the job has no id.
        if (jobId != null) {
            viewModel.disposable += with(viewModel) {
                    Singles.zip(
                            if (postToAllTechnicians) {
                                ApiRepository.postJobToAllTechnicians(jobId)
                            } else {
                                ApiRepository.repostJobToFavoriteTechnician(jobId)
                            },
                            ApiRepository.getFees(jobId.toLong())
                    ).attachInProgressIndicator(FavTechUnavailableProgressBarReference(viewModel) as KMutableProperty0<Boolean>) }.subscribe(FavTechUnavailableDetailsHandler(viewModel), FavTechUnavailableErrorHandler(viewModel))
        }
    }
}
