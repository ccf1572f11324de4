/*
 * Supplies Material corner radii, from 4dp small to 16dp large, which AppTheme passes to
 * MaterialTheme.
 */
package com.talvovan.app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp)
)
