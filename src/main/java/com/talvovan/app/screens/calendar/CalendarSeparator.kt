/*
 * Carries the top and bottom margins for a spacer row, each defaulting to zero.
 */
package com.talvovan.app.screens.calendar

class CalendarSeparator(val marginTop: Int = 0, val marginBottom: Int = 0)
