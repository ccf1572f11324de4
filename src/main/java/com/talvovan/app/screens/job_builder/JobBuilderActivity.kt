/*
 * Hosts a step-by-step job creation flow: onCreate reads the launch extras, passes them to the
 * view model's init, then observes the view model's state and puts one fragment into the container
 * for each JobBuilderState. The activity passes itself to init as both JobBuilderInteractor and
 * SelectScheduleTypeInteractor. It also serves as ScheduleCallbacks for the schedule screen.
 * Through these the view model and fragments reach a Context, authorization, a new builder, date
 * selection and error snackbars. Back presses go through the current fragment when it can veto
 * them, and otherwise the view model steps back or finishes.
 */
package com.talvovan.app.screens.job_builder

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.ActivityJobBuilderBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.Address
import com.talvovan.app.model.Assignee
import com.talvovan.app.model.Issue
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.Offer
import com.talvovan.app.model.Province
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.model.Vendor
import com.talvovan.app.model.VendorShort
import com.talvovan.app.screens.authorization.AuthorizationActivity
import com.talvovan.app.screens.authorization.sign_in.SignInViewModel
import com.talvovan.app.screens.job_builder.location.LocationFragment
import com.talvovan.app.screens.job_builder.select_issue.SelectIssueFragment
import com.talvovan.app.screens.job_builder.send_technician.DispatchTimeSelectorFragment
import com.talvovan.app.screens.job_builder.send_technician.SelectScheduleTypeInteractor
import com.talvovan.app.screens.job_builder.summary.SummaryFragment
import com.talvovan.app.screens.job_builder.unit_type.UnitTypeFragment
import com.talvovan.app.screens.job_details.JobDetailsFragment
import com.talvovan.app.screens.schedule.JobScheduleData
import com.talvovan.app.screens.schedule.ScheduleCallbacks
import com.talvovan.app.screens.schedule.ScheduleFragment
import com.talvovan.app.utils.JobBuilderHelper
import com.talvovan.app.utils.analytics.Amplitude
import com.talvovan.app.utils.analytics.Analytics
import com.talvovan.app.utils.analytics.AnalyticsClient
import io.reactivex.Maybe
import org.joda.time.DateTime

