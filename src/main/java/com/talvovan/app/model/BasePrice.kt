/*
 * Pairs a Price with a name. The price writes itself into the parcel first and the name follows.
 * Creator reads the Price through parcelize's creator and then the string, so the two orders must
 * stay matched.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("BasePrice")
data class BasePrice(val price: Price, val name: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasePrice> = Creator()
    }

    class Creator : Parcelable.Creator<BasePrice> {
        override fun createFromParcel(parcel: Parcel): BasePrice =
            BasePrice(parcelableCreator<Price>().createFromParcel(parcel), parcel.readString()!!)

        override fun newArray(size: Int): Array<BasePrice?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        price.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }
}
