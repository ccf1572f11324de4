/*
 * Shows active jobs through ActiveJobsViewModel and acts as that model's ActiveJobsInteractor,
 * which it hands over through vm.init(this). The recycler is attached in onViewCreated and
 * detached in onDestroyView. On each resume the active jobs notification is cleared and the data
 * is refreshed. The fragment also registers itself with the activity's MainViewModel so that it
 * supplies the toolbar title and elevation.
 */
package com.talvovan.app.screens.active_jobs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.FragmentActiveJobsBinding
import com.talvovan.app.ext.dip
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.JobStatus
import com.talvovan.app.screens.dialogs.approve.RateActivity
import com.talvovan.app.screens.job_details.JobDetailsActivity
import com.talvovan.app.screens.job_status.JobStatusActivity
import com.talvovan.app.screens.main.MainViewModel
import java.util.Locale

class ActiveJobsFragment : BaseBoundVmFragment<FragmentActiveJobsBinding, ActiveJobsViewModel>(
    layoutId = R.layout.fragment_active_jobs,
    vmClass = ActiveJobsViewModel::class,
    useActivityVmProvider = true
), ActiveJobsInteractor, ToolbarDataProvider {

    private val menuViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the activity's toolbar can query this fragment. A later
        // assignment by another fragment replaces it as provider.
        menuViewModel.toolbarDataProvider = this
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView, while binding.recycler can still be reached.
        vm.detachRecycler(binding.recycler)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        vm.clearActiveJobsNotification()
        vm.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The interactor is passed in before the recycler is set up.
        vm.init(this)
        vm.initRecycler(binding.recycler)
    }

    override fun getNameForAnalytics() = "active jobs"

    /**
     * The title is the active jobs menu string, uppercased for the device's default locale.
     */
    override fun provideToolbarData() = ToolbarData(
        title = strRes(R.string.sideMenuActiveJobs).uppercase(Locale.getDefault()),
        elevation = 4.dip
    )

    fun setChildrenEnabled(childrenEnabled: Boolean) {
        vm.childrenEnabled = childrenEnabled
    }

    override fun scrollTop() {
        binding.recycler.scrollToPosition(0)
    }

    /**
     * A detached fragment (null activity) does nothing. In user builds, a TECHNICIAN_DONE job with
     * a non-null assignee and a known favourite state opens the rating screen, and any other job
     * opens the status screen. Non-user builds always open job details.
     */
    override fun openJob(jobDetails: JobDetails) {
        val activity = activity ?: return

        if (isUserBuild()) {
            // a finished job with a known assignee is rated first
            if (jobDetails.job.status == JobStatus.TECHNICIAN_DONE && jobDetails.job.assignee != null && jobDetails.isAssigneeOfJobFavorite != null) {
                RateActivity.start(
                        activity,
                        jobDetails.job.assignee,
                        jobDetails.job.vendorShort,
                        jobDetails.job,
                        jobDetails.isAssigneeOfJobFavorite!!
                )
            } else {
                JobStatusActivity.start(activity, jobDetails)
            }
        } else {
            JobDetailsActivity.start(activity, jobDetails)
        }
    }

    override fun showError(throwable: Throwable) {
        // The error is shown over contentView as a snackbar.
        throwable.showAsSnackbar(binding.contentView)
    }
}
