/*
 * Replaces android:enabled for EditText. Disabling removes the KeyListener and hides the cursor.
 * The removed listener is kept in a weak map keyed by the field, and enabling puts it back.
 */
package com.talvovan.app.databinding

import android.text.method.KeyListener
import android.widget.EditText
import androidx.databinding.BindingAdapter
import java.util.WeakHashMap

private val listeners = WeakHashMap<EditText, KeyListener?>()

@BindingAdapter("android:enabled")
fun EditText.setViewEnabled(isEnabled: Boolean) {
    if (isEnabled) {
        val listener = listeners.get(this)
        // With nothing stored, the field was never disabled here, so enabling leaves it as it is.
        if (listener != null) {
            setKeyListener(listener)
            setCursorVisible(true)
            listeners.put(this , null)
        }
    } else {
        // Only a non-null listener is saved. A second disable finds keyListener null and keeps the
        // first saved listener.
        if (keyListener != null) listeners.put(this, keyListener)
        setKeyListener(null)
        setCursorVisible(false)
    }
}
