package com.talvovan.app.base

import android.view.Gravity

/**
 * ToolbarData
 *
 * @param title Toolbar title text
 * @param subtitle Toolbar subtitle text. Can be null to hide subtitle
 * @param menuResId Android menu res id.
 * An icon set for menu item takes the color of ActionBar title color.
 * You can set custom icon in [items] to override this
 * @param items List of [ToolbarItem]. Can set custom icon and click listener.
 * If menu item icon provided through [menuResId] than you need to specify
 * item.iconTint to adjust color properly if it's different then ActionBar title color
 * @param scaleTitle If true than fontSize of [title] automatically adjusts depending on screen size
 * @param showExpandTitleButton Show expand button near the title
 */
data class ToolbarData(
    val title: String,
    val subtitle: String? = null,
    val menuResId: Int = 0,
    val elevation: Int = -1,
    val items: List<ToolbarItem>? = null,
    val titleGravity: Int = Gravity.START, // Gravity.START by default.
    val onTitleClick: (() -> Unit)? = null,
    val showExpandTitleButton: Boolean = false,
    val scaleTitle: Boolean = false
)
