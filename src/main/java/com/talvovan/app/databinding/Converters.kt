/*
 * Lets data binding show Price and Price.Currency as text through toString, and turn a Boolean
 * into a visibility value.
 */
package com.talvovan.app.databinding

import android.view.View
import androidx.databinding.BindingConversion
import com.talvovan.app.model.Price

@BindingConversion
fun Price.Currency.convertCurrencyToString(): String {
    return toString()
}

@BindingConversion
fun Price.convertPriceToString(): String {
    return toString()
}

@BindingConversion
fun Boolean.convertBooleanToVisibility(): Int {
    // false maps to GONE, so a hidden view takes no layout space.
    return if (this) View.VISIBLE else View.GONE
}
