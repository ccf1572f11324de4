/*
 * Writes a price formatted by PriceFormatter into a TextView, defaulting to PriceFormat.DEFAULT; a
 * null price leaves the current text unchanged.
 */
package com.talvovan.app.databinding

import android.widget.TextView
import com.talvovan.app.model.Price

fun formatPrice(
        textView: TextView,
        priceAttr: Price?,
        priceFormatAttr: PriceFormat?
) {
    if (priceAttr != null) {
        val formatType = priceFormatAttr ?: PriceFormat.DEFAULT
        textView.text = PriceFormatter.formatPrice(priceAttr, formatType)
    }
}
