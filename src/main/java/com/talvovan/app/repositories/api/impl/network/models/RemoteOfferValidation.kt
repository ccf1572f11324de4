/*
 * Pairs an offer with a validity flag. Its parcel layout is the offer's fields followed by a
 * single int for the flag, and CREATOR reads them back in that same order.
 */
package com.talvovan.app.repositories.api.impl.network.models

import android.os.Parcel
import android.os.Parcelable

import com.talvovan.app.model.OfferValidation

data class RemoteOfferValidation(
    val offer: RemoteOffer,
    val isValid: Boolean
): Parcelable {
    fun toLocal() =
        OfferValidation(offer.toLocal(), isValid)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested offer is written inline, without a class name header
        offer.writeToParcel(parcel, flags)
        // The flag is written as 1 or 0; on reading, any nonzero value counts as true.
        parcel.writeInt(if (isValid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteOfferValidation> {
            override fun createFromParcel(parcel: Parcel): RemoteOfferValidation {
                return RemoteOfferValidation(
                    RemoteOffer.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RemoteOfferValidation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
