/*
 * Describes a corner overlay: up to three optional text lines, a rotation, and per-line lengths
 * and translations derived from width and padding.
 */
package com.talvovan.app.utils

interface CornerOverlayItem
{
    fun getLine1Length(width: Float, paddings: Float): Float

    fun getLine2Length(width: Float, paddings: Float): Float

    fun getLine3Length(width: Float, paddings: Float): Float

    val line1: String?

    val line2: String?

    val line3: String?

    val overlayRotation: Int

    fun getTranslationX(width: Float, paddings: Float): Float

    fun getTranslationY(width: Float, paddings: Float): Float
}
