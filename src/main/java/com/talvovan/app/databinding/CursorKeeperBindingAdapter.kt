package com.talvovan.app.databinding

import android.widget.EditText
import androidx.databinding.BindingAdapter
import java.util.WeakHashMap

private val listeners = WeakHashMap<EditText, CursorKeeperListener>()

@BindingAdapter("keepCursorAtTheEnd")
fun EditText.keepCursorAtTheEnd(keep: Boolean) {
    // Always detaches the old listener; with keep false no new one is added.
    listeners[this]?.let(::removeTextChangedListener)
    if (keep) {
        listeners[this] = CursorKeeperListener(this)
        listeners[this]?.let(::addTextChangedListener)
    }
}
