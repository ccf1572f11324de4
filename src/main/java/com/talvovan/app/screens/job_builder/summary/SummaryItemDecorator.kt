/*
 * Draws dividers above summary header rows in a RecyclerView. getItemOffsets reserves 4dp above
 * each header and 4dp plus the drawable's height below it. onDraw walks the attached children and
 * finds header rows by their data binding. It paints the drawable 4dp below each header's
 * decorated top, shifted by the view's translation so it follows item animations. The first header
 * gets no divider, and when adapter item 0 has the showcase panel layout as its view type, that
 * first header is at position 1 instead of 0.
 */
package com.talvovan.app.screens.job_builder.summary

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.talvovan.app.R
import com.talvovan.app.databinding.SummaryHeadListItemBinding
import com.talvovan.app.databinding.SummaryZoneFeeItemBinding
import com.talvovan.app.ext.dip

class SummaryItemDecorator(
    private val drawable: Drawable,
    val horizontalPadding: Int = 0.dip
) : RecyclerView.ItemDecoration() {

    /**
     * Insets the divider by horizontalPadding on both sides; with padding 16 and a child spanning
     * 0..1080, the bounds run 16..1064.
     */
    private fun drawDivider(left: Int, top: Int, view: View, right: Int, c: Canvas) {
        drawable.setBounds(
            left + horizontalPadding,
            (top + view.translationY).toInt() + 4.dip,
            right - horizontalPadding,
            (top + view.translationY + drawable.intrinsicHeight + 4.dip).toInt()
        )
        drawable.draw(c)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (
            DataBindingUtil.getBinding<ViewDataBinding>(view)
        ) {
            is SummaryHeadListItemBinding -> {
                outRect.top = 4.dip
                outRect.bottom = 4.dip + drawable.intrinsicHeight
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // Without a layout manager there are no decorated bounds, so nothing is drawn.
        val layoutManager = parent.layoutManager ?: return


        val firstViewType = parent.adapter?.let {
            if (it.itemCount > 0) {
                it.getItemViewType(0)
            } else null
        }

        for (i in 0..parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = layoutManager.getDecoratedTop(child)
            val left = layoutManager.getDecoratedLeft(child)
            val right = layoutManager.getDecoratedRight(child)

            // A child being removed reports NO_POSITION (-1), which fails both position checks, so
            // it gets no divider.
            val position = parent.getChildAdapterPosition(child)
            when (DataBindingUtil.getBinding<ViewDataBinding>(child)) {
                is SummaryHeadListItemBinding -> {
                    // With a showcase panel on top, the first header sits at position 1
                    if (firstViewType != null && firstViewType == R.layout.item_showcase_panel) {
                        if (position > 1) {
                            drawDivider(left, top, child, right, c)
                        }
                    } else {
                        if (position > 0) {
                            drawDivider(left, top, child, right, c)
                        }
                    }
                }
                is SummaryZoneFeeItemBinding -> {
                }
            }
        }
    }

}
