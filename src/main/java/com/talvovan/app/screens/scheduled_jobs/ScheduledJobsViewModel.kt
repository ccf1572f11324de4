/*
 * Loads and shows the jobs scheduled for the day picked in a calendar. An observable list of job
 * items is bound into a RecyclerView through LastAdapter, and bindable state drives the loading,
 * empty and data views. init must run after calendarVM, calendarHeadersVM and toolbarVM are
 * assigned, because it registers this object with the calendar and starts the job-change
 * subscription. A selected day or a job change calls updateJobs, whose result refills jobsList.
 * Tapping an item fetches fresh job details before passing them to the interactor, and the toolbar
 * button switches both calendar view models between the small and big states.
 */
package com.talvovan.app.screens.scheduled_jobs

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.base.ToolbarItem
import com.talvovan.app.base.ViewState
import com.talvovan.app.base.ViewState.DATA
import com.talvovan.app.base.ViewState.EMPTY
import com.talvovan.app.base.ViewState.LOADING
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.databinding.JobItemLayoutBinding
import com.talvovan.app.ext.disableFadeAnimations
import com.talvovan.app.ext.dip
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.monthAndDayLocalized
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.observeOnMainThread
import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.getJobDetails
import com.talvovan.app.screens.active_jobs.JobItem
import com.talvovan.app.screens.active_jobs.JobItemState
import com.talvovan.app.screens.calendar.CalendarViewModel
import com.talvovan.app.screens.calendar.SelectDayInteractor
import com.talvovan.app.screens.main.MainViewModel
import com.talvovan.app.user_prefs.UserPrefs
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import jodatime.startOfDay
import jodatime.today
import org.joda.time.DateTime
import timber.log.Timber

class ScheduledJobsViewModel : BaseViewModel(), ToolbarDataProvider, SelectDayInteractor {

    companion object {
        val CAL_OPEN_OFFSET = 110.dip
    }

    var interactor by weak<ScheduledJobsInteractor>()

    /**
     * Being lazy, the subscription starts only when init reads this property. After the first
     * value is skipped, each change refreshes the calendar's job dates and then reloads the
     * currently selected day.
     */
    private val jobChangesDisposable: Disposable by lazy {
        UserPrefs.jobsChangeObservableWithJobId.observeOn(AndroidSchedulers.mainThread())
                .skip(1) // skip this initial value
                .subscribe {
                    calendarVM.updateJobDates()
                    updateJobs(selectedDay.startOfDay())
                }
    }

    /**
     * Backing list for the adapter; populateJobItems replaces its whole contents on each
     * successful load.
     */
    private val jobsList = observableListOf<JobItem>()

    /**
     * Starts at today, so refresh has a day to load before any selection arrives.
     */
    private var selectedDay = today

    /**
     * Handle to the latest day request, kept so the next updateJobs can cancel it.
     */
    private var jobsRequest: Disposable? = null

    var state: ViewState by bindableProperty(ViewState.LOADING)
        private set

    var runLayoutAnimation by bindableProperty(true)

    var calState: CalendarState by bindableProperty(CalendarState.SMALL)
        private set
    /**
     * The icon shows what the button will do: expand while the calendar is small, collapse while
     * it is big.
     */
    private val menuIcon: Int
        get() = when (calState) {
            CalendarState.SMALL -> R.drawable.ic_expand_more
            CalendarState.BIG -> R.drawable.ic_expand_less
        }

    var canScheduleJob by bindableProperty(false)
        private set

    lateinit var calendarHeadersVM: CalendarViewModel
    lateinit var calendarVM: CalendarViewModel
    lateinit var toolbarVM: MainViewModel

    var progressBarVisible by bindableProperty(false)

    /**
     * Vertical shift for the calendar: 0 in the small state, CAL_OPEN_OFFSET (110 dip) in the big
     * state.
     */
    val calOffset: Int
        get() = when (calState) {
            CalendarState.SMALL -> 0
            CalendarState.BIG -> CAL_OPEN_OFFSET
        }

    val maxCalHeight = 250.dip

    fun init(recyclerView: RecyclerView) {

        recyclerView.setHasFixedSize(false)

        val dividerDrawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.recycler_item_divider)
        val itemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(dividerDrawable!!)
        recyclerView.addItemDecoration(itemDecoration)

        recyclerView.disableFadeAnimations()
        LastAdapter(jobsList, BR.item)
                .handler(object : TypeHandler {
                    // Every item uses the same layout. A click reloads the job from the API
                    // instead of opening the item's stored copy.
                    override fun getItemType(item: Any, position: Int): AbsType<*> =
                            Type<JobItemLayoutBinding>(R.layout.job_item_layout).onClick { holder ->
                                refreshAndOpenJob(holder.binding.item!!.job)
                            }
                })
                .into(recyclerView)

