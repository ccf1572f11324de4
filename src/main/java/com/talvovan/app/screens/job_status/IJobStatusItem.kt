/*
 * Describes what one status row shows: its text, its active state, connectors to its neighbours
 * and whether it ends the list.
 */
package com.talvovan.app.screens.job_status

interface IJobStatusItem {
    val title: String
    val subtitle: String

    val showNextItemActiveIndicator: Boolean

    val showPrevItemActiveIndicator: Boolean

    val isActive: Boolean

    val isFirstItem: Boolean
    val isLastItem: Boolean

    /**
     * In CustomJobStatusItem, MIDDLE leaves both isFirstItem and isLastItem false.
     */
    enum class Position {
        FIRST, MIDDLE, LAST
    }
}
