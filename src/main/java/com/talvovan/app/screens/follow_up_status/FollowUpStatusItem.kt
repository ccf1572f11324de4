/*
 * Turns one status change into a row model for the history list. title picks a string resource for
 * each status. subtitle formats the timestamp with the pattern "MMM d, h:mm a", localizes its
 * digits and uppercases it. Position controls the connector lines: FIRST hides the top line, LAST
 * hides the bottom one, SINGLE hides both and MIDDLE shows both.
 */
package com.talvovan.app.screens.follow_up_status

import com.talvovan.app.R
import com.talvovan.app.ext.localizedNumbers
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.FollowUpStatus

import java.util.Locale

import org.joda.time.DateTime

/**
 * Complex item that describes current status step in follow up history.
 */
data class FollowUpStatusItem(
    val status: FollowUpStatus,
    val timestamp: DateTime,
    private val position: Position = Position.MIDDLE
) {

    enum class Position {
        FIRST,
        MIDDLE,
        LAST,
        SINGLE
    }

    // Human readable title of status.
    val title: String = when (status) {
        // title and subtitle are computed once, at construction. The when has no else, so any new
        // FollowUpStatus value needs a branch here or this will not compile.
        FollowUpStatus.NEW -> strRes(R.string.followUpStatusNewTitle)
        FollowUpStatus.REJECTED -> strRes(R.string.followUpStatusRejectedTitle)
        FollowUpStatus.ASSIGNED -> strRes(R.string.followUpStatusAssignedTitle)
        FollowUpStatus.COMPLETE -> strRes(R.string.followUpStatusCompleteTitle)
    }

    // Human readable subtitle for this step, which is timestamp of this step.
    val subtitle: String = timestamp.toString("MMM d, h:mm a", Locale.getDefault()).localizedNumbers.uppercase(Locale.getDefault())

    val isLastItem: Boolean
        get() = position == Position.LAST

    private val isSingleItem: Boolean
        get() = position == Position.SINGLE

    private val isFirstItem: Boolean
        get() = position == Position.FIRST

    /**
     * A SINGLE row counts as neither first nor last, so it is excluded from both lines.
     */
    val showBottomVerticalLine
        get() = !isLastItem && !isSingleItem

    val showTopVerticalLine
        get() = !isFirstItem && !isSingleItem
}
