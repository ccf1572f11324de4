/*
 * Drives a step-by-step job-ordering flow: it keeps a FutureJob that is rebuilt by copy whenever
 * issues, time, address or note change, and a JobBuilderState whose every change is also posted to
 * liveState. init must run first, because it sets the lateinit futureJob and service, the
 * interactors and the starting state. The navigation methods move forward or back through the
 * state's next and previous values, and schedule availability and a preselected date change that
 * path. Service units are fetched once through ApiRepository and cached, and availableUnits
 * filters them against the units the job already uses.
 */
package com.talvovan.app.screens.job_builder

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.brilelio.bindable_property.bindableProperty
import com.talvovan.app.BR
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.async
import com.talvovan.app.model.Address
import com.talvovan.app.model.Assignee
import com.talvovan.app.model.FutureJob
import com.talvovan.app.model.Issue
import com.talvovan.app.model.Note
import com.talvovan.app.model.Offer
import com.talvovan.app.model.Province
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.model.Vendor
import com.talvovan.app.model.VendorShort
import com.talvovan.app.prefs.IRegionPrefs
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.screens.job_builder.select_issue.IssueCountProcessor
import com.talvovan.app.screens.job_builder.send_technician.SelectScheduleTypeInteractor
import com.talvovan.app.utils.analytics.Amplitude
import com.talvovan.app.utils.analytics.Braze
import com.talvovan.app.utils.weak
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import org.joda.time.DateTime
import timber.log.Timber

