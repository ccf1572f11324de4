/*
 * Callback taking a nullable Boolean: true calls reportJobStatusAssigned on the view model, false
 * does nothing.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.Lambda

private class JobDetailsViewModelAcceptJob21(private val viewModel: JobDetailsViewModel) :
    Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        // A null argument throws NullPointerException at the !! operator.
        if (it!!) viewModel.reportJobStatusAssigned()
    }
}
