/*
 * OfferValidation pairs an offer with a flag saying whether it is valid. writeToParcel writes the
 * offer's fields and then the flag as an int; Creator reads the offer first with Offer's creator
 * and then the flag.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable

data class OfferValidation(
        val offer: Offer,
        val isValid: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The offer goes first, so its fields come before the flag in the parcel.
        offer.writeToParcel(dest, flags)
        dest.writeInt(if(isValid) 1 else 0)
    }

    class Creator : Parcelable.Creator<OfferValidation> {
        override fun createFromParcel(source: Parcel?): OfferValidation {
            return source!!.let {
                val offer = Offer.CREATOR.createFromParcel(it)
                OfferValidation(
                        offer = offer,
                        isValid = it.readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<OfferValidation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferValidation> = Creator()
    }
}
