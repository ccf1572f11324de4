/*
 * Holds one review row for display and formats its creation time as a short month-day-year string
 * with localized digits.
 */
package com.talvovan.app.screens.reviews

import com.talvovan.app.ext.localizedNumbers
import org.joda.time.DateTime
import java.util.Locale

data class ReviewItem(
    val createdAt: DateTime,
    val note: String,
    val name: String,
    val rating: Int
) {
    fun readableDate(): String {
        return createdAt.toString("MMM d, YYYY", Locale.getDefault())
            .localizedNumbers
    }
}
