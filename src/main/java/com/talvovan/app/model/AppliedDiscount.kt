/*
 * Pairs a Discount with the Price amount it produced. The amount is written inline through its own
 * writeToParcel. The discount goes through writeParcelable, so it has to be read back with
 * readParcelable.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class AppliedDiscount(
        val amount: Price,
        val discount: Discount
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppliedDiscount> {

            override fun createFromParcel(parcel: Parcel): AppliedDiscount = AppliedDiscount(
                    parcelableCreator<Price>().createFromParcel(parcel),
                    parcel.readParcelable<Discount>(AppliedDiscount::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<AppliedDiscount?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        amount.writeToParcel(parcel, flags)
        parcel.writeParcelable(discount, flags)
    }

    override fun describeContents(): Int = 0
}
