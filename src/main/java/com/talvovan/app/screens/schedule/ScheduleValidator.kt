/*
 * Checks a user-picked schedule time against a working-day model. Each check returns a localized
 * error string, or null when the selection is acceptable, with text resolved through a
 * ResourceResolver that defaults to Res. When a time falls outside the working hours, the message
 * is either the day's own schedule text or a readable list of its ranges. In that list, a range
 * ending at midnight is merged with the next day's range that starts at midnight. A separate
 * helper checks a week-day index.
 */
package com.talvovan.app.screens.schedule

import com.talvovan.app.R
import com.talvovan.app.repositories.api.models.WorkingDay
import com.talvovan.app.repositories.api.models.WorkingHours
import com.talvovan.app.utils.Res
import com.talvovan.app.utils.ResourceResolver
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class ScheduleValidator {
    companion object {
        private fun isInWorkingHours(workingDay: WorkingDay,
                                     hour: Int,
                                     minute: Int): Boolean {
            // True when any range accepts the time; an empty range list gives false.
            return workingDay.workingHours.any { it.isHourMinutesInRange(hour, minute) }
        }

        /**
         * The input is a minute of the day, 0..1439, since LocalTime rejects an hour of 24 or
         * more. For example, 870 becomes 14:30 and is printed as 02:30 PM on the 12-hour clock.
         */
        private fun minutesOfDayToFormattedHours(minutes: Int): String {
            val hours = minutes / 60
            val minutesOfHour = minutes % 60
            val dateTime = LocalTime(hours, minutesOfHour)
            val formatter = DateTimeFormat.forPattern("hh:mm a")
            return formatter.print(dateTime)
        }

        private fun prepareReadableWorkingHours(workingDay: WorkingDay,
                                                nextWorkingDay: WorkingDay?,
                                                res: ResourceResolver): String {
            val readableWorkingHours = mutableListOf<String>()
            var workingHoursForComplexOutput = workingDay.workingHours
            val workingHoursFromNextDay = nextWorkingDay?.workingHours
            // True whenever the next day has any ranges at all. Whether one of them starts at
            // midnight is checked below.
            val workingHoursFromNextDayContainsStartEndOfDay = !workingHoursFromNextDay.isNullOrEmpty()
            if (workingHoursFromNextDayContainsStartEndOfDay) {
                // Join a range ending at 23:59 with the next day's range starting at 00:00
                val indexOfEndOfDay = workingHoursForComplexOutput.indexOfFirst { it.tillMinutesOfDay == 1439 }
                if (indexOfEndOfDay != -1) {
                    // Only the first range ending at 1439 and the first next-day range starting at
                    // 0 are merged, and the next day's list is left untouched.
                    val startOfDay = workingHoursFromNextDay!!.find { it.fromMinutesOfDay == 0 }
                    if (startOfDay != null) {
                        val oldLatestWorkingHoursOfDay = workingHoursForComplexOutput[indexOfEndOfDay]
                        // For 20:00–23:59 followed by 00:00–02:00, the merged range runs from
                        // 20:00 to 02:00 and keeps its original position in the list.
                        val newLatestWorkingHoursOfDay = WorkingHours(oldLatestWorkingHoursOfDay.from, startOfDay.till)
                        workingHoursForComplexOutput = workingHoursForComplexOutput.toMutableList().apply {
                            removeAt(indexOfEndOfDay)
                            add(indexOfEndOfDay, newLatestWorkingHoursOfDay)
                        }.toList()
                    }
                }
            }

            for (workingHours in workingHoursForComplexOutput) {
                val timeFrom = res.str(R.string.workingHoursFromFormat, minutesOfDayToFormattedHours(workingHours.fromMinutesOfDay))
                val timeTill = minutesOfDayToFormattedHours(workingHours.tillMinutesOfDay)
                // A start later than the end, as in a merged overnight range like 1200 to 120,
                // selects the till-next-day wording.
                val isToday = workingHours.fromMinutesOfDay <= workingHours.tillMinutesOfDay
                val timeTillFormat = if (isToday)
                    res.str(R.string.workingHoursTillFormat, timeTill)
                else
                    res.str(R.string.workingHoursTillNextDayFormat, timeTill)
                readableWorkingHours.add("$timeFrom $timeTillFormat")
            }
            // The result always starts with a newline so the ranges sit on their own lines inside
            // the surrounding message. With no ranges it is just that newline.
            return "\n" + readableWorkingHours.joinToString("\n")
        }

        private fun prepareWorkingHoursMessage(workingDay: WorkingDay,
                                               nextWorkingDay: WorkingDay?,
                                               res: ResourceResolver): String? {
            // A non-blank custom message replaces the listed hours entirely.
            return if (!workingDay.scheduleMessage.isBlank())
                workingDay.scheduleMessage
            else
                res.str(R.string.workingHoursNotAvailableErrorMessage,
                    prepareReadableWorkingHours(workingDay, nextWorkingDay, res))
        }

        fun validateSelectedHours(daySchedule: WorkingDay?,
                                  selectedDay: DateTime?,
                                  selectedHours: WorkingHours?,
                                  currentDateTime: DateTime,
                                  res: ResourceResolver = Res): String? {
            // The checks run in this order, so a start already in the past is reported as not
            // existing even when the day has no schedule. A null result means the selection
            // passes.
            if (selectedDay == null || selectedHours == null)
                return res.str(R.string.validationInvalidDayErrorMessage)
            // Places the start of the selected range on the selected day so it can be compared
            // with now.
            val selectedHoursFrom = selectedDay.withMillisOfDay(selectedHours.fromMillisOfDay())
            if (selectedHoursFrom.isBefore(currentDateTime))
                return res.str(R.string.validationSelectNotExistErrorMessage)
            if (daySchedule == null)
                return res.str(R.string.validationInvalidDayErrorMessage)
            // Only range starts are compared: the selection passes if any range starts at or after
            // it. With ranges starting at 540 and 840, a selection starting at 600 passes and one
            // starting at 900 fails.
            val isSelectedWorkingHoursInvalid = !daySchedule.workingHours.any { it.fromMinutesOfDay >= selectedHours.fromMinutesOfDay }
            return if (isSelectedWorkingHoursInvalid) {
                res.str(R.string.validationSelectNotExistErrorMessage)
            } else null
        }

        fun validateSelectedTime(workingDay: WorkingDay?,
                                 nextWorkingDay: WorkingDay?,
                                 selectedDateTime: DateTime,
                                 currentDateTime: DateTime,
                                 res: ResourceResolver = Res): String? {
            // The earliest allowed moment is now plus the day's minimal delay, or just now when
            // there is no day. With now at 10:00 and a 30-minute delay, 10:20 is rejected and
            // 10:30 passes this check.
            if (selectedDateTime.isBefore(currentDateTime.plusMinutes(workingDay?.minimalDelayMinutes ?: 0))) {
                return res.str(R.string.validationSelectNotExistErrorMessage)
            } else if (workingDay == null) {
                return res.str(R.string.validationInvalidDayErrorMessage)
            } else if (!isInWorkingHours(workingDay, selectedDateTime.hourOfDay, selectedDateTime.minuteOfHour)) {
                return prepareWorkingHoursMessage(workingDay, nextWorkingDay, res)
            }
            return null
        }

        fun isWeekDayValueValid(weekDayValue: Int?): Boolean {
            // Accepts 0..6, because the value is shifted by one before the 1..7 check. So 6
            // passes, 7 fails and null gives false.
            val weekDay = weekDayValue?.plus(1)
            return weekDay != null && weekDay in 1..7
        }
    }

}
