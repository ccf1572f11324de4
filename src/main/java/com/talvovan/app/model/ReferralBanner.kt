/*
 * Holds a referral banner's title and subtitle and parcels them as two strings, title first.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReferralBanner(
        val title: String,
        val subtitle: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    companion object CREATOR : Parcelable.Creator<ReferralBanner> {
        /**
         * Reads in write order; the non-null assertions throw if the parcel holds a null string at
         * either position.
         */
        override fun createFromParcel(parcel: Parcel): ReferralBanner =
                ReferralBanner(
                        title = parcel.readString()!!,
                        subtitle = parcel.readString()!!
                )

        override fun newArray(size: Int): Array<ReferralBanner?> = arrayOfNulls(size)
    }
}
