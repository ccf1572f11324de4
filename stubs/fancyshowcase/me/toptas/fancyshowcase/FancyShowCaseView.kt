// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase, not served by any registry): a dimmed overlay over
// the Activity with a clear window around the focused view and a custom layout on top; shown at most once per
// id when showOnce is set.
package me.toptas.fancyshowcase

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

enum class FocusShape { CIRCLE, ROUNDED_RECTANGLE }

@SuppressLint("ViewConstructor")
class FancyShowCaseView private constructor(private val activity: Activity, private val builder: Builder) :
    FrameLayout(activity) {

    private val dimPaint = Paint().apply { color = Color.argb(187, 0, 0, 0) }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val focusRect = RectF()

    init {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Adds the overlay at once, with no enter animation, unlike FancyShowCaseView, which animates
     * the overlay in by default.
     */
    fun show() {
        val id = builder.showOnceId
        val prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        if (id != null && prefs.getBoolean(id, false)) {
            builder.dismissListener?.onSkipped(id)
            return
        }
        id?.let { prefs.edit().putBoolean(it, true).apply() }
        val root = activity.window.decorView as ViewGroup
        builder.focusView?.let { view ->
            val location = IntArray(2).also { view.getLocationInWindow(it) }
            focusRect.set(location[0].toFloat(), location[1].toFloat(), (location[0] + view.width).toFloat(), (location[1] + view.height).toFloat())
        }
        if (builder.customViewLayout != 0) {
            val custom = LayoutInflater.from(activity).inflate(builder.customViewLayout, this, false)
            addView(custom)
            builder.viewInflateListener?.onViewInflated(custom)
        }
        setOnClickListener { hide() }
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** With enableTouchOnFocusedView, a touch on the focused view goes through to it. */
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val location = IntArray(2).also { getLocationInWindow(it) }
        if (builder.touchOnFocusedView && focusRect.contains(event.x + location[0], event.y + location[1])) return false
        return super.dispatchTouchEvent(event)
    }

    /**
     * Removes the overlay at once, with no exit animation, where the library animates its exit by
     * default.
     */
    fun hide() {
        (parent as? ViewGroup)?.removeView(this)
        builder.dismissListener?.onDismiss(builder.showOnceId.orEmpty())
    }

    /**
     * The clear window is drawn still, unlike the library, whose focus shape animates unless its
     * focus animation is disabled.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        if (focusRect.isEmpty) return
        val location = IntArray(2).also { getLocationInWindow(it) }
        val rect = RectF(focusRect).apply { offset(-location[0].toFloat(), -location[1].toFloat()) }
        when (builder.focusShape) {
            FocusShape.CIRCLE -> canvas.drawCircle(rect.centerX(), rect.centerY(), maxOf(rect.width(), rect.height()) / 2, clearPaint)
            FocusShape.ROUNDED_RECTANGLE -> canvas.drawRoundRect(rect, ROUND_RADIUS, ROUND_RADIUS, clearPaint)
        }
    }

    class Builder(private val activity: Activity) {
        internal var focusView: View? = null
        internal var showOnceId: String? = null
        internal var focusShape = FocusShape.CIRCLE
        internal var customViewLayout = 0
        internal var viewInflateListener: OnViewInflateListener? = null
        internal var dismissListener: DismissListener? = null
        internal var touchOnFocusedView = false

        fun focusOn(view: View) = apply { focusView = view }
        fun showOnce(id: String) = apply { showOnceId = id }
        fun focusShape(shape: FocusShape) = apply { focusShape = shape }
        fun customView(layout: Int, listener: OnViewInflateListener?) = apply {
            customViewLayout = layout
            viewInflateListener = listener
        }
        fun dismissListener(listener: DismissListener) = apply { dismissListener = listener }
        fun enableTouchOnFocusedView(enable: Boolean) = apply { touchOnFocusedView = enable }
        fun build() = FancyShowCaseView(activity, this)
    }

    private companion object {
        const val PREFS_NAME = "PrefShowCaseView"
        const val ROUND_RADIUS = 20f
    }
}
