package com.talvovan.app.utils

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat

object AndroidUtils {

    fun getStatusBarHeight(c: Context): Int {
        // getIdentifier returns 0 when the system dimen is not found, giving a height of 0.
        val resourceId = c.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            c.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    fun isLayoutRtl(view: View?): Boolean {
        // view must not be null; null throws NullPointerException.
        return ViewCompat.getLayoutDirection(view!!) == ViewCompat.LAYOUT_DIRECTION_RTL
    }
}
