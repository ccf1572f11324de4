/*
 * Maps a case-insensitive event string, such as "Updated", to a JobEvent; null or unknown text
 * gives null.
 */
package com.talvovan.app.model

enum class JobEvent(val event: String) {
    ADDED("added"),

    UPDATED("updated"),

    REMOVED("removed");

    companion object {
        fun parse(event: String?): JobEvent? {
            values().forEach { if (it.event.equals(event, ignoreCase = true)) return it }

            return null
        }
    }
}
