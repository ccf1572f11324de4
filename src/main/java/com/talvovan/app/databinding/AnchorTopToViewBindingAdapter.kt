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
    // Removes the previous listener first, so rebinding never stacks listeners.
    listeners[this]?.let(target.viewTreeObserver::removeOnPreDrawListener)
    listeners[this] = AnchorTopToListener(this, target)
    listeners[this]?.let(target.viewTreeObserver::addOnPreDrawListener)
}
