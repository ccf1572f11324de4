/*
 * Shows or hides the last visible view tagged divider inside a container. The search goes
 * depth-first through nested groups, and its result is cached per container.
 */
package com.talvovan.app.databinding

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.talvovan.app.utils.doAfterLayout
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val hiddenDividerContainers = WeakHashMap<View, WeakReference<View>>()

// Nested groups are searched with the default tag
private fun ViewGroup.findLastDivider(tag: String = "divider"): View? {
    // A ViewGroup child is only searched, never matched itself. Each child yields the last match
    // in its subtree, or itself if it is a shown divider. lastOrNull then picks the final one; for
    // example, dividers under children 1 and 3 give child 3's.
    return children
        .mapNotNull { if (it is ViewGroup) it.findLastDivider() else if (it.tag == tag && it.isShown) it else null }
        .lastOrNull()
}

@BindingAdapter("hideLastDivider")
fun ViewGroup.hideLastDivider(hide: Boolean) {
    // Once found, the divider is toggled directly on later bindings without searching again.
    val view = hiddenDividerContainers[this]?.get()
    if (view != null) {
        view.isVisible = !hide
        return
    }

    // The search runs through doAfterLayout so isShown is checked against laid-out children. If no
    // divider is found, nothing is cached.
    doAfterLayout {
        val divider = findLastDivider()
        if (divider != null) {
            divider.isVisible = !hide
            hiddenDividerContainers[this] = WeakReference(divider)
        }
    }
}
