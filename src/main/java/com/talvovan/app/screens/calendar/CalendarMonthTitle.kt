/*
 * Wraps a date and gives its full month name as text for a title row.
 */
package com.talvovan.app.screens.calendar

import org.joda.time.DateTime

data class CalendarMonthTitle(private val dateTime: DateTime) {

    fun getMonthName(): String = dateTime.monthOfYear().asText

}
