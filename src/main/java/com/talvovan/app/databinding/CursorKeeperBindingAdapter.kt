package com.talvovan.app.databinding

import android.widget.EditText
import androidx.databinding.BindingAdapter
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val listeners = WeakHashMap<EditText, WeakReference<CursorKeeperListener>>()

@BindingAdapter("keepCursorAtTheEnd")
fun EditText.keepCursorAtTheEnd(keep: Boolean) {
    // Always detaches the old listener; with keep false no new one is added.
    listeners[this]?.get()?.let(::removeTextChangedListener)
    if (keep) {
        // The field holds its listener; the map holds it weakly, since it refers to the field.
        val listener = CursorKeeperListener(this)
        listeners[this] = WeakReference(listener)
        addTextChangedListener(listener)
    }
}
