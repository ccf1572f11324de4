/*
 * Binding adapter that runs a callback when a RecyclerView using a LinearLayoutManager enters the
 * settling state with item 0 fully visible. Listeners are tracked in a weak map keyed by view, so
 * repeated binds do not stack listeners.
 */
package com.talvovan.app.databinding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// At most one scroll-top listener is registered per RecyclerView.
private val listeners = WeakHashMap<RecyclerView, RecyclerView.OnScrollListener>()

fun setOnScrollTopListener(rv: RecyclerView, onScrollTop: Runnable) {
    // Other layout managers return here without registering anything.
    val linearLayoutManager = WeakReference(rv.layoutManager as? LinearLayoutManager ?: return)

    if (listeners[rv] != null) return

    listeners[rv] = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                val topOffset = linearLayoutManager.get()?.findFirstCompletelyVisibleItemPosition()
                if (topOffset == 0) onScrollTop.run()
            }
        }
    }.also { rv.addOnScrollListener(it) }
}
