/*
 * Holds the data for one month grid: its interval, active range, off days, job dates and a
 * day-click listener. getDaysWithTasks checks every job date against each day of the month
 * interval by matching year and day-of-year, then returns the day-of-month numbers of the matches.
 * For example, a job on the 5th inside this month yields 5, and two jobs on that day yield 5
 * twice. Its cost grows with job count times month length.
 */
package com.talvovan.app.screens.calendar

import com.talvovan.app.R
import com.talvovan.app.ext.getColor
import com.talvovan.app.utils.DayClickListener
import com.talvovan.app.utils.weak
import jodatime.stepByDays
import com.github.brilelio.bindable_property.ObservableModel
import com.github.brilelio.bindable_property.bindableProperty
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.LocalDate

class CalendarMonthItem(
    val month: Interval,
    val activeInterval: Interval,
    val offDays: List<LocalDate>,
    val jobDatesList: List<DateTime>,
    interactor: DayClickListener,
    val scrollTo: DateTime? = null,
    selectedDay: DateTime? = null
) : ObservableModel() {

    /**
     * The listener is held through weak, so reads can return null.
     */
    val interactor: DayClickListener? by weak(interactor)
    var selectedDay: DateTime? by bindableProperty(selectedDay)

    val todayTextColor = getColor(R.color.colorAccent)
    val textColor = getColor(R.color.grey600)
    val dayOffTextColor = getColor(R.color.grey600)
    /**
     * The today circle, selected circle and badge all reuse the accent color, and the selected
     * badge reuses grey200.
     */
    val todayCircleColor = todayTextColor
    val selectedCircleColor = todayCircleColor
    val badgeColor = selectedCircleColor
    val hasTackCircleColor = getColor(R.color.grey200)
    val selectedBadgeColor = hasTackCircleColor

    var textSizeSelected = 14f
    var textSizeUnselected = 12f

    // Days of month that have a job falling inside this month
    fun getDaysWithTasks() = jobDatesList.filter { jobDate ->
        month.stepByDays().any { day ->
            day.year == jobDate.year && day.dayOfYear == jobDate.dayOfYear
        }
    }
        .map { it.dayOfMonth }
}
