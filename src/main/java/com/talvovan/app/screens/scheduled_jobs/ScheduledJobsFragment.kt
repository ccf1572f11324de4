/*
 * Runs the scheduled jobs screen. It places two calendar child fragments that share the view
 * model's calendar state, and it serves as that view model's interactor for opening jobs and
 * showing errors. The calls happen in a fixed order. onAttach links the activity's MainViewModel
 * to the toolbar in both directions. onCreate registers the interactor. onViewCreated commits the
 * calendar children, then hands their view models to the view model, and only then calls init with
 * the job list.
 */
package com.talvovan.app.screens.scheduled_jobs

import android.content.Context
import android.os.Bundle
import android.view.View
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.databinding.FragmentScheduledJobsBinding
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.JobDetails
import com.talvovan.app.screens.calendar.CalendarFragment
import com.talvovan.app.screens.calendar.CalendarFragmentState
import com.talvovan.app.screens.calendar.CalendarSection
import com.talvovan.app.screens.job_details.JobDetailsActivity
import com.talvovan.app.screens.job_status.JobStatusActivity
import com.talvovan.app.screens.main.MainViewModel
import org.joda.time.DateTime

class ScheduledJobsFragment
    : BaseBoundVmFragment<FragmentScheduledJobsBinding, ScheduledJobsViewModel>(
    layoutId = R.layout.fragment_scheduled_jobs,
    vmClass = ScheduledJobsViewModel::class,
    useActivityVmProvider = true
),
    ScheduledJobsInteractor {

    override fun getNameForAnalytics() = "scheduled_jobs"

    // Stops the first resume after a new view from refreshing. onViewCreated sets it to false, and
    // that resume only sets it to true. Every later resume, such as coming back from a job screen,
    // calls refresh.
    private var autoRefresh = false

    private lateinit var calendarFragment: CalendarFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The two sides point at each other: the view model gets the main view model as its
        // toolbar, and the main view model reads toolbar data from this screen's view model.
        val mainViewModel = getActivityViewModel<MainViewModel>()
        vm.toolbarVM = mainViewModel
        mainViewModel.toolbarDataProvider = vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.interactor = this
    }

    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            vm.refresh()
        } else {
            autoRefresh = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset here so a recreated view again skips the refresh on its next resume.
        autoRefresh = false

        // Both calendar fragments receive the same vm.calState and differ only in which sections
        // they draw.
        val headersFragment = CalendarFragment.newInstance(
            arrayOf(CalendarSection.HEADERS),
            vm.calState,
            CalendarFragmentState.FOR_SCHEDULED_JOBS,
            DateTime.now()
        )

        calendarFragment = CalendarFragment.newInstance(
            arrayOf(
                CalendarSection.MONTH_NAMES,
                CalendarSection.DAYS
            ),
            vm.calState,
            CalendarFragmentState.FOR_SCHEDULED_JOBS,
            DateTime.now()
        )

        // commitNow attaches the children right away, before their viewModel properties are read
        // further down.
        childFragmentManager.beginTransaction().replace(binding.flDaysHeader.id, headersFragment).commitNow()
        childFragmentManager.beginTransaction().replace(binding.flCalHeader.id, calendarFragment).commitNow()

        vm.calendarVM = calendarFragment.viewModel
        vm.calendarHeadersVM = headersFragment.viewModel

        vm.init(binding.rvScheduledJobs)
    }

    override fun openJob(jobDetails: JobDetails) {
        activity?.let {
            // Technician builds open the job details screen; other builds open the job status
            // screen.
            if (isTechnicianBuild()) {
                JobDetailsActivity.start(it, jobDetails)
            } else {
                JobStatusActivity.start(it, jobDetails)
            }
        }
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }
}
