/*
 * Shows the job history list through a view model created with the activity-scoped provider flag,
 * and hands itself to that view model as the HistoryInteractor. The fragment sets up the list in
 * onViewCreated, refreshes it on every resume and unhooks it in onDestroyView. Opening a job picks
 * a different screen depending on the build type.
 */
package com.talvovan.app.screens.history

import android.os.Bundle
import android.view.View
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.FragmentHistoryBinding
import com.talvovan.app.ext.dip
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.JobDetails
import com.talvovan.app.screens.job_details.JobDetailsActivity
import com.talvovan.app.screens.job_status.JobStatusActivity
import com.talvovan.app.screens.main.MainViewModel

class HistoryFragment : BaseBoundVmFragment<FragmentHistoryBinding, HistoryViewModel>
(R.layout.fragment_history, HistoryViewModel::class, useActivityVmProvider = true), HistoryInteractor, ToolbarDataProvider {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers with the activity's MainViewModel so the toolbar title and elevation come from
        // provideToolbarData; this happens in onCreate, before any view exists.
        getActivityViewModel<MainViewModel>().toolbarDataProvider = this
    }

    override fun onDestroyView() {
        // Unhooks the list from the view model ahead of the base class's own view teardown.
        vm.detachRecycler(binding.rvHistory)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Reloads on each resume, so returning to this screen shows current data.
        vm.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The interactor is handed over before the list is set up.
        vm.init(this)
        vm.initRecycler(binding.rvHistory)
    }

    override fun openJob(jobDetails: JobDetails) {
        // Returns without doing anything when the fragment is no longer attached to an activity.
        val activity = activity ?: return

        // User builds show the job status screen; every other build shows the job details screen.
        if (isUserBuild()) {
            JobStatusActivity.start(activity, jobDetails)
        } else {
            JobDetailsActivity.start(activity, jobDetails)
        }
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun getNameForAnalytics(): String {
        return "history"
    }

    override fun provideToolbarData(): ToolbarData {
        return ToolbarData(
                title = R.string.historyScreenTitle.strRes().uppercase(),
                elevation = 6.dip
        )
    }

    fun setChildrenEnabled(childrenEnabled: Boolean) {
        // Only stores the flag on the view model, which decides how the children react.
        vm.childrenEnabled = childrenEnabled
    }
}
