/*
 * Applies a ToolbarData to an AppCompat Toolbar that holds a custom title TextView with id
 * toolbarTitle. setToolbarData clears the built-in title and menu, then sets the title width,
 * text, gravity, click listener, subtitle, elevation and menu. It finishes by choosing either an
 * auto-scaled or the default font size. Most helpers look up the title view by id and do nothing,
 * log, or fall back to the Toolbar's own title when it is absent.
 */
package com.talvovan.app.base

import android.graphics.Color
import android.text.TextPaint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.talvovan.app.R
import com.talvovan.app.ext.getDimen

import org.jetbrains.anko.dip

import timber.log.Timber

/**
 * Picks the largest whole size from 20 down to 12 at which the title fits the available width. If
 * none fits, 12 is used.
 */
fun Toolbar.scaleTitle(toolbarDataTitle: String?) {
    findViewById<TextView>(R.id.toolbarTitle)?.let { titleTextView ->
        val parentView = titleTextView.parent as? View
        // Deferred with post so the widths are read after layout has run.
        titleTextView.post {
            // Get full toolbar width
            val fullWidth = if (titleTextView.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                // With MATCH_PARENT the title view spans the toolbar, so its own width is used.
                // With WRAP_CONTENT its width follows the text, so the parent's width is used
                // instead, or 0 if there is no parent View.
                titleTextView.width
            } else {
                parentView?.width ?: 0
            }

            // Subtract expand button width if exists
            val expandIconWidth = titleTextView.compoundDrawablesRelative[2]?.intrinsicWidth ?: 0
            // Index 2 of the relative compound drawables is the end slot, where setToolbarTitle
            // places the expand icon.
            val availableWidth = fullWidth - expandIconWidth
            // Falls back to the Toolbar's own title when no text is passed.
            val title = toolbarDataTitle ?: title.toString()

            // Copy paint to measure text width
            val textPaint = TextPaint().apply { set(titleTextView.paint) }

            // Start from the largest font size and reduce it until the text fits availableWidth
            for (fontSize in 20.downTo(12)) {
                textPaint.textSize = fontSize.toFloat()
                // Measures the title at the candidate size and converts the result with the
                // context's dip helper before the comparison.
                val measuredTextWidth = context.dip(textPaint.measureText(title))
                // The fontSize == 12 test applies the smallest size even when the title still
                // overflows, so the loop always sets a size.
                if (availableWidth >= measuredTextWidth || fontSize == 12) {
                    // Can't reduce text size more than 12sp
                    titleTextView.textSize = textPaint.textSize
                    break
                }
            }
        }
    }
}

/**
 * Restores the size from the toolbarTitleFontSize dimension, applied as pixels, which undoes any
 * earlier scaling.
 */
fun Toolbar.setDefaultFontSize() {
    findViewById<TextView?>(R.id.toolbarTitle)?.apply {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.toolbarTitleFontSize))
    }
}

/**
 * Sets custom TextView title gravity
 *
 * @param gravity Sets the [TextView.setGravity] property value
 */
fun Toolbar.setGravity(gravity: Int) {
    // When the title view is missing, the gravity is only logged and not applied.
    findViewById<TextView?>(R.id.toolbarTitle)?.let { titleTextView ->
        titleTextView.gravity = gravity
    } ?: Timber.d("Can't find R.id.toolbarTitle to set gravity")
}

/**
 * Wraps the navigation icon with DrawableCompat and sets it back on the toolbar before tinting.
 * Does nothing when no icon is set.
 */
@Keep
fun setNavIconTint(toolbar: Toolbar, @ColorInt tint: Int) {
    val navIcon = toolbar.navigationIcon
    if (navIcon != null) {
        val drawable = DrawableCompat.wrap(navIcon)
        toolbar.navigationIcon = drawable
        DrawableCompat.setTint(drawable, tint)
    }
}

fun Toolbar.setOnTitleClickListener(listener: ((View) -> Unit)?) {
    // A null listener clears the title's click listener. Otherwise the function is adapted into a
    // View.OnClickListener.
    findViewById<View?>(R.id.toolbarTitle)?.setOnClickListener(listener?.let { View.OnClickListener { view -> listener(view) } })
}

/**
 * The built-in title and menu are cleared on every call, so no items from earlier data remain.
 * With null data, nothing else is changed.
 */
fun setToolbarData(toolbar: Toolbar, toolbarData: ToolbarData?) {
    with(toolbar) {
        title = ""
        menu.clear()

        toolbarData?.run {
            // Width is set first because scaleTitle later reads these layout params to decide
            // which width to measure against.
            setToolbarWidth(titleGravity)
            setToolbarTitle(title, showExpandTitleButton)
            setGravity(titleGravity)
            // Clears any earlier listener when onTitleClick is absent.
            onTitleClick?.let { setOnTitleClickListener { onTitleClick() } } ?: setOnTitleClickListener(null)
            toolbar.subtitle = subtitle

            // A negative elevation, including the default -1, leaves the current elevation
            // unchanged.
            if (elevation >= 0) setElevation(elevation.toFloat())

            if (menuResId != 0) {
                inflateMenu(menuResId)

                // mutate keeps the tint from reaching other users of the same icon drawable.
                items?.forEach { item ->
                    item.iconTint?.let { tint ->
                        menu.findItem(item.itemId)
                            .icon?.mutate()
                            ?.let { DrawableCompat.setTint(it, tint) }
                    }
                }

                // Runs after tinting, so a customIconRes replaces the tinted icon and that tint
                // does not carry over to the new one.
                items?.forEach { item ->
                    item.customIconRes?.let { iconResId ->
                        menu.findItem(item.itemId).setIcon(iconResId)
                    }
                }

                if (items != null) {
                    // Calls onClick for every item whose id matches. Returning false reports the
                    // click as not consumed.
                    setOnMenuItemClickListener { menuItem ->
                        items.forEach { item ->
                            if (item.itemId == menuItem.itemId) {
                                item.onClick?.invoke(menuItem)
                            }
                        }
                        false
                    }
                }
            } else {
                // No menu set: make sure no menu items are left
                menu.clear()
            }

            // Runs last so scaling measures the final text and the expand icon.
            if (scaleTitle) scaleTitle(title) else setDefaultFontSize()
        }
    }
}

/**
 * The when compares exact values. For example, CENTER_HORIZONTAL combined with TOP matches neither
 * case and gets MATCH_PARENT.
 */
private fun Toolbar.setToolbarWidth(titleGravity: Int) {
    findViewById<TextView?>(R.id.toolbarTitle)?.let { titleTextView ->
        titleTextView.layoutParams?.let { layoutParams ->
            layoutParams.width = when (titleGravity) {
                Gravity.CENTER -> ViewGroup.LayoutParams.WRAP_CONTENT
                Gravity.CENTER_HORIZONTAL -> ViewGroup.LayoutParams.WRAP_CONTENT
                else -> ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }
}

/**
 * Sets the text and an optional expand icon, tinted black, at the end. A null drawable removes any
 * earlier icon. Without the custom view, the Toolbar's own title is set.
 */
fun Toolbar.setToolbarTitle(text: String, showExpandButton: Boolean = false) {
    findViewById<TextView?>(R.id.toolbarTitle)?.let { titleTextView ->
        titleTextView.text = text

        val drawable = if (showExpandButton) {
            ContextCompat.getDrawable(context, R.drawable.expand_more)
        } else null
        drawable?.let { DrawableCompat.setTint(it, Color.BLACK) }
        titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    } ?: run { title = text }
}
