/*
 * Declares callbacks that report a chosen day as a DateTime, or a Throwable to show.
 */
package com.talvovan.app.screens.calendar

import org.joda.time.DateTime

interface SelectDayInteractor {

    fun showError(throwable: Throwable)

    fun onDaySelected(day: DateTime)

}
