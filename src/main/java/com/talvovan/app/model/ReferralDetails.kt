/*
 * Holds referral texts, a link and a bonus Price, writing the four strings and then the bonus into
 * a Parcel; the creator reads them back in that same order.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class ReferralDetails (
        val title: String,
        val description: String,
        val refLink: String,
        val message: String,
        val bonus: Price
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(refLink)
        parcel.writeString(message)
        // The bonus is written inline with no null marker, as the field cannot be null.
        bonus.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ReferralDetails> {
        /**
         * The bonus is rebuilt through the parcelize creator lookup for Price, after all four
         * strings.
         */
        override fun createFromParcel(parcel: Parcel): ReferralDetails =
                ReferralDetails(
                        title = parcel.readString()!!,
                        description = parcel.readString()!!,
                        refLink = parcel.readString()!!,
                        message = parcel.readString()!!,
                        bonus = parcelableCreator<Price>().createFromParcel(parcel)
                )

        override fun newArray(size: Int): Array<ReferralDetails?> = arrayOfNulls(size)
    }
}
