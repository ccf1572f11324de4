/*
 * Runs a two-step pickup or delivery scheduling screen: the user picks a day, then a working-hours
 * interval for that day. `init` must run first, because it sets the `lateinit` schedule that
 * almost every other member reads. A day chosen in the calendar arrives through `onDaySelected`,
 * which also preselects the earliest interval. `moveToNextState` switches to the time step only if
 * the day still has hours left, and from there validates and hands the result to the interactor.
 * The time wheel is filled from that day's intervals, filtered by the earliest and latest
 * schedulable times, and its selection is kept in `selectedHours`.
 */
package com.talvovan.app.screens.schedule

import com.aigestudio.wheelpicker.WheelPicker
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.ext.boldedWordSpannable
import com.talvovan.app.ext.isEqualOrAfter
import com.talvovan.app.ext.isEqualOrBefore
import com.talvovan.app.ext.isRtl
import com.talvovan.app.ext.isSameDayAs
import com.talvovan.app.ext.longToast
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.toTimeWheelLabel
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.repositories.api.models.WorkingHours
import com.talvovan.app.screens.calendar.SelectDayInteractor
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty
import org.joda.time.DateTime
import timber.log.Timber
import java.util.Locale

class PickupDeliveryFragmentViewModel : BaseViewModel(), SelectDayInteractor {

    var interactor by weak<PickupDeliveryFragmentVmInteractor>()
        private set

    /**
     * Each change reports the current `mode` together with the new state to the interactor, so
     * `mode` has to be set before `state` whenever both change.
     */
    var state by bindableProperty(ScheduleState.DATE, onChange = { interactor?.onScheduleStateChanged(mode, it) })
        private set

    var mode by bindableProperty(PickupDeliveryMode.PICKUP)
        private set

    var preselectedDay: DateTime? = null
    var preselectedHours: WorkingHours? = null

    /**
     * Reading this before `init` throws `UninitializedPropertyAccessException`.
     */
    lateinit var schedule: Schedule
        private set

    var selectedDay: DateTime? = null
        private set

    var selectedHours: WorkingHours? = null
        private set

    private fun advanceToTimeChooser() {
        val chosenDay = selectedDay

        // A missing day and a day without remaining hours both lead to the same error message, and
        // the screen stays on the date step.
        if (chosenDay != null && dayHasWorkingHoursLeft(chosenDay, DateTime.now())) {
            state = ScheduleState.TIME
        } else {
            // Selected day has no working hours (or no working days) anymore
            interactor?.showMessage(strRes(R.string.validationSelectEmptyTimeSlotErrorMessage))
        }
    }

    /**
     * When `minDeliveryDate` is set, this returns the later of it and now, and the minimal delay
     * is not added. Otherwise it returns now plus the delay; for example, 10:00 with a 45-minute
     * delay gives 10:45.
     */
    private fun calculateEarliestTime(): DateTime {
        val now = DateTime.now()

        val minDeliveryDate = schedule.minDeliveryDate
        val minimalDelayMinutes = schedule.getMinimalDelayForDate(now)

        if (minDeliveryDate != null) {
            return if (minDeliveryDate.isAfter(now))
                minDeliveryDate
            else
                now
        } else {
            return now.plusMinutes(minimalDelayMinutes)
        }
    }

    /**
     * For today, only intervals fully after the current minute count. Any later day needs at least
     * one working interval, and a past day never qualifies.
     */
    private fun dayHasWorkingHoursLeft(chosenDay: DateTime, now: DateTime): Boolean {
        return if (now.isSameDayAs(chosenDay)) {
            schedule.getScheduleForDate(chosenDay)?.hasFullWorkingIntervalsAfter(now.minuteOfDay) ?: false
        } else if (chosenDay.isAfter(now)) {
            schedule.getScheduleForDate(chosenDay)?.hasWorkingHours() ?: false
        } else {
            false
        }
    }

    /**
     * Unlike `calculateEarliestTime`, this adds no minimal delay and ignores
     * `maxExpressDeliveryDate`, so the interval it preselects may be missing from the wheel.
     * `updateTimeWheelPosition` then falls back to the wheel's first item. The result is null when
     * the day has no schedule or no interval starts late enough.
     */
    private fun getEarliestSchedulableTimeForDay(
        now: DateTime,
        day: DateTime,
        schedule: Schedule)
    : Pair<DateTime, WorkingHours>? {
        val minDeliveryDate = schedule.minDeliveryDate

        val earliestSchedulableTime =
            if (minDeliveryDate != null && minDeliveryDate.isAfter(now)) {
                minDeliveryDate
            } else {
                now
            }

        val weekDay = day.dayOfWeek

        // Intervals are sorted by start time, so their order in the list doesn't matter. With
        // intervals at 14:00 and 09:00 and now at 11:00 on the same day, 09:00 is too early and
        // 14:00 is chosen. On a later day the earliest-starting interval wins.
        val daySchedule = schedule.getScheduleForDate(day) ?: return null

        // Pick the first interval by start time that begins at or after the earliest schedulable time
        val hours = daySchedule.workingHours
            .sortedBy { it.fromMinutesOfDay }
            .firstOrNull { day.withMillisOfDay(it.fromMillisOfDay()).isEqualOrAfter(earliestSchedulableTime) }
            ?: return null

        return day to hours
    }

