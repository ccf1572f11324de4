/*
 * Drives a two-step picker where a day is chosen first and then a time on it, using a Schedule of
 * working days. init stores the interactor and schedule and sets a starting selection, so it must
 * run first, because schedule and selectedDateTime are lateinit. Every change to the selection
 * goes through setSelectedDateTimeWith, which snaps it to a 15-minute slot. In the DATE state,
 * moving forward checks that the day still has working hours after the minimal delay. In the TIME
 * state, ScheduleValidator checks the chosen slot before the interactor gets the result.
 */
package com.talvovan.app.screens.schedule

import com.aigestudio.wheelpicker.WheelPicker
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.isSameDayAs
import com.talvovan.app.ext.longToast
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.toTimeWheelLabel
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.repositories.api.models.WorkingDay
import com.talvovan.app.screens.calendar.SelectDayInteractor
import com.talvovan.app.utils.weak
import jodatime.startOfDay
import jodatime.stepByMinutes
import jodatime.toDays
import jodatime.toMinutes
import com.github.brilelio.bindable_property.bindableProperty
import org.joda.time.DateTime
import org.joda.time.Interval
import timber.log.Timber

class ScheduleViewModel: BaseViewModel(), SelectDayInteractor {

    /**
     * The wheel shows each item through toString, and the label is built once, on the first draw.
     */
    class TimeWheelItem(val timeValue: DateTime) {

        private val label: String by lazy {
            timeValue.toTimeWheelLabel()
        }

        override fun toString(): String {
            return label
        }
    }

    /**
     * Held through the weak() delegate and read as nullable, so every call to it uses ?. and is
     * skipped when it yields null.
     */
    private var interactor: ScheduleInteractor? by weak()
    private lateinit var schedule: Schedule
    private var hasPreselectedDate: Boolean = false

    /**
     * Assigned only in setSelectedDateTimeWith, so it always sits on a 15-minute boundary.
     */
    private lateinit var selectedDateTime: DateTime

    var state: ScheduleState by bindableProperty(ScheduleState.DATE)

    /**
     * If day is the same day as time, it needs working hours after time's minute of day; if day
     * comes later, any working hours will do; an earlier day, or a day with no schedule, gives
     * false.
     */
    private fun dayHasWorkingHoursLeft(day: DateTime, time: DateTime): Boolean =
        if (time.isSameDayAs(day)) {
            schedule.getScheduleForDate(day)?.hasWorkingHoursAfter(time.minuteOfDay) ?: false
        } else if (day.isAfter(time)) {
            schedule.getScheduleForDate(day)?.hasWorkingHours() ?: false
        } else {
            false
        }

    // Rounds up to the first 15-minute slot not before the given time
    private fun getClosestSelectableDateTimeAfter(dateTime: DateTime): DateTime {
        val startDateTime = dateTime.withTimeAtStartOfDay()
        // The window runs to 00:30 on the next day, so a time such as 23:50 still finds a slot,
        // next-day 00:00, and first never runs out.
        var endDateTime = startDateTime.plus(1.toDays()).plus(30.toMinutes())
        return Interval(startDateTime, endDateTime)
            .stepByMinutes(15)
            .first { !it.isBefore(dateTime) }
    }

    /**
     * For today, earliest is now plus the day's minimal delay. It keeps the ranges that contain
     * that time or start after it, picks the one that starts first, and returns whichever is
     * later, the earliest minute or that range's start. Example: now 09:00 with a delay of 60
     * gives 600; a range 08:00–12:00 yields max(600, 480) = 600, while a lone range 13:00–17:00
     * yields 780. It returns null when no range fits. On other days it returns the earliest range
     * start.
     */
    private fun getEarliestSchedulableMinutesOfDay(now: DateTime, daySchedule: WorkingDay): Int? =
        if (daySchedule.isSameDayAs(now)) {
            val earliest = now.plusMinutes(daySchedule.minimalDelayMinutes)
            val earliestHourOfDay = earliest.hourOfDay
            val earliestMinuteOfHour = earliest.minuteOfHour
            val earliestMinuteOfDay = earliest.minuteOfDay

            daySchedule.workingHours
                .map { hours ->
                    if (hours.isHourMinutesInRange(earliestHourOfDay, earliestMinuteOfHour)
                            || (earliestMinuteOfDay < hours.fromMinutesOfDay)
                            ) hours else null
                }.filterNotNull()
                .minByOrNull { hours -> hours.fromMinutesOfDay }
                ?.let { maxOf(earliestMinuteOfDay, it.fromMinutesOfDay) }

        } else {
            daySchedule.workingHours
                .minByOrNull { hours -> hours.fromMinutesOfDay }
                ?.fromMinutesOfDay
        }

