/*
 * Draws a touch ripple for a host view, which must forward its draw and touch calls here. A touch
 * down starts a timing animation that grows the circle's radius from 0 to the given radius.
 * Releasing starts a second animation that fades the alpha from 40 to 0. If the finger lifts while
 * the circle is still growing, the fade waits until growth ends. The two flags and the shared
 * listener coordinate that handoff.
 */
package com.talvovan.app.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

internal class RippleEffectAnimator(private val view: View) {

    companion object {
        private const val RIPPLE_ANIM_DURATION = 300
        /**
         * Paint alpha on the 0–255 scale, so the ripple starts faint and fades to fully
         * transparent.
         */
        private const val RIPPLE_ALPHA = 40
    }

    /**
     * When false, onDraw draws nothing and the grow animation leaves the radius unchanged,
     * although it still invalidates the view.
     */
    private var hasRippleEffect = false

    /**
     * isAnimatingFadeIn is true while the grow animation runs, and isTouchReleased records an up
     * or cancel. Together they decide whether the fade-out starts at once or after growth ends.
     */
    private var isAnimatingFadeIn = false
    private var isTouchReleased = false

    private var radius = 0f
    private var animDuration = RIPPLE_ANIM_DURATION
    private var circleAlpha = RIPPLE_ALPHA
    private val circlePaint = Paint()
    private val circlePath = Path()

    fun onDraw(canvas: Canvas, cx: Float, cy: Float) {
        if (!hasRippleEffect) return
        circlePath.reset()
        circlePaint.alpha = circleAlpha
        circlePath.addCircle(cx, cy, radius, Path.Direction.CW)
        // The clip stays on the canvas after this returns, so anything drawn later on the same
        // canvas is limited to the circle unless the caller saves and restores it.
        canvas.clipPath(circlePath)
        canvas.drawCircle(cx, cy, radius, circlePaint)
    }

    fun onTouchEvent(event: MotionEvent, rippleRadius: Float) {
        if (event.actionMasked == MotionEvent.ACTION_CANCEL) {
            isTouchReleased = true
            if (!isAnimatingFadeIn) {
                fadeOutEffect()
            }
        }

        // Up and cancel are handled the same way. If the grow animation is still running, the fade
        // is deferred to onAnimationEnd so the circle reaches full size first.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            isTouchReleased = true
            if (!isAnimatingFadeIn) {
                fadeOutEffect()
            }
        } else if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            isTouchReleased = false
            // Restores full ripple alpha, since an earlier fade-out may have left it at 0.
            circleAlpha = RIPPLE_ALPHA

            ValueGeneratorAnim(object : InterpolatedTimeCallback {
                override fun onTimeUpdate(interpolatedTime: Float) {
                    if (hasRippleEffect) {
                        // The radius grows linearly; with rippleRadius 100 and interpolatedTime
                        // 0.5, the radius is 50.
                        radius = rippleRadius * interpolatedTime
                    }
                    view.invalidate()
                }
            }).apply {
                interpolator = LinearInterpolator()
                duration = animDuration.toLong()
                setAnimationListener(animationListener)
                view.startAnimation(this)
            }
        }
    }

    fun setEffectColor(effectColor: Int) {
        circlePaint.color = effectColor
        circlePaint.alpha = circleAlpha
    }

    /**
     * Turning the effect on resets the duration to 300 ms, so setAnimDuration must be called after
     * this for a custom duration to stick.
     */
    fun setHasRippleEffect(hasRippleEffect: Boolean) {
        this.hasRippleEffect = hasRippleEffect
        if (hasRippleEffect) {
            animDuration = RIPPLE_ANIM_DURATION
        }
    }

    fun onDetachedFromWindow() {
        // Clears the radius so a later draw does not show a stale full-size circle before the next
        // touch.
        radius = 0f
    }

    fun setAnimDuration(animDuration: Int) {
        this.animDuration = animDuration
    }

    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            isAnimatingFadeIn = true
        }

        override fun onAnimationEnd(animation: Animation) {
            isAnimatingFadeIn = false
            // Completes the deferred case: the finger lifted during growth, so the fade starts
            // now.
            if (isTouchReleased) {
                fadeOutEffect()
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    private fun fadeOutEffect() {
        ValueGeneratorAnim(object : InterpolatedTimeCallback {
            override fun onTimeUpdate(interpolatedTime: Float) {
                // At interpolatedTime 0.5 the alpha is 40 - 20 = 20, and at 1.0 it reaches 0.
                circleAlpha = (RIPPLE_ALPHA - RIPPLE_ALPHA * interpolatedTime).toInt()
                view.invalidate()
            }
        }).apply {
            duration = animDuration.toLong()
            view.startAnimation(this)
        }
    }

    /**
     * An Animation used only as a timer: it forwards each interpolated time to the callback and
     * never changes the transformation.
     */
    inner class ValueGeneratorAnim(private val interpolatedTimeCallback: InterpolatedTimeCallback) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            interpolatedTimeCallback.onTimeUpdate(interpolatedTime)
        }
    }

    interface InterpolatedTimeCallback {
        fun onTimeUpdate(interpolatedTime: Float)
    }
}
