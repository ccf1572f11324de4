/*
 * Waits for the next layout pass, then reports through the callback whether a TextView's text is
 * cut off.
 */
package com.talvovan.app.ext

import android.widget.TextView

fun TextView.isExpandable(collapsedLinesCount: Int? = null, callback: (Boolean) -> Unit) {
    post {
        if (layout != null && layout.lineCount > 0) {
            val ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
            // The text counts as expandable if its last line is ellipsized, or if there are more
            // lines than collapsedLinesCount when one is given. With no layout yet, the callback
            // gets false.
            val overflowedCount = collapsedLinesCount != null && layout.lineCount > collapsedLinesCount
            callback(ellipsisCount > 0 || overflowedCount)
        } else {
            callback(false)
        }
    }
}
