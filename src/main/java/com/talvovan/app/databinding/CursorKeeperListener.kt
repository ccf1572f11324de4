/*
 * A TextWatcher tied to one EditText, where only the after-change hook acts, so the selection is
 * reset once per edit, after the new text is in place.
 */
package com.talvovan.app.databinding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CursorKeeperListener(
    private val editText: EditText,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Moves the cursor behind the last character after every change.
     */
    override fun afterTextChanged(s: Editable?) {
        editText.setSelection(editText.length())
    }
}
