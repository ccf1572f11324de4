package com.talvovan.app.base.wigets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.talvovan.app.ext.dip

/**
 * Raises child 0 as child 1 scrolls, so child 1 has to be the scrolling view.
 */
class ElevateFirstViewOnScrollLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewTreeObserver.OnScrollChangedListener {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        elevatedView = getChildAt(0)
        scrollView = getChildAt(1)
        scrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    private val maxElevation: Int = attrs?.getAttributeResourceValue(0, 0)
        ?.takeIf { it != 0 && context.resources.getResourceTypeName(it) == "dimen" }
        ?.let { context.resources.getDimensionPixelSize(it) } ?: 4.dip
    private lateinit var elevatedView: View
    private lateinit var scrollView: View

    override fun onScrollChanged() {
        // The elevation is a quarter of scrollY, capped at maxElevation. For example, scrollY 40
        // gives 10 before the cap.
        elevatedView.elevation = (scrollView.scrollY / 4).coerceAtMost(maxElevation).toFloat()
    }
}
