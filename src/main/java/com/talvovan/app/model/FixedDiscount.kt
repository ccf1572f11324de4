/*
 * Represents a Discount worth a fixed Price, with a code and the targets it applies to. It parcels
 * itself as the Price record, then the code, then a counted list of DiscountAppliedTo records, and
 * Creator reads them back in that order.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class FixedDiscount(
    val value: Price,
    override val code: String,
    override val appliedTo: List<DiscountAppliedTo>
) : Discount {

    /**
     * Renders as the amount, a space, then the currency; for example, an amount of 5 with currency
     * USD gives "5 USD".
     */
    override val stringValue: String
        get() = "${value.value} ${value.currency}"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        value.writeToParcel(dest, flags)
        dest.writeString(code)
        // The size prefix tells Creator how many DiscountAppliedTo records to read; an empty list
        // writes only 0.
        dest.writeInt(appliedTo.size)
        appliedTo.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<FixedDiscount> {
        override fun createFromParcel(source: Parcel): FixedDiscount {
            return FixedDiscount(
                value = parcelableCreator<Price>().createFromParcel(source),
                code = source.readString()!!,
                appliedTo = source.run {
                    val size = readInt()
                    List(size) {
                        DiscountAppliedTo.CREATOR.createFromParcel(this)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FixedDiscount?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FixedDiscount> = Creator()
    }
}
