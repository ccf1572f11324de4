/*
 * Pairs an inclusive min-to-max span with a price, also exposed as an IntRange.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("PriceRange")
@Parcelize
data class PriceRange(
    val min: Int,
    val max: Int,
    val price: Price
) : Parcelable {
    val range: IntRange
        get() = min..max
}
