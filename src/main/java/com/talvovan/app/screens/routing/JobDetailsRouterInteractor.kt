package com.talvovan.app.screens.routing

import com.talvovan.app.model.Assignee
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.VendorShort

/**
 * Implemented by the router activity. The view model holds it only weakly.
 */
interface JobDetailsRouterInteractor {
    /**
     * Matches Activity.finish, so the activity satisfies this without an override.
     */
    fun finish()

    fun showToast(message: String)
    fun showJobAlreadyTakenAlert()

    fun openMainAppScreen()

    /**
     * Start a activity to display details of the jobs and then finish this activity
     */
    fun finishRouterStartJobDetails(jobDetails: JobDetails)

    /**
     * Both flags default to false, as they do in the activity's intent().
     */
    fun finishRouterStartJobStatus(jobDetails: JobDetails, openInvoice: Boolean = false, openRatingScreen: Boolean = false)

    fun finishRouterRate(assignee: Assignee, vendor: VendorShort?, job: Job, isTechFavorite: Boolean)
}
