package com.talvovan.app.utils

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import org.jetbrains.anko.dip

class BaselineTextInputLayout : TextInputLayout
{
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    // Adds context.dip(2.3f) only when a hint is enabled and an edit text is attached. Otherwise the
    // parent's baseline is returned unchanged.
    override fun getBaseline(): Int {
        val baseline = super.getBaseline()

        return when {
            !isHintEnabled -> baseline
            editText == null -> baseline
            else -> baseline + context.dip(2.3f)
        }
    }
}
