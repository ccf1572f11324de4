/*
 * Offer describes an offer with its id, name, image URL, optional discount code and linked
 * OfferData, packed into a Parcel field by field. Creator reads the fields back in the same order
 * and hands the rest of the parcel to OfferData's creator.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable

data class Offer(
        val id: Long,
        val name: String,
        val imageUrl: String,
        val discountCode: String?,
        val data: OfferData
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
        // discountCode may be null; writeString accepts null, and the readString call in the
        // creator returns it as null again.
        dest.writeString(discountCode)
        data.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<Offer> {
        override fun createFromParcel(source: Parcel?): Offer {
            return source!!.let {
                val id = it.readLong()
                val name = it.readString()!!
                val imageUrl = it.readString()!!
                val couponCode = it.readString()
                // OfferData's fields follow the Offer fields in the parcel, so this read must come
                // after the four above.
                val unitData = OfferData.CREATOR.createFromParcel(source)
                Offer(id, name, imageUrl, couponCode, unitData)
            }
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = Creator()
    }
}