    /**
     * When the day has no schedule, or no range fits, the fallback keeps chosenDay's own time of
     * day plus the delay instead of starting from midnight.
     */
    private fun getEarliestSchedulableTime(now: DateTime, schedule: Schedule, chosenDay: DateTime): DateTime {
        val chosenDayOfWeek = chosenDay.dayOfWeek

        val workingDayDelay = schedule.getMinimalDelayForDate(chosenDay)

        val daySchedule = schedule.getScheduleForDate(chosenDay)

        return if (daySchedule == null) {
            chosenDay.plusMinutes(workingDayDelay)
        } else {
            getEarliestSchedulableMinutesOfDay(now, daySchedule)
                ?.let { chosenDay.startOfDay().plusMinutes(it) }
                ?: chosenDay.plusMinutes(workingDayDelay)
        }
    }

    /**
     * Each working range is stepped in 15-minute slots, with both ends included: 540..600 gives
     * 09:00, 09:15, 09:30, 09:45 and 10:00. Slots before now plus today's minimal delay are
     * dropped, whichever date is shown.
     */
    private fun makeTimeWheelData(date: DateTime): List<TimeWheelItem> {
        val dayOfWeek = date.dayOfWeek

        val output = mutableListOf<TimeWheelItem>()

        val daySchedule: WorkingDay? = schedule.getScheduleForDate(date)

        var timeInterval: IntProgression? = null

        val now = DateTime.now()
        val minidate = now.plusMinutes(schedule.getMinimalDelayForDate(now))

        daySchedule?.workingHours?.forEach { workingHours ->
            timeInterval =(workingHours.fromMinutesOfDay .. workingHours.tillMinutesOfDay).step(15)
            timeInterval?.forEach { minutesOfTheDay ->
                date.withMillisOfDay(minutesOfTheDay * 60 * 1000)
                    .takeIf{ !it.isBefore(minidate) }
                    ?.let { output.add(TimeWheelItem(it)) }
            }
        }

        return output.toList()
    }

    /**
     * With no preselection it takes the earliest time today. With one, it takes the earliest time
     * on that day and reports the adjusted value to the interactor.
     */
    private fun updateSelectedDateTime(preselectedDateTime: DateTime? = null) {
        val now = DateTime.now()
        if (preselectedDateTime == null) {
            setSelectedDateTimeWith(getEarliestSchedulableTime(now, schedule, now))
        } else {
            setSelectedDateTimeWith(getEarliestSchedulableTime(now, schedule, preselectedDateTime))
            interactor?.onDatetimeAdjusted(selectedDateTime)
        }
    }

    private fun updateTimeWheelData(timeWheel: WheelPicker) {
        timeWheel.data =  makeTimeWheelData(selectedDateTime)
    }

    /**
     * Finds the item equal to the current selection. If none is found and the wheel has items, it
     * falls back to the first one and syncs the selection to it, so selectedDateTime matches a
     * shown slot.
     */
    private fun updateTimeWheelPosition(timeWheel: WheelPicker) {
        val selectedTimeIndex: Int = timeWheel.data.indexOfFirst {
            (it as? TimeWheelItem)?.timeValue?.isEqual(selectedDateTime) == true
        }
        timeWheel.setSelectedItemPosition(selectedTimeIndex)
        val indexToUse: Int = when {
            selectedTimeIndex == -1 && timeWheel.data.isNotEmpty() -> 0
            else -> selectedTimeIndex
        }
        if (indexToUse != -1) {
            val item: TimeWheelItem? = timeWheel.data[indexToUse] as? TimeWheelItem
            item?.let {
                // The value is already on a 15-minute boundary, so snapping it again leaves it
                // unchanged.
                setSelectedDateTimeWith(it.timeValue)
            }
        }
    }

    override fun showError(throwable: Throwable) {
        interactor?.showMessage(throwable.localizedMessage ?: "")
    }

