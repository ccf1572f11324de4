/*
 * Represents an offer and its nested item data, converts it to the local Offer model, and writes
 * it into a Parcel field by field. writeToParcel and CREATOR must use the same order: id, name,
 * image URL, the nullable discount code, then the nested data's fields.
 */
package com.talvovan.app.repositories.api.impl.network.models

import android.os.Parcel
import android.os.Parcelable

import com.talvovan.app.model.Offer

data class RemoteOffer(
    val id: Long,
    val name: String,
    val imageUrl: String,
    val discountCode: String?,
    val data: RemoteOfferData
): Parcelable {
    fun toLocal() =
        Offer(id, name, imageUrl, discountCode, data.toLocal())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeString(discountCode)
        // Nested data is written inline, without a class name header
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteOffer> {
            override fun createFromParcel(parcel: Parcel): RemoteOffer {
                return RemoteOffer(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    RemoteOfferData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RemoteOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

}
