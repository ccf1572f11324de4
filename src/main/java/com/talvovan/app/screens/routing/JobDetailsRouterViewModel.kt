/*
 * Loads a job by id and decides which screen the router activity should open, reporting the result
 * through a nullable JobDetailsRouterInteractor. init must be called first: it stores the
 * interactor and id, then starts the job request. The loaded job is checked against the build type
 * and the signed-in id. For finished jobs, a second request asks whether the assignee is a
 * favorite technician before routing to the status or rating screen. Both subscriptions are added
 * to disposable, and progressBarVisible follows only the first request.
 */
package com.talvovan.app.screens.routing

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.toast
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.JobStatus
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.getJobDetails
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty


class JobDetailsRouterViewModel : BaseViewModel() {

    private var jobId: Long = 0L
    /**
     * Nullable and set only through init, so every call below goes through ?. and is skipped while
     * it is null.
     */
    internal var interactor: JobDetailsRouterInteractor? by weak()
        private set

    var progressBarVisible: Boolean by bindableProperty(false)

    fun init(interactor: JobDetailsRouterInteractor, jobId: Long, state: JobDetailsRouterActivity.State, openInvoice: Boolean = false,
             openRatingScreen: Boolean = false) {
        this.interactor = interactor
        this.jobId=jobId
        checkJobAvailability(jobId, state, openInvoice, openRatingScreen)
    }

    private fun checkJobAvailability(jobId: Long, state: JobDetailsRouterActivity.State, openInvoice: Boolean = false, openRatingScreen: Boolean = false) {
        disposable.add(
            ApiRepository.getJobDetails(jobId)
                .attachInProgressIndicator(::progressBarVisible)
                .subscribe(
                    { jobDetails ->
                        // handle success of calling API service
                        when (state) {
                            // if it was JobDetails state and technician assigned to the job is not equals to current tech then show toast
                            JobDetailsRouterActivity.State.JOB_DETAILS -> {
                                run {
                                    // In a technician build, a job whose assignee is not the
                                    // signed-in technician shows a toast and closes the router.
                                    // Every other case, including other build types, opens job
                                    // details.
                                    if (isTechnicianBuild()
                                        && !isCurrentTechJob(jobDetails.job.assignee?.id)
                                    ) {
                                        interactor?.showToast(strRes(R.string.dialogJobAlreadyAssignedToAnotherTechnicianText))
                                        interactor?.finish()
                                    } else {
                                        interactor?.finishRouterStartJobDetails(jobDetails)
                                    }
                                }
                            }
                            JobDetailsRouterActivity.State.JOB_STATUS -> {
                                // In a user build, a job whose client id differs from the
                                // signed-in user's id sends the user to the main screen instead of
                                // the status screen.
                                if (isUserBuild()
                                    && !isCurrentUserJob(jobDetails.job.client.id)
                                ) {
                                    interactor?.openMainAppScreen()
                                } else {
                                    isAssigneeOfJobFavorite(jobDetails, openInvoice, openRatingScreen)
                                }
                            }
                        }
                    },
                    { error ->
                        // handle failed call
                        interactor?.let {
                            // Falls back to an empty string for errors without a message. If
                            // interactor is null, the toast extension is used instead and nothing
                            // is finished.
                            it.showToast(error.localizedMessage ?: "")
                            it.finish()
                        } ?: toast(error.localizedMessage ?: "")
                    }
                )
        )
    }

    internal fun isAssigneeOfJobFavorite(jobDetails: JobDetails, openInvoice: Boolean = false, openRatingScreen: Boolean = false) {
        val job = jobDetails.job

        val assignee = job.assignee
        val vendorShort = job.vendorShort

        val status = job.status

        // Only TECHNICIAN_DONE and DONE jobs trigger the favorite lookup. If assignee is null in
        // these states, no interactor method is called.
        if (status == JobStatus.TECHNICIAN_DONE || status == JobStatus.DONE) {
            assignee?.let {
                // Any success result counts as favorite and any error counts as not favorite. For
                // example, an error for a DONE job with openRatingScreen false routes to job
                // status with isAssigneeOfJobFavorite = false.
                disposable.add(
                    ApiRepository.getFavoriteTechById(it.id)
                        .subscribe(
                            { _ ->
                                if (openRatingScreen) {
                                    interactor?.finishRouterRate(it, vendorShort, job, true)
                                } else {
                                    interactor?.finishRouterStartJobStatus(jobDetails.copy(isAssigneeOfJobFavorite = true), openInvoice, openRatingScreen)
                                }
                            },
                            { _ ->
                                if (openRatingScreen) {
                                    interactor?.finishRouterRate(it, vendorShort, job, false)
                                } else {
                                    interactor?.finishRouterStartJobStatus(jobDetails.copy(isAssigneeOfJobFavorite = false), openInvoice, openRatingScreen)
                                }
                            }
                        )
                )
            }
        } else {
            // All other statuses skip the lookup and pass isAssigneeOfJobFavorite = false.
            interactor?.finishRouterStartJobStatus(jobDetails.copy(isAssigneeOfJobFavorite = false), openInvoice, openRatingScreen)
        }
    }

    internal fun isCurrentUserJob(jobOwnerId: Long?) =
        isUserBuild().let {
            // Parses the stored user id as a Long. For example, "42" matches owner 42, while a
            // non-numeric id parses to null and matches only a null owner. Non-user builds always
            // return false.
            if (it) jobOwnerId == credentialsManager.userId?.toLongOrNull() else false
        }

    /** Compares id of technician assigned to the job with id of current technician (true if equal or not applicable, false if not) */
    internal fun isCurrentTechJob(assigneeId: Long?) =
        isUserBuild().let {
            // In non-user builds, a null assigneeId counts as a match. For example, assignee 7
            // checked against a stored "7" gives true, and against "8" gives false.
            if (!it) {
                if (assigneeId != null) assigneeId == credentialsManager.userId?.toLongOrNull() else true
            } else {
                true
            }
        }
}
