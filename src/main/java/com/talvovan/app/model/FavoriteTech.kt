/*
 * Describes a favourite technician and flattens it into a Parcel by hand, nesting each Service and
 * the optional VendorShort as records of their own. writeToParcel and Creator.createFromParcel
 * must agree field by field on order and on the count and flag markers, because Parcel data
 * carries no field names.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FavoriteTech(
    val id: Long,
    val fullName: String,
    val phoneNumber: String,
    val avatarUrl: String?,
    val services: List<Service>,
    val vendor: VendorShort?
) : Parcelable {

    fun isVendorTechnician(): Boolean = vendor != null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(fullName)
        dest.writeString(phoneNumber)
        dest.writeString(avatarUrl)
        // The list length goes first so the reader knows how many Service records follow; an empty
        // list writes just 0.
        dest.writeInt(services.size)
        services.forEach { it.writeToParcel(dest, flags) }
        // A 0/1 flag records whether VendorShort data follows, so the reader can restore null
        // without consuming any further bytes.
        if (vendor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vendor.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<FavoriteTech> {
        override fun createFromParcel(source: Parcel): FavoriteTech {
            return FavoriteTech(
                id = source.readLong(),
                fullName = source.readString()!!,
                phoneNumber = source.readString()!!,
                avatarUrl = source.readString(),
                services = source.run {
                    val size = readInt()
                    List(size) {
                        Service.CREATOR.createFromParcel(this)
                    }
                },
                vendor = if (source.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<VendorShort>().createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int): Array<FavoriteTech?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteTech> = Creator()
    }
}
