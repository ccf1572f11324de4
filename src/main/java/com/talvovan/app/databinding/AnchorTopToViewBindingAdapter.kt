package com.talvovan.app.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import java.util.WeakHashMap

/**
 * Weak keys let detached views be collected with their listener.
 */
private val listeners = WeakHashMap<View, AnchorTopToListener>()

@BindingAdapter("app:anchorTopTo")
fun View.maxHeight(target: View) {
    // Removes the previous listener from the target it was added to first, so rebinding never
    // stacks listeners.
    listeners[this]?.let { it.target.viewTreeObserver.removeOnPreDrawListener(it) }
    listeners[this] = AnchorTopToListener(this, target)
    listeners[this]?.let(target.viewTreeObserver::addOnPreDrawListener)
}
