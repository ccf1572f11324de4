/*
 * Groups services under an id and a name and makes the whole group Parcelable by writing the
 * services inline after their count.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ServiceGroup(
    val id: Long,
    val name: String,
    val services: List<Service>
) : Parcelable {

    /**
     * A group id of 0 marks the set of services not placed in any group.
     */
    val isUndistributedServices: Boolean
        get() = id == 0L

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // The count goes first so the reader knows how many Service payloads follow; each one is
        // written without a null marker.
        parcel.writeInt(services.size)
        services.forEach { service -> service.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes it the static CREATOR field Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<ServiceGroup> {
        /**
         * Reads the count once, then calls Service.CREATOR that many times in sequence; a count of
         * 0 yields an empty list.
         */
        override fun createFromParcel(parcel: Parcel): ServiceGroup = ServiceGroup(
            id = parcel.readLong(),
            name = parcel.readString()!!,
            services = (0 until parcel.readInt()).map { Service.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<ServiceGroup?> = arrayOfNulls(size)
    }
}
