/*
 * Compares two province list snapshots for DiffUtil.
 */
package com.talvovan.app.screens.select_region.province

import androidx.recyclerview.widget.DiffUtil

class ProvinceDiffCallback(
    private val oldData: List<Any>,
    private val newData: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldData.size

    override fun getNewListSize(): Int = newData.size

    /**
     * Uses identity, so a rebuilt item with equal data is not the same item, and
     * areContentsTheSame is consulted only for reused instances.
     */
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = oldData[oldItemPosition] === newData[newItemPosition]

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean =
        oldData[oldItemPosition] == newData[newItemPosition]
}
