/*
 * Models one observable day cell. Its text color and alpha follow selection, today and activity,
 * and isVisible is false for days outside visibleMonthOfYear.
 */
package com.talvovan.app.screens.calendar

import com.talvovan.app.R
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.readableDayOfMonth
import com.talvovan.app.ext.isCurrentDayOfYear
import com.github.brilelio.bindable_property.ObservableModel
import com.github.brilelio.bindable_property.bindableProperty
import org.joda.time.DateTime

data class CalendarItem(
    val dateTime: DateTime,
    val visibleMonthOfYear: Int = DateTime.now().monthOfYear,
    var hasJob: Boolean = false,
    var isActive: Boolean = true
) : ObservableModel() {

    /**
     * isSelected is outside the constructor, so equals and hashCode of this data class ignore it.
     */
    var isSelected by bindableProperty(false)

    /**
     * Selection is checked first, so a selected cell for today shows white rather than the accent
     * color.
     */
    fun getTextColor() = when {
        isSelected -> getColor(R.color.white)
        isToday -> getColor(R.color.colorAccent)
        else -> getColor(R.color.grey600)
    }

    fun getAlpha() = if (isActive) 1f else 0.5f

    val readableDay: String get() = dateTime.readableDayOfMonth

    val isToday: Boolean
        get() = dateTime.isCurrentDayOfYear()

    val isVisible: Boolean
        get() = dateTime.monthOfYear == visibleMonthOfYear

}
