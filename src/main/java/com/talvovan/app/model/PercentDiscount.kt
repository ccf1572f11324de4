/*
 * Stores a percentage discount with its code and targets, and exposes the value as a percent
 * string through Discount.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import com.talvovan.app.ext.asPercentString
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class PercentDiscount(
    val value: Float,
    override val code: String,
    override val appliedTo: List<DiscountAppliedTo>
) : Discount {
    override val stringValue: String
        get() = value.asPercentString()
}