    val confirmButtonTitle: String
        get() = when (state) {
            ScheduleState.DATE -> strRes(R.string.scheduleBtnSelectDate)
            ScheduleState.TIME -> strRes(R.string.scheduleBtnSelectTime)
        }

    val scheduleTimeMessage: CharSequence
        get() {
            // A schedule can have optional backend provided localization texts
            // When not specified it uses generic ones
            val timeScreenLabel = when (mode) {
                PickupDeliveryMode.PICKUP -> schedule.pickupLabels?.timeScreenLabel
                PickupDeliveryMode.DELIVERY -> schedule.deliveryLabels?.timeScreenLabel
            }

            // A blank backend label counts as missing, and the generic resource message is used
            // with its key word in bold.
            if (timeScreenLabel.isNullOrBlank()) {
                val boldedWord = when (mode) {
                    PickupDeliveryMode.PICKUP -> strRes(R.string.schedulePickUpTimeMessageBoldWord)
                    PickupDeliveryMode.DELIVERY -> strRes(R.string.scheduleDeliveryTimeMessageBoldWord)
                }

                val message = when (mode) {
                    PickupDeliveryMode.PICKUP -> strRes(R.string.schedulePickUpTimeMessage, boldedWord)
                    PickupDeliveryMode.DELIVERY -> strRes(R.string.scheduleDeliveryTimeMessage, boldedWord)
                }

                return boldedWordSpannable(message, boldedWord)
            } else {
                return timeScreenLabel
            }
        }

    fun getSelectionSubtitle(selection: DateTime?): String =
        selection?.dayOfWeek()?.asText ?: "Unknown"

    /**
     * Example: March 5 gives "Mar. 5". The month abbreviation follows the default locale.
     */
    fun getSelectionTitle(selection: DateTime?): String =
        selection?.let {
            String.format("%s. %d", it.toString("MMM"), it.dayOfMonth)
        } ?: "Unknown"



    val toolbarData: ToolbarData
        get() {
            val titleStr = when (mode) {
                PickupDeliveryMode.PICKUP -> when (state) {
                    // A blank backend screen name falls back to the generic title, and the result
                    // is upper-cased in the default locale.
                    ScheduleState.DATE -> schedule.pickupLabels?.dateScreenName.takeUnless { it.isNullOrBlank() } ?: strRes(R.string.schedulePickUpDateTitle)
                    ScheduleState.TIME -> schedule.pickupLabels?.timeScreenName.takeUnless { it.isNullOrBlank() }  ?: strRes(R.string.schedulePickUpTimeTitle)
                }
                PickupDeliveryMode.DELIVERY -> when (state) {
                    ScheduleState.DATE -> schedule.deliveryLabels?.dateScreenName.takeUnless { it.isNullOrBlank() } ?: strRes(R.string.scheduleDeliveryDateTitle)
                    ScheduleState.TIME -> schedule.deliveryLabels?.timeScreenName.takeUnless { it.isNullOrBlank() } ?: strRes(R.string.scheduleDeliveryTimeTitle)
                }
            }.uppercase(Locale.getDefault())

            return ToolbarData(titleStr)
        }

    /**
     * Returns true when the back press was consumed by stepping from the time step back to the
     * date step, and false otherwise.
     */
    fun handleGoBack(): Boolean =
        when (state) {
            ScheduleState.TIME -> {
                state = ScheduleState.DATE
                true
            }

            else -> false
        }

    /**
     * The wheel shows each item through `toString()`. The label is built once, on first use, and
     * the interval ends are swapped for right-to-left locales.
     */
    class TimeWheelItem(val day: DateTime, val hours: WorkingHours) {

        private val label by lazy {
            val intervalString = {
                val fromStr = day.withMillisOfDay(hours.fromMillisOfDay()).toTimeWheelLabel(1)
                val tillStr = day.withMillisOfDay(hours.tillMillisOfDay()).toTimeWheelLabel(1)

                if (GeneralPrefs.locale.isRtl()) {
                    "$tillStr – $fromStr"
                } else {
                    "$fromStr – $tillStr"
                }
            }

            // Just invoking the lambda
            intervalString()
        }

        override fun toString(): String = label
    }

