/*
 * Wraps one StatusFlow stage as a status row. Title and subtitle are copied once at construction,
 * while the active state and the indicators are recomputed from the stage on every read.
 */
package com.talvovan.app.screens.job_status

import com.talvovan.app.model.StatusFlow

class CustomJobStatusItem(
    val statusFlowStage: StatusFlow,
    val isPrevItemActive: Boolean,
    val isNextItemActive: Boolean,
    private val position: IJobStatusItem.Position = IJobStatusItem.Position.MIDDLE,
): IJobStatusItem {

    override val title: String = statusFlowStage.title
    override val subtitle: String = statusFlowStage.subtitle

    /**
     * For example, a passed stage whose next neighbour is not active shows no next indicator.
     */
    override val showNextItemActiveIndicator: Boolean
        get() = isNextItemActive && isActive

    override val showPrevItemActiveIndicator: Boolean
        get() = isPrevItemActive && isActive

    override val isActive: Boolean
        get() = statusFlowStage.passed

    override val isFirstItem: Boolean
        get() = position == IJobStatusItem.Position.FIRST

    override val isLastItem: Boolean
        get() = position == IJobStatusItem.Position.LAST
}