        calendarVM.interactor = this
        // Any property change on the calendar hands the toolbar this provider again, so its data
        // can be rebuilt from the current selection.
        calendarVM.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                toolbarVM.toolbarDataProvider = this@ScheduledJobsViewModel
            }
        })

        // Reading the lazy property here subscribes, and the subscription is disposed together
        // with the rest of disposable.
        disposable.add(jobChangesDisposable)
    }

    override fun onDaySelected(day: DateTime) {
        selectedDay = day

        // isBeforeNow is already true for today once midnight has passed, so the startOfDay
        // comparison lets today through. For example, in a user build today and future days give
        // true, and yesterday gives false.
        canScheduleJob = isUserBuild() && (!selectedDay.isBeforeNow() || selectedDay.startOfDay() == today.startOfDay())

        updateJobs(selectedDay.startOfDay())
    }

    /**
     * The title is the selected date's month and day in upper case; the single item's icon follows
     * calState.
     */
    override fun provideToolbarData(): ToolbarData = ToolbarData(
            calendarVM.selection.monthAndDayLocalized().uppercase(),
            menuResId = R.menu.scheduled_jobs_menu,
            items = listOf(ToolbarItem(
                    R.id.action_expand_cal,
                    customIconRes = menuIcon,
                    onClick = { toggleCalendarState() })))

    /**
     * Both calendar view models get the same state and rebuild their items, which keeps the
     * headers and the grid in step. Reassigning the toolbar provider afterwards picks up the new
     * menuIcon.
     */
    private fun toggleCalendarState() {
        calState = when (calState) {
            CalendarState.SMALL -> {
                CalendarState.BIG.also {
                    calendarVM.state = it
                    calendarHeadersVM.state = it
                    calendarVM.updateItems()
                    calendarHeadersVM.updateItems()
                }
            }
            CalendarState.BIG -> {
                CalendarState.SMALL.also {
                    calendarVM.state = it
                    calendarHeadersVM.state = it
                    calendarVM.updateItems()
                    calendarHeadersVM.updateItems()
                }
            }
        }
        toolbarVM.toolbarDataProvider = this
    }

    internal fun refreshAndOpenJob(job: Job) {
        // Jobs without an id are ignored. Otherwise the details are fetched while the progress bar
        // is shown, and either the interactor opens the job or an error is shown.
        job.id?.let {
            disposable.add(
                    ApiRepository
                            .getJobDetails(job.id!!.toLong())
                            .observeOnMainThread()
                            .attachInProgressIndicator(::progressBarVisible)
                            .subscribe(
                                    {
                                        interactor?.openJob(it)
                                    },
                                    {
                                        showErrorMessage(it)
                                    }))
        }
    }

    internal fun updateJobs(day: DateTime) {
        // Cancelling the previous request stops a slow response for an earlier day from
        // overwriting the list.
        jobsRequest?.dispose()
        disposable.add(
                ApiRepository
                        .getScheduledJobs(day.startOfDay(), day.plusDays(1))
                        .doOnSubscribe {
                            state = LOADING
                        }
                        .doOnSuccess {
                            runLayoutAnimation = true
                            state = ViewState.DATA
                            // DATA is set before populating because populateJobItems switches to
                            // EMPTY when the result has no jobs.
                            populateJobItems(it)
                        }
                        .doOnError {
                            // A failure shows the empty placeholder; the error consumer below also
                            // logs the error and reports it.
                            state = EMPTY
                        }
                        .subscribe(
                                {
                                },
                                {
                                    state = EMPTY
                                    Timber.d(it)
                                    showErrorMessage(it)
                                }).also { jobsRequest = it })
    }

    /**
     * Reports the error through the interactor, the same way showErrorMessage does.
     */
    override fun showError(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    private fun populateJobItems(data: List<Job>) {
        // Read once per load and passed to every item.
        val vendorTechnician = credentialsManager.isVendorTechnician
        jobsList.clear()
        jobsList.addAll(data.map { JobItem(it, JobItemState.SCHEDULED_JOBS, vendorTechnician) })
        if (jobsList.isEmpty())
            state = EMPTY
    }

    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    /**
     * Each flag is derived from state alone, so at most one of the three is true at a time.
     */
    val dataVisible: Boolean
        get() = state == DATA

    val emptyPlaceHolderVisible: Boolean
        get() = state == EMPTY

    val loaderVisible: Boolean
        get() = state == LOADING

    /**
     * Reloads the currently selected day using the same path as a calendar selection.
     */
    fun refresh() {
        updateJobs(selectedDay.startOfDay())
    }

    fun scheduleNewJob() {
    }

}
