/*
 * Carries a titled, described item with an Icon across Android Parcels. writeToParcel emits the
 * title, the description and then the icon's own fields, and the CREATOR reads them back in that
 * same order, so the two methods must change together.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Showcase(
    val title: String,
    val description: String,
    val icon: Icon
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Showcase> = object : Parcelable.Creator<Showcase> {
            override fun createFromParcel(parcel: Parcel): Showcase {
                // Reads follow writeToParcel's order, and a null string in either text slot makes
                // the !! throw.
                return Showcase(
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    icon = Icon.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Showcase?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        icon.writeToParcel(dest, flags)
    }
}
