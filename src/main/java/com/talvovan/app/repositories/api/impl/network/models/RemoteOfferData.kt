/*
 * Holds the offered item's id and its raw integer type, resolving the type to OfferItemType only
 * when converting to the local model. It writes to a parcel as a long followed by an int.
 * RemoteOffer also reads and writes it inline, so changing the field order here changes
 * RemoteOffer's parcel layout too.
 */
package com.talvovan.app.repositories.api.impl.network.models

import android.os.Parcel
import android.os.Parcelable

import com.talvovan.app.model.OfferData
import com.talvovan.app.model.OfferItemType

data class RemoteOfferData(
    val itemId: Long,
    val itemType: Int
): Parcelable {
    fun toLocal(): OfferData =
        OfferData(itemId, OfferItemType.findByType(itemType))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemId)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteOfferData> {
            override fun createFromParcel(parcel: Parcel): RemoteOfferData {
                return RemoteOfferData(
                    parcel.readLong(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RemoteOfferData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
