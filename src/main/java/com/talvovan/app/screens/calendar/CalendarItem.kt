package com.talvovan.app.screens.calendar

import com.talvovan.app.R
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.getReadableDayOfMonth
import com.talvovan.app.ext.isCurrentDayOfYear
import observable.ObservableModel
import observable.observableProperty
import org.joda.time.DateTime

data class CalendarItem(
    val dateTime: DateTime,
    val visibleMonthOfYear: Int = DateTime.now().monthOfYear,
    var hasJob: Boolean = false,
    var isActive: Boolean = true
) : ObservableModel() {

    var isSelected by observableProperty(false)

    /**
     * Selection takes precedence over the today highlight.
     */
    fun getTextColor() = when {
        isSelected -> getColor(R.color.white)
        isToday -> getColor(R.color.colorAccent)
        else -> getColor(R.color.grey600)
    }

    fun getAlpha() = if (isActive) 1f else 0.5f

    val readableDay: String get() = dateTime.getReadableDayOfMonth()

    val isToday: Boolean
        get() = dateTime.isCurrentDayOfYear

    /**
     * False for days from neighbouring months that pad out the grid.
     */
    val isVisible: Boolean
        get() = dateTime.monthOfYear == visibleMonthOfYear

}
