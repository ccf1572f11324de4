/*
 * Before each draw pass, copies target's translationY onto v. Returning true lets the draw go
 * ahead.
 */
package com.talvovan.app.databinding

import android.view.View
import android.view.ViewTreeObserver

class AnchorTopToListener(
    private val v: View,
    val target: View,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        v.translationY = target.translationY
        return true
    }
}
