package com.talvovan.app.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Weak keys and values let detached views be collected with their listener, which refers to the
 * view and is held by the target's observer.
 */
private val listeners = WeakHashMap<View, WeakReference<AnchorTopToListener>>()

@BindingAdapter("app:anchorTopTo")
fun View.maxHeight(target: View) {
    // Removes the previous listener from the target it was added to first, so rebinding never
    // stacks listeners.
    listeners[this]?.get()?.let { it.target.viewTreeObserver.removeOnPreDrawListener(it) }
    val listener = AnchorTopToListener(this, target)
    listeners[this] = WeakReference(listener)
    target.viewTreeObserver.addOnPreDrawListener(listener)
}
