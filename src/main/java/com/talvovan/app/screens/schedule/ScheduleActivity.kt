/*
 * Hosts the scheduling flow in one container view. onCreate reads the service and schedule extras,
 * then shows the dispatch-time selector when the schedule is available now, or the date-time
 * selector otherwise. The chosen JobScheduleData either goes back to the caller as the activity
 * result, when started through startForResult, or opens the service selector at the chosen time.
 * Back presses while the date-time fragment is shown are routed through that fragment so it can
 * decide whether to leave. The view model receives the toolbar provider and calls goBack here.
 */
package com.talvovan.app.screens.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.base.ToolbarDataConsumer
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.ActivityScheduleBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.startForResult
import com.talvovan.app.model.Service
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.screens.job_builder.send_technician.DispatchTimeSelectorFragment
import com.talvovan.app.screens.job_builder.send_technician.SelectScheduleTypeInteractor
import com.talvovan.app.screens.service_selector.ServiceSelectorActivity
import io.reactivex.Maybe

class ScheduleActivity :
    BaseBoundVmActivity<ActivityScheduleBinding, ScheduleActivityViewModel>(
        layoutId = R.layout.activity_schedule,
        vmClass = ScheduleActivityViewModel::class
    ),
    SelectScheduleTypeInteractor,
    ToolbarDataConsumer,
    ScheduleActivityInteractor {

    companion object {
        const val EXTRA_RESULT_DATE = "date"
        private const val EXTRA_SCHEDULE = "EXTRA_SCHEDULE"
        private const val EXTRA_SERVICE = "EXTRA_SERVICE"
        private const val SHOULD_RETURN_DATE = "return_date"

        /**
         * Sets the return flag so returnJobScheduleData hands the data back instead of opening the
         * service selector; the caller's result is read under EXTRA_RESULT_DATE.
         */
        fun startForResult(activity: Activity, service: Service, schedule: Schedule): Maybe<JobScheduleData> {
            return activity.startForResult<ScheduleActivity, JobScheduleData>(extras = Bundle().apply {
                putBoolean(SHOULD_RETURN_DATE, true)
                putParcelable(EXTRA_SCHEDULE, schedule)
                putParcelable(EXTRA_SERVICE, service)
            }, resultKey = EXTRA_RESULT_DATE)
        }
    }

    /**
     * Assigned in onCreate and read by moveToDateTimeSelector, so that method must not run before
     * onCreate sets it.
     */
    private lateinit var schedule: Schedule

    override fun getNameForAnalytics() = "schedule"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup stops here when ensureExtras reports the service extra missing.
        if (!ensureExtras(EXTRA_SERVICE)) return

        vm.init(this)

        val service = intent.getParcelableExtra<Service>(EXTRA_SERVICE)!!
        schedule = intent.getParcelableExtra<Schedule>(EXTRA_SCHEDULE)!!

        // Either branch replaces whatever fragment the container already holds.
        if (schedule.isNowAvailable) {
            DispatchTimeSelectorFragment.newInstance(service.name, service).replaceAndCommit(R.id.container)
        }
        else {
            moveToDateTimeSelector()
        }
    }

    override fun moveToDateTimeSelector() {
        // The fragment gets the same return flag, defaulting to false on a plain launch.
        ScheduleFragment.newInstance(schedule, returnDate = intent.getBooleanExtra(SHOULD_RETURN_DATE, false)).replaceAndCommit(R.id.container)
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is ScheduleFragment) {
            // The fragment answers through a callback; only true closes the activity, false keeps
            // the user on this screen.
            currentFragment.goBack { shouldGoBack ->
                if (shouldGoBack) {
                    super.onBackPressed()
                    finish()
                }
            }
        }
        else {
            super.onBackPressed()
            finish()
        }
    }

    override fun returnJobScheduleData(jobScheduleData: JobScheduleData) {
        // Without the flag, the selected time is passed on to the service selector instead of
        // being returned.
        if (intent.getBooleanExtra(SHOULD_RETURN_DATE, false)) {
            val returnIntent = Intent().apply {
                putExtra(EXTRA_RESULT_DATE, jobScheduleData)
            }
            setResult(Activity.RESULT_OK, returnIntent)
        }
        else {
            ServiceSelectorActivity.start(this@ScheduleActivity, jobScheduleData.dateTime)
        }
        // Finishes in both branches, so this screen never stays open after a choice is made.
        finish()
    }

    override fun updateToolbarData(toolbarDataProvider: ToolbarDataProvider?) {
        vm.toolbarDataProvider = toolbarDataProvider
    }

    override fun goBack() {
        onBackPressed()
    }
}
