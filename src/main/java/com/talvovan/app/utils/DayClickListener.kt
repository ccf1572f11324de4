/*
 * Callback that receives the clicked day as a Joda DateTime.
 */
package com.talvovan.app.utils

import org.joda.time.DateTime

interface DayClickListener {

    fun onDayClicked(day: DateTime)
}
