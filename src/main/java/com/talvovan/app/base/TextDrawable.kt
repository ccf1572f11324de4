/*
 * A drawable that paints a short text centred in a filled, fully rounded badge. Each setter
 * recomputes the badge bounds from the current text, text size and padding and then invalidates,
 * so the next draw uses the new size.
 */
package com.talvovan.app.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.content.ContextCompat

import com.talvovan.app.App
import com.talvovan.app.R
import com.talvovan.app.utils.isRTL

import org.jetbrains.anko.dip
import org.jetbrains.anko.sp

/**
 * The context is used for colours, sp and dp conversion and RTL detection at construction time
 * only.
 */
class TextDrawable(private val ctx: Context = App.app) : Drawable() {
    private val bgPaint = Paint().apply {
        color = ContextCompat.getColor(ctx, R.color.badgeColor)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        textSize = ctx.sp(15).toFloat()
    }

    private var text: CharSequence? = null

    private val counterBorders = RectF()

    private var textBorders: Rect = Rect()

    private var padding: Int = ctx.dip(16)

    /**
     * Read once at construction, so a later layout direction change is not picked up.
     */
    private var isRtl = ctx.isRTL()

    /**
     * If no text is set, the previous text bounds are kept.
     */
    private fun updateBounds() {
        this.text?.let { text ->
            textPaint.getTextBounds(
                text.toString(),
                0,
                text.length,
                textBorders
            )
        }

        // The width is at least the text height, so short text gives a circle: for text bounds of
        // 20 by 30 with a padding of 16, the badge is 46 by 46, and draw uses a corner radius of
        // 23.
        counterBorders.set(
            0F,
            0F,
            textBorders.width().toFloat()
                .coerceAtLeast(textBorders.height().toFloat()) + padding,
            textBorders.height().toFloat() + padding
        )
    }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn until setText has been called.
        text?.let {
            canvas.apply {
                save()

                // The drawable's origin becomes the badge's right edge in LTR, or its left edge in
                // RTL, and the vertical centre in both cases, so callers position the badge by
                // that anchor point.
                translate(
                    if (isRtl) 0F else -counterBorders.width(),
                    -counterBorders.height() / 2
                )

                drawRoundRect(
                    counterBorders,
                    counterBorders.height() / 2,
                    counterBorders.height() / 2,
                    bgPaint
                )

                drawText(
                    text.toString(),
                    counterBorders.centerX(),
                    counterBorders.centerY() + textBorders.height() / 2,
                    textPaint
                )

                restore()
            }
        }
    }

    /**
     * Alpha and colour filters are ignored; only setColor changes the badge colour.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * A null colour keeps the current one but still redraws.
     */
    fun setColor(color: Int?) {
        color?.let(bgPaint::setColor)

        invalidateSelf()
    }

    /**
     * The value is used directly as a pixel size, not converted from sp.
     */
    fun setTextSize(textSize: Int?) {
        textSize?.let { textPaint.textSize = it.toFloat() }

        updateBounds()
        invalidateSelf()
    }

    fun setPadding(padding: Int?) {
        padding?.let { newPadding ->
            this@TextDrawable.padding = newPadding
        }

        updateBounds()
        invalidateSelf()
    }

    fun setText(text: CharSequence) {
        this@TextDrawable.text = text

        updateBounds()
        invalidateSelf()
    }
}
