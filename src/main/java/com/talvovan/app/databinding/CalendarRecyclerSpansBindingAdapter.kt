/*
 * Makes calendar separators, month titles and month items fill a whole grid row, while every other
 * item takes one span.
 */
package com.talvovan.app.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvovan.app.screens.calendar.CalendarMonthItem
import com.talvovan.app.screens.calendar.CalendarMonthTitle
import com.talvovan.app.screens.calendar.CalendarSeparator

@BindingAdapter("app:initRecyclerSpans")
fun RecyclerView.initRecyclerSpans(items: List<Any>) {
    // Holds the indexes of the full-width items; for example, a title at 0 followed by day cells
    // at 1..7 gives [0].
    val fullWidthSpans = ArrayList<Int>()
    items.forEachIndexed { index, it ->
        if ((it is CalendarSeparator) || (it is CalendarMonthTitle) || (it is CalendarMonthItem)) {
            fullWidthSpans.add(index)
        }
    }
    if (layoutManager is GridLayoutManager) {
        val manager = layoutManager as GridLayoutManager
        val lookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 7, a title at position 0 gets 7 spans and a day cell gets 1. Each
                // call scans the list linearly.
                return if (fullWidthSpans.contains(position)) manager.spanCount else 1
            }
        }

        manager.spanSizeLookup = lookup
    }
    // Rebinds the rows so they are laid out with the new span sizes.
    adapter?.notifyDataSetChanged()
}
