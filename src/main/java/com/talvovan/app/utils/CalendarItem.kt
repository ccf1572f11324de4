/*
 * Pairs a calendar day with optional, mutable horizontal and vertical indents.
 */
package com.talvovan.app.utils

import org.joda.time.DateTime

data class CalendarItem(val day: DateTime, var horizontalIndent: Float? = null, var verticalIndent: Float? = null)
