/*
 * Refreshes the view model only when the reported id equals its current job's id, which also holds
 * when both are null.
 */
package com.talvovan.app.screens.job_status

import kotlin.jvm.internal.Lambda

internal class JobsChangeRefreshHandler(private val viewModel: JobStatusViewModel) : Lambda<Unit>(1), Function1<Long?, Unit> {
    override fun invoke(id: Long?) {
        if (id == viewModel.job.id) {
            viewModel.refresh()
        }
    }
}
