/*
 * Status colors keyed by integer id, with UNKNOWN as the fallback.
 */
package com.talvovan.app.model

enum class StatusColor(val id: Int) {
    UNKNOWN(-1),
    ORANGE(1),
    BLUE(2),
    VIOLET(3),
    GREEN(4);

    companion object {

        /**
         * Null or unmatched ids, such as 7, yield UNKNOWN.
         */
        fun findById(id: Int?): StatusColor {
            return entries.find { statusColor -> statusColor.id == id } ?: UNKNOWN
        }
    }
}
