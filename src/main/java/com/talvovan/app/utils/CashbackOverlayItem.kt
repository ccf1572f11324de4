/*
 * Supplies the text and geometry for a cashback overlay, reading direction from the stored locale
 * on every access. Percent cashback fills only line one. Fixed cashback shows the amount with
 * currency on line one and without it on line two. Line three is the badge text, and a null
 * cashbackInfo leaves all three lines null.
 */
package com.talvovan.app.utils

import com.talvovan.app.databinding.PriceFormatter
import com.talvovan.app.ext.asCashbackPercentString
import com.talvovan.app.ext.isRtl
import com.talvovan.app.model.CashbackInfo
import com.talvovan.app.prefs.GeneralPrefs

data class CashbackOverlayItem(val cashbackInfo: CashbackInfo?) : CornerOverlayItem {

    private val isRtl: Boolean
        get() = GeneralPrefs.locale.isRtl()

    override val line1: String?
        get() = cashbackInfo?.run {
            if (type == CashbackInfo.Type.PERCENT) {
                valuePercent?.run { asCashbackPercentString() }
            } else {
                valueFixed?.run { PriceFormatter.formatPriceCurrency(this) }
            }
        }

    override val line2: String?
        get() = cashbackInfo?.run {
            if (type != CashbackInfo.Type.PERCENT) {
                valueFixed?.run { PriceFormatter.formatPriceWithoutCurrency(this) }
            } else {
                null
            }
        }

    override val line3: String?
        get() = cashbackInfo?.badgeText

    override val overlayRotation: Int
        get() = if (isRtl) -45 else 45

    /**
     * A quarter of the width moved in by the padding, mirrored for RTL: width 200 and paddings 10
     * give 40, or -40.
     */
    override fun getTranslationX(width: Float, paddings: Float): Float {
        return if (isRtl) {
            (-width / 4f + paddings)
        } else {
            (width / 4f - paddings)
        }
    }

    /**
     * Both branches are equal, so Y ignores direction: width 200 and paddings 10 give -40.
     */
    override fun getTranslationY(width: Float, paddings: Float): Float {
        return if (isRtl) {
            (-width / 4f + paddings)
        } else {
            (-width / 4f + paddings)
        }
    }

    /**
     * Width times 1.41 times 0.3, less padding on both sides: width 100 and paddings 5 give 42.3 -
     * 10 = 32.3.
     */
    override fun getLine1Length(width: Float, paddings: Float): Float =
            width * 1.41f * 0.3f - paddings * 2f

    /**
     * Lines two and three use 0.6 and 0.8, so width 100 and paddings 5 give 74.6 and 102.8.
     */
    override fun getLine2Length(width: Float, paddings: Float): Float =
            width * 1.41f * 0.6f - paddings * 2f

    override fun getLine3Length(width: Float, paddings: Float): Float =
            width * 1.41f * 0.8f - paddings * 2f
}
