/*
 * Gives the showcase panel row 12dp of space above and 8dp below. Every other row gets zero
 * offsets, so recycled views keep no stale space.
 */
package com.talvovan.app.screens.job_builder.summary

import android.graphics.Rect
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.talvovan.app.databinding.ItemShowcasePanelBinding
import com.talvovan.app.ext.dip

class SummaryShowcaseItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views not created through data binding yield null and fall to the zero-offset branch.
        val binding: ViewDataBinding? =
            DataBindingUtil.getBinding(view)
        if (binding is ItemShowcasePanelBinding) {
            outRect.set(0, 12.dip, 0, 8.dip)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
