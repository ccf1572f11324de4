package com.talvovan.app.base.wigets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talvovan.app.databinding.applyStatusBarPadding

/**
 * Позволяет элементам под статус-баром занимать всю ширину, но не залезать под него
 */
class StatusbarPaddedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Applied in the constructor, so every instance gets the status-bar padding without extra XML.
     */
    init {
        applyStatusBarPadding(null, true)
    }
}