class JobBuilderActivity :
    BaseBoundVmActivity<ActivityJobBuilderBinding, JobBuilderViewModel>(R.layout.activity_job_builder, JobBuilderViewModel::class),
    JobBuilderInteractor, SelectScheduleTypeInteractor, ScheduleCallbacks {
    /**
     * Assigned only inside the state observer when SCHEDULE_TIME arrives, just before getFragment
     * reads it, so it is never read uninitialized.
     */
    private lateinit var scheduleFragment: ScheduleFragment

    /**
     * One instance is kept and reused each time ISSUES_SUMMARY is entered, while every other state
     * except SCHEDULE_TIME builds a new fragment.
     */
    private val issuesSummaryFragment = SummaryFragment()

    override fun getNameForAnalytics() = "job_builder"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (findViewById<View>(R.id.toolbar) as Toolbar).setNavigationOnClickListener { onBackPressed() }

        // When this check fails, onCreate returns before vm.init and the state observer, so no
        // step fragment is shown.
        if (!ensureExtras("service")) {
            return
        }

        // The non-null assertion relies on the ensureExtras check above.
        val service = intent.getParcelableExtra<Service>("service")!!
        val unit = intent.getParcelableExtra<ServiceUnit>("unit")
        val issue = intent.getParcelableExtra<Issue>("issue")
        val dateTime = intent.getSerializableExtra("dateTime") as? DateTime
        val vendor = intent.getParcelableExtra<Vendor>("vendor")
        val vendorShort = intent.getParcelableExtra<VendorShort>("vendor_short")
        val isFavoriteVendor = intent.getBooleanExtra("is_favorite_vendor", false)
        val isFavoriteTechnician = intent.getBooleanExtra("is_favorite_technician", false)
        // A techId of 0 means no technician: 42 gives a favorite assignee for 42, while 0 or a
        // missing extra gives null.
        val techId = intent.getLongExtra("techId", 0)
        val preselectedAssignee = if (techId != 0L) Assignee.createFavoriteAssignee(techId) else null
        val province = intent.getParcelableExtra<Province>("province")
        val isFromSearch = intent.getBooleanExtra("from_search", false)
        val searchUnit = intent.getStringExtra("search_unit_path")
        // A unit opened from search carries the matched path
        val resolvedUnit = unit?.let { if (searchUnit.isNullOrEmpty()) it else it.copy(path = searchUnit) }
        val offer = intent.getParcelableExtra<Offer>("offer")

        // The activity is passed as both interactors, so the view model calls back into the
        // overrides below.
        vm.init(
            interactor = this,
            selectScheduleTypeInteractor = this,
            service = service,
            unit = resolvedUnit,
            issue = issue,
            dateTime = dateTime,
            assignee = preselectedAssignee,
            province = province,
            isFromSearch = isFromSearch,
            vendor = vendor,
            vendorShort = vendorShort,
            isFavoriteTechnician = isFavoriteTechnician,
            isFavoriteVendor = isFavoriteVendor,
            offer = offer
        )

        // Registered after init, so the first state rendered reads an initialized vm.job.
        subscribeToStateChanges()
    }

    override fun onBackPressed() {
        // The current step fragment, whatever its type. Details and schedule screens get a chance
        // to veto leaving via goBack.
        val detailsFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (detailsFragment is JobDetailsFragment) {
            detailsFragment.goBack { shouldGoBack ->
                if (shouldGoBack) {
                    // The step moves back only when the fragment's callback reports true.
                    vm.moveToPreviousStateOrFinish()
                }
            }
        } else if (detailsFragment is ScheduleFragment) {
            detailsFragment.goBack { shouldGoBack ->
                if (shouldGoBack) {
                    vm.moveToPreviousStateOrFinish()
                }
            }
        } else {
            vm.moveToPreviousStateOrFinish()
        }
    }

    // region JobBuilderInteractor

    override fun doWithContext(action: (Context) -> Unit) {
        // Runs synchronously, with this activity as the Context.
        action(this)
    }

    override fun authorize(address: Address?): Maybe<Boolean> {
        // The sign-in result is cast to Boolean inside the Maybe returned to the view model.
        return AuthorizationActivity.startForResult(this, address, flow = SignInViewModel.Flow.JOB).map { it as Boolean }
    }

    override fun startVendorBuilder(
        service: Service,
        unit: ServiceUnit,
        dateTime: DateTime?,
        province: Province?,
        techId: Long?,
        vendor: Vendor?,
        vendorShort: VendorShort?,
        isFavoriteVendor: Boolean,
        isFromSearch: Boolean,
        offer: Offer?,
    ) {
        // Starts another builder for the same service and unit with no issue preselected, and
        // hands over the current intent as parentIntent.
        JobBuilderHelper.start(
            ctx = this,
            service = service,
            unit = unit,
            issue = null,
            dateTime = dateTime,
            techId = techId,
            province = province,
            fromSearch = isFromSearch,
            vendor = vendor,
            vendorShort = vendorShort,
            isFavoriteVendor = isFavoriteVendor,
            offer = offer,
            parentIntent = intent
        )
    }

    /**
     * Every event carries the service category, id and name taken from vm.job.service, so vm.job
     * must already hold a service.
     */
    private fun sendAnalyticsEvent(name: String) {
        val bundle = Bundle().also {
            it.putString(AnalyticsClient.paramTypeCategory, "Service")
            it.putString(AnalyticsClient.paramTypeItemId, vm.job.service.id.toString())
            it.putString(AnalyticsClient.paramTypeItemName, vm.job.service.name)
        }
        Analytics.logEvent(name, bundle)
    }

    override fun moveToDateTimeSelector() {
        sendAnalyticsEvent("scheduled_for")
        // Requires vm.schedule to be non-null here, or the !! throws.
        Amplitude.logViewsSchedule(vm.schedule!!)

        vm.moveToDateTimeSelector()
    }
    override fun notifyDateTimeSelected(date: DateTime) {
        vm.notifyDateTimeSelected(date)
    }

    /**
     * Entry from the schedule screen: it logs select_time_now and forwards only the dateTime of
     * the chosen schedule data.
     */
    override fun returnJobScheduleData(jobScheduleData: JobScheduleData) {
        sendAnalyticsEvent("select_time_now")
        vm.notifyDateTimeSelected(jobScheduleData.dateTime)
    }

    // endregion

    override fun showErrorSnackbar(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    private fun subscribeToStateChanges() {
        vm.liveState.observe(this) { state ->
            val safeState = state ?: return@observe
            // The schedule fragment is rebuilt on each entry into SCHEDULE_TIME, so it shows the
            // job's current scheduledTime as preselected options.
            if (safeState == JobBuilderState.SCHEDULE_TIME) {
                val selectedOptions = vm.job.scheduledTime
                scheduleFragment = ScheduleFragment.newInstance(vm.schedule!!, selectedOptions)
            }
            val fragment = getFragment(safeState)
            fragment.replaceAndCommit(R.id.container)
            // This becomes null when the new fragment does not implement ToolbarDataProvider.
            vm.toolbarDataProvider = fragment as? ToolbarDataProvider
        }
    }

    private fun getFragment(state: JobBuilderState): Fragment {
        // The when covers every JobBuilderState without an else, so adding a state forces a new
        // branch here.
        return when (state) {
            JobBuilderState.SELECT_TIME -> {
                DispatchTimeSelectorFragment.newInstance(vm.job.service.name, vm.job.service)
            }
            JobBuilderState.SCHEDULE_TIME -> {
                scheduleFragment
            }
            JobBuilderState.ADD_FIRST_UNIT, JobBuilderState.ADD_UNIT -> {
                UnitTypeFragment()
            }
            JobBuilderState.ADD_FIRST_UNIT_ISSUES, JobBuilderState.ADD_UNIT_ISSUES, JobBuilderState.EDIT_UNIT_ISSUES -> {
                SelectIssueFragment.newInstance()
            }
            JobBuilderState.ISSUES_SUMMARY -> {
                issuesSummaryFragment
            }
            JobBuilderState.LOCATION -> {
                LocationFragment.newInstance(address = vm.job.address, province = vm.province)
            }
            JobBuilderState.CONFIRMATION -> {
                // The job is built from the builder only when confirmation is reached, so it
                // reflects all earlier steps.
                val job = vm.job.build()
                JobDetailsFragment.newInstance(JobDetails(job, offer = vm.offer, isFromSearch = vm.isFromSearch), isFavoriteVendor = vm.isFavoriteVendor)
            }
        }
    }
}