    override fun onDaySelected(day: DateTime) {
        val now = DateTime.now()
        setSelectedDateTimeWith(getEarliestSchedulableTime(now, schedule, day))
    }

    fun setSelectedDateTimeWith(dateTime: DateTime) {
        selectedDateTime = getClosestSelectableDateTimeAfter(dateTime)
    }

    /**
     * The data must be set before the position, because the position search reads the wheel's
     * current data.
     */
    fun updateTimeWheel(timeWheel: WheelPicker) {
        updateTimeWheelData(timeWheel)
        updateTimeWheelPosition(timeWheel)
    }

    /**
     * A null canSelect is tinted the same as true.
     */
    fun getDayArrowTint(canSelect: Boolean?) = when (canSelect) {
        true -> getColor(R.color.colorAccent)
        false -> getColor(R.color.grey600)
        null -> getColor(R.color.colorAccent)
    }

    /**
     * Returns true only when the back action was used up by going from TIME back to DATE.
     */
    fun handleGoBack() = if (state == ScheduleState.TIME) {
        state = ScheduleState.DATE
        true
    } else {
        false
    }

    fun init(interactor: ScheduleInteractor, preselectedDateTime: DateTime? = null, schedule: Schedule) {
        this.interactor = interactor
        // The schedule must be set before updateSelectedDateTime, which reads it.
        this.schedule = schedule
        updateSelectedDateTime(preselectedDateTime)
        // A preselected date skips straight to choosing a time.
        if (preselectedDateTime != null) {
            hasPreselectedDate = true
            state = ScheduleState.TIME
        }
    }

    fun initTimeWheel(timeWheel: WheelPicker) {
        updateTimeWheel(timeWheel)
        // Keeps selectedDateTime in step as the user scrolls the wheel.
        timeWheel.setOnItemSelectedListener { _, data, _ ->
            (data as? TimeWheelItem)?.let {
                setSelectedDateTimeWith(it.timeValue)
            }
        }
    }

    fun moveToNextStateOrFinish() {
        when (state) {
        ScheduleState.DATE -> {
            val dayOfWeek = selectedDateTime.dayOfWeek
            val workingDayDelay = schedule.getMinimalDelayForDate(selectedDateTime)
            // The day passes only if it has working hours after now plus its minimal delay.
            val minidate = DateTime.now().plusMinutes(workingDayDelay)
            if(dayHasWorkingHoursLeft(selectedDateTime, minidate)) {
                // Moves the selection to the earliest slot on that day and tells the interactor
                // about the adjustment.
                updateSelectedDateTime(selectedDateTime)
                state = ScheduleState.TIME
            } else {
                interactor?.showMessage(strRes(R.string.validationSelectEmptyTimeSlotErrorMessage))
            }
        }
            else -> {
                val selectedDate: DateTime = selectedDateTime
                val daySchedule: WorkingDay? = schedule.getScheduleForDate(selectedDate)
                // The next day's schedule is passed to the validator as well.
                val dayAfterSchedule: WorkingDay? = schedule.getScheduleForDate(selectedDate.plusDays(1))
                val now: DateTime = DateTime.now()
                val error = ScheduleValidator.validateSelectedTime(daySchedule, dayAfterSchedule, selectedDate, now)
                // A null error means the slot is accepted; otherwise the message is logged and
                // shown as a toast.
                if (error == null) {
                    interactor?.finishWithResult(selectedDateTime)
                } else {
                    Timber.d(error)
                    longToast(error)
                }
            }}
    }

    fun moveToPreviousStateOrFinish() {
        when (state) {
            // Leaving from the DATE step finishes with the epoch instant DateTime(0L) as the
            // result.
            ScheduleState.DATE -> interactor?.finishWithResult(DateTime(0L))
            else               -> state = ScheduleState.DATE
        }
    }

    fun getConfirmButtonTitle(state: ScheduleState): String =
        when (state) {
            ScheduleState.DATE ->
                strRes(R.string.scheduleBtnSelectDate)
            ScheduleState.TIME ->
                strRes(R.string.scheduleBtnSelectTime)
        }

    fun getSelectionSubtitle(selection: DateTime?) =
        selection?.dayOfWeek()?.asText ?: "Unknown"

    fun getSelectionTitle(selection: DateTime?): String =
        selection?.let {
            "%s. %d".format(it.toString("MMM"), it.dayOfMonth)
        } ?: "Unknown"
}
