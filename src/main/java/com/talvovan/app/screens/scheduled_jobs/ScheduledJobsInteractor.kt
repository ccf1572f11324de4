/*
 * Callbacks the scheduled jobs view model makes to its screen.
 */
package com.talvovan.app.screens.scheduled_jobs

import com.talvovan.app.model.JobDetails

interface ScheduledJobsInteractor {
    fun openJob(jobDetails: JobDetails)
    fun showError(throwable: Throwable)
}
