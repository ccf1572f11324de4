/*
 * Tells the diff list whether two status items are the same entry and whether their contents
 * match.
 */
package com.talvovan.app.screens.job_status

import com.talvovan.app.utils.DiffObservableList

class StatusesDiffCallback : DiffObservableList.Callback<IJobStatusItem> {
    /**
     * Built-in items match by status and custom items by flow stage; a built-in item and a custom
     * one never match.
     */
    override fun areItemsTheSame(oldItem: IJobStatusItem, newItem: IJobStatusItem): Boolean =
        if (oldItem is JobStatusItem && newItem is JobStatusItem)
            oldItem.status == newItem.status
        else
            if (oldItem is CustomJobStatusItem && newItem is CustomJobStatusItem)
                oldItem.statusFlowStage == newItem.statusFlowStage
            else false

    override fun areContentsTheSame(oldItem: IJobStatusItem, newItem: IJobStatusItem): Boolean =
        oldItem == newItem
}
