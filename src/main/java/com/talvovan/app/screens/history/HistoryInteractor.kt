/*
 * Callbacks the history view model uses to open a job and report errors.
 */
package com.talvovan.app.screens.history

import com.talvovan.app.model.JobDetails

interface HistoryInteractor {
    fun openJob(jobDetails: JobDetails)
    fun showError(throwable: Throwable)
}
