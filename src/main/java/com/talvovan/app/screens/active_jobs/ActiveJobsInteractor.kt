/*
 * Declares three callbacks that ActiveJobsFragment implements: open job, show error, scroll top.
 */
package com.talvovan.app.screens.active_jobs

import com.talvovan.app.model.JobDetails

interface ActiveJobsInteractor {
    fun openJob(jobDetails: JobDetails)
    fun showError(throwable: Throwable)
    fun scrollTop()
}