    /**
     * Keeps the day's intervals in their stored order, but only those that start at or after the
     * earliest schedulable time and, if `maxExpressDeliveryDate` is set, end at or before it.
     * Example: with an earliest time of 10:45, an interval of 09:00–12:00 is dropped and
     * 13:00–16:00 is kept.
     */
    private fun makeTimeWheelData(chosenDay: DateTime?): List<TimeWheelItem> {
        chosenDay ?: return emptyList()

        val result = mutableListOf<TimeWheelItem>()

        schedule.getScheduleForDate(chosenDay)?.let { daySchedule ->
            val earliestSchedulableTime = calculateEarliestTime()
            val latestSchedulableTime = schedule.maxExpressDeliveryDate

            for (hours in daySchedule.workingHours) {
                val timeWheelHoursFrom = chosenDay.withMillisOfDay(hours.fromMillisOfDay())
                val timeWheelHoursTill = chosenDay.withMillisOfDay(hours.tillMillisOfDay())

                if (timeWheelHoursFrom.isEqualOrAfter(earliestSchedulableTime)
                    && (latestSchedulableTime == null || timeWheelHoursTill.isEqualOrBefore(latestSchedulableTime))
                ) {
                    result += TimeWheelItem(chosenDay, hours)
                }
            }
        }

        return result.toList()
    }

    private fun updateTimeWheelData(timeWheel: WheelPicker) {
        timeWheel.data = makeTimeWheelData(selectedDay)
    }

    /**
     * Finds `selectedHours` in the wheel by equality and reports the matching item back through
     * `onHoursSelected`. If there is no match, the first item's hours become the selection. On an
     * empty wheel, `selectedHours` is left as it was.
     */
    private fun updateTimeWheelPosition(timeWheel: WheelPicker) {
        val data = timeWheel.data

        var index = data.indexOfFirst { item ->
            item is TimeWheelItem && item.hours == selectedHours
        }

        timeWheel.setSelectedItemPosition(index)

        // Fall back to the first item when the selected hours aren't in the list
        if (index == -1 && data.isNotEmpty()) {
            index = 0
        }

        if (index != -1) {
            (timeWheel.data[index] as? TimeWheelItem)?.hours?.let {
                onHoursSelected(it)
            }
        }
    }

    /**
     * The interactor is assigned first and `mode` before `state`, so the state-change callback
     * reaches the new interactor with the new mode. A null state keeps the current step.
     */
    fun init(
        interactor: PickupDeliveryFragmentVmInteractor?,
        mode: PickupDeliveryMode,
        schedule: Schedule,
        state: ScheduleState?,
        day: DateTime?,
        hours: WorkingHours?)
    {
        this.interactor = interactor
        this.mode = mode
        this.schedule = schedule

        preselectedDay = day
        preselectedHours = hours

        selectedDay = day
        selectedHours = hours

        if (state != null) {
            this.state = state
        }
    }

    /**
     * Restores the hours passed to `init`, overriding any that `onDaySelected` preselected. Only
     * then is the wheel filled, and the listener is attached afterwards.
     */
    fun initTimeWheel(timeWheel: WheelPicker) {
        preselectedHours?.let {
            selectedHours = it
        }

        updateTimeWheel(timeWheel)

        timeWheel.setOnItemSelectedListener { _, data, _ ->
            (data as? TimeWheelItem)?.hours?.let {
                onHoursSelected(it)
            }
        }
    }

    fun moveToNextState() {
        when (state) {
            ScheduleState.DATE -> advanceToTimeChooser()
            ScheduleState.TIME -> validateAndFinish()
        }
    }

    /**
     * `selectedHours` becomes null when no interval on that day qualifies.
     */
    override fun onDaySelected(day: DateTime) {
        selectedDay = day

        // When a day is selected we try to preselect the earliest scheduled work hours that can be ordered for that day

        val now = DateTime.now()

        selectedHours = getEarliestSchedulableTimeForDay(now, day, schedule)?.second

        interactor?.onDaySelected(day)
    }

    /**
     * Errors without a localized message are shown as an empty string.
     */
    override fun showError(throwable: Throwable) {
        interactor?.showMessage(throwable.localizedMessage ?: "")
    }

    fun updateTimeWheel(timeWheel: WheelPicker) {
        updateTimeWheelData(timeWheel)
        updateTimeWheelPosition(timeWheel)
    }

    private fun onHoursSelected(hours: WorkingHours) {
        selectedHours = hours
    }

    private fun validateAndFinish() {
        val chosenDay = selectedDay
        val daySchedule = if (chosenDay == null) null else schedule.getScheduleForDate(chosenDay)

        val now = DateTime.now()

        // The validator returns an error text, or null when the selection is acceptable. An error
        // is logged and shown as a toast, and the screen stays on the time step.
        val validationError = ScheduleValidator.validateSelectedHours(daySchedule, chosenDay, selectedHours, now)

        if (validationError != null) {
            Timber.d(validationError)

            longToast(validationError)
        } else {
            interactor?.notifyDayTimeSelected(mode, chosenDay!!, selectedHours!!, schedule)
        }
    }
}
