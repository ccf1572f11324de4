package com.talvovan.app.base

import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * @param iconTint Tints icon that specified in [menuResId]
 */
data class ToolbarItem(
    @IdRes val itemId: Int,
    @ColorInt val iconTint: Int? = null,
    @DrawableRes val customIconRes: Int? = null,
    val onClick: ((MenuItem) -> Unit)? = null
)
