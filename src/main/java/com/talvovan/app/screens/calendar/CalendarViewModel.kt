/*
 * Builds and drives the rows of a calendar list: month titles, week headers, month or two-week day
 * grids and separators, shown in a RecyclerView through LastAdapter. `init` must run first: it
 * stores the sections, display state and Schedule, narrows the selectable day range for the
 * fragment state, and may start an async load of job dates. `updateItems` rebuilds `items` from
 * that range and is called again when job dates arrive. Day clicks are checked against the range
 * and schedule, then pushed to every grid item and reported to the interactor.
 */
package com.talvovan.app.screens.calendar

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.calendarMonthInterval
import com.talvovan.app.ext.calendarWeekInterval
import com.talvovan.app.ext.countOfPastMonthsToDate
import com.talvovan.app.ext.dip
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.toast
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.screens.active_jobs.JobItem
import com.talvovan.app.screens.calendar.CalendarFragmentState.FOR_DELIVERY
import com.talvovan.app.screens.calendar.CalendarFragmentState.FOR_PICKUP
import com.talvovan.app.screens.calendar.CalendarFragmentState.FOR_SCHEDULE
import com.talvovan.app.screens.calendar.CalendarFragmentState.FOR_SCHEDULED_JOBS
import com.talvovan.app.screens.calendar.CalendarSection.DAYS
import com.talvovan.app.screens.calendar.CalendarSection.HEADERS
import com.talvovan.app.screens.calendar.CalendarSection.MONTH_NAMES
import com.talvovan.app.screens.scheduled_jobs.CalendarState
import com.talvovan.app.screens.scheduled_jobs.CalendarState.BIG
import com.talvovan.app.screens.scheduled_jobs.CalendarState.SMALL
import com.talvovan.app.utils.DayClickListener
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty
import io.reactivex.rxkotlin.plusAssign
import jodatime.now
import jodatime.startOfDay
import jodatime.stepByDays
import jodatime.toDays
import jodatime.toMonths
import org.joda.time.DateTime
import org.joda.time.Interval
import timber.log.Timber

class CalendarViewModel : BaseViewModel(), DayClickListener {

    /**
     * Receives selection and error callbacks; every call on it is null-safe, so nothing happens
     * while it is unset.
     */
    var interactor: SelectDayInteractor? by weak()

    private var ADD_SEPARATORS = false
    private var lastAdapter: LastAdapter? = null
    private var schedule: Schedule? = null
    private lateinit var sections: Array<CalendarSection>

    /**
     * Mixed row models bound to the adapter; each must be a CalendarMonthTitle, CalendarHeader,
     * CalendarSeparator or CalendarMonthItem, or the adapter's type lambda throws.
     */
    val items = ObservableArrayList<Any>()
    /**
     * Passed by reference into each CalendarMonthItem; `updateJobDates` refills it in ascending
     * order, so its first element is the earliest job.
     */
    val jobDatesList = ObservableArrayList<DateTime>()

    /**
     * The lambda takes the day and copies its month into `previousShownMonthIndex`.
     */
    var firstSelectableDay: DateTime by bindableProperty(now().startOfDay(), false, null, {
        previousShownMonthIndex = it.monthOfYear
    })
        private set

    /**
     * Defaults to 30 days from now and keeps the current time of day, unlike `firstSelectableDay`.
     */
    private var lastSelectableDay = now().plus(30.toDays())
    val jobsList = observableListOf<JobItem>()

    /**
     * Monday of the current week in Joda's ISO numbering (Monday = 1), at the current time of day;
     * on a Thursday (4) it steps back 3 days.
     */
    private var firstShowingDaySmallState = DateTime.now().minus(DateTime.now().dayOfWeek.minus(1).toDays())
    var previousShownMonthIndex = firstSelectableDay.monthOfYear
    var state = BIG

    var selection by bindableProperty(firstSelectableDay, true)
        private set

    var fragmentState by bindableProperty(FOR_SCHEDULE)
    var positionToScroll by bindableProperty(0, false, { fragmentState != FOR_SCHEDULE })
        private set

    private val activeInterval get() = Interval(firstSelectableDay, lastSelectableDay)

    private val lastShownMonthIndex get() = calcLastShownMonthIndex()

