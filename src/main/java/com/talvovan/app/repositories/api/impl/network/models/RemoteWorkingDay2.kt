/*
 * Turns one server working-day record into a WorkingDay, parsing the day string and filling
 * defaults for a missing delay or message.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.repositories.api.models.WorkingDay
import com.talvovan.app.repositories.api.models.WorkingHours
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

data class RemoteWorkingDay2(
    val day: String,
    val workingHours: List<WorkingHours>,
    val delay: Int?,
    val scheduleMessage: String?
) {
    /**
     * The day must match DAY_KEY_FORMAT exactly, or Joda's parse throws IllegalArgumentException;
     * a delay of 45 stays 45, and null becomes 120 minutes.
     */
    fun toLocal(): WorkingDay = WorkingDay(
        day = LocalDate.parse(
            day,
            DateTimeFormat.forPattern(DAY_KEY_FORMAT)
        ),
        workingHours = workingHours,
        // Fallback delay when the server sends none
        minimalDelayMinutes = delay ?: 120,
        scheduleMessage = scheduleMessage ?: "",
    )

    companion object {
        const val DAY_KEY_FORMAT: String = "yyyy-MM-dd"
    }
}