class JobBuilderViewModel(
        private val regionPrefs: IRegionPrefs = RegionPrefs,
) : BaseViewModel() {

    /**
     * Set only by notifyScheduleUpdated. While null, back navigation treats "now" as unavailable
     * (the checks use != true), but forward navigation only diverts on an explicit false.
     */
    var schedule: Schedule? = null
        private set
    var isFavoriteVendor by bindableProperty(false)
        private set
    var isFavoriteTechnician by bindableProperty(false)
        private set
    private var assignee: Assignee? = null
    var initialState: JobBuilderState? = null
    /**
     * Set by init when a dateTime is passed and never reset, so backing into either time step then
     * finishes the flow.
     */
    private var hasPreselectedDate = false
    /**
     * Assigned in init; reading job before that throws UninitializedPropertyAccessException.
     */
    private lateinit var futureJob: FutureJob
    private lateinit var service: Service
    var vendor: Vendor? = null
    var vendorShort: VendorShort? = null
    var offer: Offer? = null

    val job: FutureJob
        get() = futureJob

    /**
     * Both are nullable. authorize and the two navigation methods use !! on interactor and throw
     * if it is null, while the other callers skip the call.
     */
    private var interactor: JobBuilderInteractor? by weak()
    private var selectScheduleTypeInteractor: SelectScheduleTypeInteractor? by weak()

    /**
     * onChange uses postValue, so observers receive the value later on the main thread, and
     * several quick changes may reach them as only the last one.
     */
    var state: JobBuilderState by bindableProperty(JobBuilderState.SELECT_TIME, onChange = {
        _liveState.postValue(it)
    })
        private set
    private val _liveState = MutableLiveData<JobBuilderState>()
    val liveState: LiveData<JobBuilderState>
        get() = _liveState

    var pendingUnit: ServiceUnit? = null
        private set
    var province: Province? = null
    var isFromSearch: Boolean = false

    var toolbarDataProvider: ToolbarDataProvider? by bindableProperty(null)

    /**
     * Example: units [A, B (exclusive), C (vendorId set)] with one issue on A gives [], because A
     * is already used, B is exclusive and C has a vendor. With no issues it gives [A, B, C].
     * Membership here uses ServiceUnit equality, not id.
     */
    val availableUnits: List<ServiceUnit>
        get() {
            val existingUnits = job.issues.map { it.unit }.toSet()
            val filteredUnits = (_units ?: emptyList()).filter { !existingUnits.contains(it) }
            // Once issues are picked, only non-exclusive units without a vendor can be added
            return if (job.issues.isEmpty()) {
                filteredUnits
            } else {
                filteredUnits
                        .filter { it.isExclusive.not() }
                        .filter { it.isVendor != true && it.vendorId == null }
            }.toList()
        }

    private var _units: List<ServiceUnit>? = null
    /**
     * When the cache is empty, the request is built at subscription time, so every subscription
     * before the first success sends a new request. A favourite vendor or technician uses the
     * filtered endpoint with the id from vendor, or else vendorShort. An error is shown and still
     * reaches the subscriber.
     */
    val units: Single<List<ServiceUnit>>
        get() = _units
                ?.let { Single.just(it) }
                ?: Single.defer {
                    val vendorId = vendor?.id ?: vendorShort?.id
                    if (isFavoriteVendor || isFavoriteTechnician) {
                        ApiRepository.getServiceUnits(service.id, vendorId, isFavoriteTechnician)
                    } else {
                        ApiRepository.getAllServiceUnits(service.id)
                    }
                }
                .doOnSuccess {
                    _units = it
                }
                .doOnError {
                    showErrorMessage(it)
                }

    /**
     * True when there is no provider, no toolbar data or no items.
     */
    val showServiceIcon: Boolean
        get() = toolbarData?.items?.isEmpty() ?: true

    val toolbarData: ToolbarData?
        get() = toolbarDataProvider?.provideToolbarData()

    val toolbarVisibility: Int
        get() = if (state == JobBuilderState.CONFIRMATION) View.GONE else View.VISIBLE

    val isFromOffer: Boolean
        get() = offer != null

    val isUnitsAvail: Boolean
        get() = !availableUnits.isEmpty()

    /**
     * Returns true at once for a logged-in, activated user; otherwise the interactor decides,
     * given the job's address. If the Maybe completes empty, the subscriber in
     * notifyLocationSelected does nothing.
     */
    private fun authorize(): Maybe<Boolean> {
        val isAuthed = credentialsManager.isLoggedIn && credentialsManager.isActivated
        return if (isAuthed) {
            Maybe.just(true)
        } else {
            interactor!!.authorize(job.address)
        }
    }

    /**
     * Called after state has changed, so prevState is compared with the current state. When
     * navigation was diverted to the date selector, nothing is logged.
     */
    private fun logNextStateAnalytics(prevState: JobBuilderState, nextState: JobBuilderState) {
        if (prevState == state) return

        interactor?.doWithContext {
            if (nextState == JobBuilderState.CONFIRMATION) {
                Amplitude.logOrderPending(job.build(), null)
                Braze.logOrderPending(it, job.build(), null)
            }

            when (prevState) {
                JobBuilderState.ADD_UNIT_ISSUES,
                JobBuilderState.EDIT_UNIT_ISSUES -> {
                    Braze.logSelectsIssue(it)
                }
                else -> {}
            }
        }
    }

    /**
     * Removes every issue whose unit id matches, then appends newIssues at the end. Example:
     * [a(u1), b(u2)] with u1 replaced by [c] gives [b, c]; an empty list just deletes that unit's
     * issues.
     */
    private fun replaceUnitIssues(unit: ServiceUnit, newIssues: List<Issue>) {
        val preservedIssues = job.issues.filter { it.unit.id == unit.id }
        val allIssues = futureJob.issues.toMutableList().apply {
            removeAll(preservedIssues)
            addAll(newIssues)
        }
        updateIssues(allIssues)
    }

    /**
     * An issue without features gets its zero count raised to IssueCountProcessor's increment. An
     * issue with features keeps its count, and each zero-count feature is set to its min, so the
     * preselected issue starts out non-empty.
     */
    private fun updatePreselectedIssueCounts(issue: Issue): Issue {
        return if (issue.features.isEmpty()) {
            val count = if (issue.count == 0) {
                IssueCountProcessor.getIncrement(issue)
            } else {
                issue.count
            }
            issue.copy(count = count)
        } else {
            val features = issue.features.map {
                if (it.count == 0) {
                    it.copy(count = it.min)
                } else {
                    it
                }
            }
            issue.copy(features = features)
        }
    }

    /**
     * Returns the job's issues after removal.
     */
    fun deleteUnitIssues(unit: ServiceUnit): List<Issue> {
        replaceUnitIssues(unit, listOf())
        return job.issues
    }

    fun editUnitIssues(unit: ServiceUnit) {
        pendingUnit = unit
        state = JobBuilderState.EDIT_UNIT_ISSUES
    }

    /**
     * Seeds the whole flow and must run before any other method that reads job or service.
     * Starting with a unit opens its issue step; otherwise the flow opens on unit selection.
     */
    fun init(interactor: JobBuilderInteractor,
             selectScheduleTypeInteractor: SelectScheduleTypeInteractor,
             service: Service,
             unit: ServiceUnit? = null,
             issue: Issue? = null,
             dateTime: DateTime? = null,
             assignee: Assignee? = null,
             province: Province? = null,
             isFromSearch: Boolean = false,
             vendor: Vendor? = null,
             vendorShort: VendorShort?,
             isFavoriteTechnician: Boolean = false,
             isFavoriteVendor: Boolean = false,
             offer: Offer? = null,
    ) {
        this.interactor = interactor
        this.selectScheduleTypeInteractor = selectScheduleTypeInteractor
        this.service = service
        this.assignee = assignee
        this.province = province
        this.isFromSearch = isFromSearch
        this.vendor = vendor
        this.vendorShort = vendorShort
        this.isFavoriteVendor = isFavoriteVendor
        this.isFavoriteTechnician = isFavoriteTechnician
        this.offer = offer

        // A given dateTime is stored in the job and marks the time steps as preselected.
        futureJob = if (dateTime != null) {
            hasPreselectedDate = true
            FutureJob(service, scheduledTime = dateTime, assignee = assignee)
        } else {
            FutureJob(service, assignee = assignee)
        }

        if (unit != null) {
            if (issue != null) {
                updateIssues(listOf(updatePreselectedIssueCounts(issue)))
            }
            pendingUnit = unit
            state = JobBuilderState.ADD_FIRST_UNIT_ISSUES
        } else {
            state = JobBuilderState.ADD_FIRST_UNIT
        }

        // Recorded so that stepping back from the starting state finishes instead of moving
        // further back.
        initialState = state
    }

    fun moveToDateTimeSelector() {
        // Builds a job without issues, address or time if init has not built one yet.
        if (!::futureJob.isInitialized) {
            futureJob = FutureJob(service, assignee = assignee)
        }

        state = JobBuilderState.SCHEDULE_TIME
    }

    /**
     * When the next state is SELECT_TIME but the schedule says "now" is unavailable, control goes
     * to the schedule-type interactor and state stays put. With no next state the flow finishes.
     */
    fun moveToNextStateOrFinish() {
        var prevState = state
        var nextState = prevState.next

        if (nextState != null) {
            if (nextState == JobBuilderState.SELECT_TIME && schedule?.isNowAvailable == false) {
                selectScheduleTypeInteractor?.moveToDateTimeSelector()
            } else {
                state = nextState
            }
            logNextStateAnalytics(prevState, state)
        } else {
            interactor!!.finish()
        }
    }

    /**
     * && binds tighter than ||, so hasPreselectedDate only qualifies the time-step check; having
     * no previous state or being at initialState finishes on its own.
     */
    fun moveToPreviousStateOrFinish() {
        val prevState = state.previous
        // Going back to the first unit drops every selected issue
        if (prevState == JobBuilderState.ADD_FIRST_UNIT) {
            updateIssues(emptyList())
        }
        // Time steps are skipped when the date was given up front
        if (prevState == null || state == initialState || (prevState == JobBuilderState.SELECT_TIME || prevState == JobBuilderState.SCHEDULE_TIME) && hasPreselectedDate) {
            interactor!!.finish()
        } else {
            when {
                // From LOCATION, unless "now" is confirmed available and the job is ASAP, going
                // back lands on SCHEDULE_TIME instead of the state's previous value.
                state == JobBuilderState.LOCATION && (schedule?.isNowAvailable != true || !job.isAsap) -> {
                    state = JobBuilderState.SCHEDULE_TIME
                }
                // SELECT_TIME is skipped when "now" is not confirmed available.
                prevState == JobBuilderState.SELECT_TIME && schedule?.isNowAvailable != true -> {
                    state = JobBuilderState.ISSUES_SUMMARY
                }
                prevState == JobBuilderState.SELECT_TIME -> {
                    // Going back to SELECT_TIME drops any chosen time.
                    clearScheduledTime()
                    state = prevState
                }
                else -> state = prevState
            }
        }
    }

    fun notifyDateTimeSelected(dateTime: DateTime) {
        updateScheduledTime(dateTime)
        moveToNextStateOrFinish()
    }

    fun notifyIssuesSelectionChanged(unit: ServiceUnit, selectedIssues: List<Issue>) {
        replaceUnitIssues(unit, selectedIssues)
        moveToNextStateOrFinish()
    }

    fun notifyLocationSelected(address: Address) {
        // The address is stored before authorize runs, so the interactor receives it. A false
        // result leaves the state unchanged.
        futureJob = job.copy(address = address)
        // The subscription is added to disposable; an error is logged and shown and the state
        // stays.
        disposable += authorize().async().subscribe(
                { if (it) moveToNextStateOrFinish() },
                {
                    Timber.d(it)
                    showErrorMessage(it)
                })
    }

    fun notifyScheduleUpdated(schedule: Schedule) {
        this.schedule = schedule
    }

    /**
     * The unit parameter is not read.
     */
    fun notifyUnitRemoved(unit: ServiceUnit) {
        // BR has no units field, so every bound field is refreshed, the units among them. The
        // job's issues are left unchanged.
        notifyChange()
    }

    fun notifyUnitSelected(unit: ServiceUnit) {
        // A vendor unit opens a separate vendor builder with the current job context and leaves
        // state unchanged. Any other unit becomes pendingUnit, the flow advances, and the choice
        // is logged.
        if (unit.isVendor == true) {
            interactor?.startVendorBuilder(service, unit, job.scheduledTime, province,
                    job.assignee?.id, vendor, vendorShort, isFavoriteVendor, isFromSearch, offer)
        } else {
            pendingUnit = unit
            moveToNextStateOrFinish()
            Amplitude.logSelectsUnit(unit)
            interactor?.doWithContext { Braze.logSelectsUnit(it, unit) }
        }
    }

    fun clearScheduledTime() = updateScheduledTime(null)

    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showErrorSnackbar(throwable)
    }

    /**
     * Each change replaces futureJob with a copy, so a FutureJob read earlier through job does not
     * see later updates.
     */
    private fun updateIssues(issues: List<Issue>) {
        futureJob = futureJob.copy(issues = issues)
    }

    private fun updateScheduledTime(dateTime: DateTime?) {
        futureJob = futureJob.copy(scheduledTime = dateTime)
    }

    fun addUnit() {
        state = JobBuilderState.ADD_UNIT
    }

    /**
     * Clears only the address; authorization state is not touched.
     */
    fun clearSelectedLocation() {
        futureJob = futureJob.copy(address = null)
    }

    fun notifyNoteUpdated(note: Note?) {
        futureJob = futureJob.copy(note = note)
    }
}
