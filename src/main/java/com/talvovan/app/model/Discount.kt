/*
 * Parcelable contract for a discount: a code, a display value and its targets.
 */
package com.talvovan.app.model

import android.os.Parcelable

interface Discount : Parcelable {
    val code: String
    val stringValue: String
    val appliedTo: List<DiscountAppliedTo>
}
