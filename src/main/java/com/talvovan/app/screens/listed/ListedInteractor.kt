/*
 * Actions the listed-jobs view model asks its screen to perform.
 */
package com.talvovan.app.screens.listed

import com.talvovan.app.model.JobDetails

interface ListedInteractor {

    fun openJob(jobDetails: JobDetails)

    fun showErrorSnackbar(throwable: Throwable)

}
