/*
 * Draws one divider drawable across the bottom edge of each visible province content row, and
 * spaces every row by half the drawable's height above and below. getItemOffsets runs during
 * layout to reserve that space; onDrawOver runs after the rows are drawn and reuses the single
 * drawable, resetting its bounds for each matching child before drawing it.
 */
package com.talvovan.app.screens.select_region.province

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.talvovan.app.databinding.ProvinceContentItemLayoutBinding

class ProvinceItemDecorator(private val drawable: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Half above and half below: with an intrinsic height of 10, each row gets 5 on top and 5
        // at the bottom, so adjacent rows leave a 10-pixel gap. Every row is padded, not just
        // content rows; a drawable with no intrinsic height (-1) gives 0 here through integer
        // division.
        outRect.top = drawable.intrinsicHeight / 2
        outRect.bottom = drawable.intrinsicHeight / 2
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Decorated bounds come from the layout manager, so without one nothing is drawn.
        val layoutManager = parent.layoutManager ?: return

        (0 until parent.childCount).forEach { childIndex ->
            val child = parent.getChildAt(childIndex)
            val left = layoutManager.getDecoratedLeft(child)
            val right = layoutManager.getDecoratedRight(child)
            // Decorated edges include the getItemOffsets padding: a child whose bottom is 100,
            // with a height-10 divider, has a decorated bottom of 105.
            val bottom = layoutManager.getDecoratedBottom(child)
            // Only province content rows get the divider drawn over their bottom edge
            if (DataBindingUtil.getBinding<ViewDataBinding>(child) is ProvinceContentItemLayoutBinding) {
                with(drawable) {
                    // Centred on the decorated bottom, that example spans 100 to 110, which fills
                    // the gap between this row and the next. Adding translationY keeps the divider
                    // with a row that is shifted by an animation.
                    setBounds(
                        left,
                        ((bottom + child.translationY) - this.intrinsicHeight / 2).toInt(),
                        right,
                        ((bottom + child.translationY) + this.intrinsicHeight / 2).toInt()
                    )
                    draw(c)
                }
            }
        }
    }
}
