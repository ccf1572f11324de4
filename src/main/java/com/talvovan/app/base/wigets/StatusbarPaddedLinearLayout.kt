package com.talvovan.app.base.wigets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talvovan.app.databinding.applyStatusBarPadding

/**
 * @see StatusbarPaddedFrameLayout
 */
class StatusbarPaddedLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Same status-bar padding as StatusbarPaddedFrameLayout, applied at construction.
     */
    init {
        applyStatusBarPadding(null, true)
    }
}
