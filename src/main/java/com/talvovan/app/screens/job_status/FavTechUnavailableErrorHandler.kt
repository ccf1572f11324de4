/*
 * Error callback that hands any Throwable to the view model's showErrorMessage for display.
 */
package com.talvovan.app.screens.job_status

import kotlin.jvm.internal.Lambda

internal class FavTechUnavailableErrorHandler(private val viewModel: JobStatusViewModel) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.showErrorMessage(it)
    }
}
