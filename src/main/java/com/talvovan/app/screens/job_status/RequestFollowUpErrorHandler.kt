/*
 * Error callback that passes any Throwable to the view model's showErrorMessage.
 */
package com.talvovan.app.screens.job_status

import kotlin.jvm.internal.Lambda

internal class RequestFollowUpErrorHandler(private val viewModel: JobStatusViewModel) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.showErrorMessage(it)
    }
}
