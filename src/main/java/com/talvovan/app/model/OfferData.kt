/*
 * OfferData links an offer to one item by id and item kind, and packs both into a Parcel. The kind
 * is stored as its enum name and turned back into a constant when read.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable

data class OfferData(
        val itemId: Long,
        val type: OfferItemType,
        ) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(itemId)
        // The enum is stored by name, not by its integer code; valueOf in the creator throws if
        // the name matches no constant.
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<OfferData> {
        override fun createFromParcel(source: Parcel?): OfferData {
            return source!!.let {
                val itemId = it.readLong()
                val type = it.readString()!!
                OfferData(itemId, OfferItemType.valueOf(type))
            }
        }

        override fun newArray(size: Int): Array<OfferData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferData> = Creator()
    }
}
