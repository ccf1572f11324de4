/*
 * Adds a top offset to RecyclerView items of a single view type.
 */
package com.talvovan.app.screens.common.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopMarginDecoration(val itemType: Int, val marginTop: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Children without an adapter position, such as items being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) return

        // A missing adapter counts as view type 0. The offset adds to any top value already in
        // outRect.
        if ((parent.adapter?.getItemViewType(position) ?: 0) == itemType) {
            outRect.top += marginTop
        }
    }
}