    private fun addMonth(startDay: DateTime, numberOfMonths: Int) {
        // `0..numberOfMonths` is inclusive, so up to numberOfMonths + 1 first-of-month days are
        // produced, then any not strictly before the last selectable day are dropped; a range
        // ending 1 March keeps January and February but drops 1 March.
        val months = (0..numberOfMonths)
            .map { startDay.plus(it.toMonths()).dayOfMonth().withMinimumValue() }
            .filter { it.startOfDay() < lastSelectableDay.startOfDay() }
        months.forEachIndexed { i, month ->
                if (MONTH_NAMES in sections)
                    items.add(CalendarMonthTitle(month))

                if (DAYS in sections) {
                    val days = month.calendarMonthInterval
                    val offDays = schedule?.getOffDaysForInterval(days)
                        ?: emptyList()
                    items.add(CalendarMonthItem(days, activeInterval, offDays, jobDatesList, this,
                        firstSelectableDay, selection))

                    // A separator is only added between months, never after the last one.
                    if (ADD_SEPARATORS && i + 1 < months.size) {
                        val dip = 8.dip
                        items.add(CalendarSeparator(dip))
                    }
                }
            }
    }

    private fun addPastMonthsWithJobs() {
        // Falls back to the first selectable day when no job dates are loaded.
        val start = jobDatesList.firstOrNull() ?: firstSelectableDay
        val number = start.countOfPastMonthsToDate(firstSelectableDay) - 1

        addMonth(start, number)
    }

    /**
     * Month distance from the first to the last selectable month, wrapping across one year: 10 Dec
     * to 9 Jan gives 13 - 12 = 1, so `addMonth` builds two months.
     */
    private fun calcLastShownMonthIndex(): Int {
        val endIndex = lastSelectableDay.dayOfMonth().withMinimumValue().monthOfYear
        val endMonth = if (endIndex < firstSelectableDay.dayOfMonth().withMinimumValue().monthOfYear)
            endIndex + 12
        else
            endIndex
        val startMonth = firstSelectableDay.dayOfMonth().withMinimumValue().monthOfYear

        return endMonth - startMonth
    }

    fun init(
        calendarSections: Array<CalendarSection> = CalendarSection.values(),
        calendarState: CalendarState,
        fragmentState: CalendarFragmentState,
        preselectedDate: DateTime?,
        schedule: Schedule?
    ) {
        sections = calendarSections
        state = calendarState
        this.fragmentState = fragmentState
        this.schedule = schedule

        // With a null schedule the default range of today through 30 days later stays in place.
        updateSelectableDays(fragmentState, schedule)

        // The job-date load is async; its result rebuilds the items later.
        if (fragmentState == FOR_SCHEDULED_JOBS && !isHeadersOnly())
            updateJobDates()

        // Normalised to start of day so it compares equal to grid days.
        selection = (preselectedDate ?: firstSelectableDay).startOfDay()
        interactor?.onDaySelected(selection)
    }

    /**
     * Sets the range for delivery, schedule and pickup states; other states, such as scheduled
     * jobs, keep the defaults.
     */
    private fun updateSelectableDays(fragmentState: CalendarFragmentState, schedule: Schedule?) {
        schedule ?: return

        val today = DateTime.now()

        when (fragmentState) {
            FOR_DELIVERY -> {
                schedule.minDeliveryDateConsideringWorkingHours?.let { firstSelectableDay = it.startOfDay() }
                when (val maxDate = schedule.maxExpressDeliveryDateConsideringWorkingHours) {
                    // Without an express maximum, the range ends 30 days after the minimum
                    // delivery date; if that is null too, the default end stays.
                    null -> schedule.minDeliveryDate?.let { lastSelectableDay = it.plus(30.toDays()) }
                    else -> lastSelectableDay = maxDate
                }
            }

            FOR_SCHEDULE -> schedule.getFirstDayWithScheduleHoursAvailable(today)?.let {
                firstSelectableDay = it.startOfDay()
                lastSelectableDay = firstSelectableDay.plus(30.toDays())
            }

            FOR_PICKUP -> schedule.getFirstDayWithPickupHoursAvailable(today)?.let {
                firstSelectableDay = it.startOfDay()
                lastSelectableDay = firstSelectableDay.plus(30.toDays())
            }

            else -> Unit
        }
    }

