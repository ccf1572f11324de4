package com.talvovan.app.base.wigets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.talvovan.app.databinding.applyStatusBarPadding

/**
 * @see StatusbarPaddedFrameLayout
 */
class StatusbarPaddedToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Same status-bar padding as StatusbarPaddedFrameLayout, applied at construction.
     */
    init {
        applyStatusBarPadding(null, true)
    }
}
