/*
 * On each global layout pass, measures how much of the screen the soft keyboard covers and reports
 * it to the subclass. The subclass supplies the activity and receives the height, and the listener
 * must be registered on a view tree observer to run.
 */
package com.talvovan.app.utils

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.ViewTreeObserver

abstract class KeyboardHeightListener : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * While this is null, layout passes are ignored and nothing is reported.
     */
    abstract val activity: Activity?

    abstract fun onKeyboardHeightChange(height: Int)

    // Keyboard height = screen height minus visible frame height minus status bar height
    override fun onGlobalLayout() {
        activity?.let {
            val displayMetrics = DisplayMetrics().also { metrics ->
                @Suppress("DEPRECATION")
                it.windowManager.defaultDisplay.getMetrics(metrics)
            }

            val visibleDisplayFrame = Rect().also { rect ->
                it.window.decorView.getWindowVisibleDisplayFrame(rect)
            }

            val resources = it.resources

            // For example, a 2000 px screen with a visible frame from top 60 to bottom 1200 leaves
            // 860 here. Subtracting a 60 px status bar then reports 800.
            val availableHeight = displayMetrics.heightPixels - (visibleDisplayFrame.bottom - visibleDisplayFrame.top)

            // An id of 0 means the system dimension was not found, so no status bar height is
            // subtracted.
            val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (statusBarHeightId > 0) {
                resources.getDimensionPixelSize(statusBarHeightId)
            } else {
                0
            }

            val keyboardHeight = availableHeight - statusBarHeight
            onKeyboardHeightChange(keyboardHeight)
        }
    }
}