    fun initRecycler(recycler: RecyclerView) {
        // Starts the view at the month of the earliest job scheduled in the past.
        if (jobsList.isNotEmpty()) {
            val filtered = jobsList
                .filter { it.job.scheduledTimeCombined.isBeforeNow }
                .sortedBy { it.job.scheduledTimeCombined }
            if (filtered.isNotEmpty()) previousShownMonthIndex =
                filtered.first().job.scheduledTimeCombined.monthOfYear
        }

        updateItems()

        recycler.apply {
            itemAnimator = null
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }

        // Binds each row to the `item` binding variable and picks its layout by class.
        lastAdapter = LastAdapter(items, BR.item)
            .type { item, _ ->
                when {
                    item is CalendarMonthTitle -> Type<ViewDataBinding>(R.layout.item_calendar_month_title)
                    item is CalendarHeader -> Type<ViewDataBinding>(R.layout.item_calendar_header)
                    item is CalendarSeparator -> Type<ViewDataBinding>(R.layout.item_calendar_separator)
                    item is CalendarMonthItem -> Type<ViewDataBinding>(R.layout.item_calendar_month)
                    else -> throw IllegalStateException()
                }
            }.into(recycler)
    }

    override fun onDayClicked(day: DateTime) {
        when {
            // These checks only run in user builds; in other builds any day is accepted.
            isUserBuild() && day.isBefore(firstSelectableDay) -> toast(R.string.validationInvalidDayErrorMessage)
            // A null schedule makes this comparison false, so the day passes.
            isUserBuild() && schedule?.hasWorkingHoursForDay(day) == false -> toast(R.string.validationInvalidDayErrorMessage)
            // `activeInterval.end` is `lastSelectableDay`.
            isUserBuild() && day.isAfter(activeInterval.end) -> toast(R.string.validationInvalidDayErrorMessage)

            else -> {
                // Every grid gets the new day so the previous selection is cleared everywhere.
                items.forEach { (it as? CalendarMonthItem)?.selectedDay = day }
                selection = day
                interactor?.onDaySelected(selection)
            }
        }
    }

    fun updateItems() {
        items.clear()
        // A headers-only calendar shows only the week headers and no day
        // grid.
        when {
            // One header per day stepped through the week containing the first selectable day.
            isHeadersOnly() -> firstSelectableDay.calendarWeekInterval.stepByDays().forEach {
                items.add(CalendarHeader(it, state))
            }
            state == SMALL -> setCalTwoWeeks()
            state == BIG -> setCalFullMonth()
        }
    }

    fun updateJobDates() {
        // Fetches dates from ten years before the first selectable day up to the last one.
        disposable += ApiRepository
            .getScheduledJobDates(firstSelectableDay.minusYears(10), lastSelectableDay)
            .subscribe({
                jobDatesList.clear()
                jobDatesList.addAll(it.sorted())
                // An empty result leaves the current items and month index untouched.
                if (jobDatesList.isNotEmpty()) {
                    previousShownMonthIndex =
                        jobDatesList.first().monthOfYear
                    updateItems()
                }
            }, {
                showErrorMessage(it)
                Timber.d(it)
            })
    }

    private fun setCalTwoWeeks() {
        items.clear()
        // 14 consecutive days; Joda's interval end is exclusive, so it ends at the 14th day at the
        // same time of day.
        val interval = (0..13).map {
            firstShowingDaySmallState.plus(it.toDays())
        }.let { Interval(it.first(), it.last()) }

        val offDays = schedule?.getOffDaysForInterval(interval) ?: emptyList()
        items.add(CalendarMonthItem(interval, activeInterval, offDays, jobDatesList, this,
            firstSelectableDay, selection))
    }

    /*Big calendar*/

    private fun setActiveMonth() = addMonth(firstSelectableDay, lastShownMonthIndex)

    private fun setCalFullMonth() {
        items.clear()

        // Past job months come first, then the selectable months, so the scroll target is found
        // after both are added.
        addPastMonthsWithJobs()
        setActiveMonth()
        scrollToToday()
    }

    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    fun getScrollToDay() = firstSelectableDay

    /**
     * Picks the grid whose month and year match the first selectable day; if several match, the
     * last one wins.
     */
    private fun scrollToToday() = items.forEachIndexed { i: Int, o: Any ->
        if (o is CalendarMonthItem && o.month.start.monthOfYear == firstSelectableDay.monthOfYear
            && o.month.start.year == firstSelectableDay.year
        )
            positionToScroll = i
    }

    /**
     * Compares day of year only, so the same date in another year also matches.
     */
    private fun shouldBePreselected(dateTime: DateTime) = dateTime.dayOfYear == firstSelectableDay.dayOfYear

    /**
     * Reads the lateinit `sections`, so calling it before `init` throws.
     */
    fun isHeadersOnly() = sections.size == 1 && sections[0] == CalendarSection.HEADERS
}
