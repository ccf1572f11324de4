/*
 * Success callback that builds JobDetails from the job and fee list in the pair and gives it to
 * the view model's initJobWithDetails.
 */
package com.talvovan.app.screens.job_status

import com.talvovan.app.model.Fee
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails

import kotlin.jvm.internal.Lambda

internal class JobRejectedDetailsHandler(private val viewModel: JobStatusViewModel) : Lambda<Unit>(1), Function1<Pair<Job, List<Fee>>, Unit> {
    override fun invoke(pair: Pair<Job, List<Fee>>) {
        viewModel.initJobWithDetails(JobDetails(pair.first, pair.second))
    }
}
