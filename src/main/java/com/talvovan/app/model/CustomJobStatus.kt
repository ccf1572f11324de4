/*
 * Parcels a job status whose title, title colour and list of actions travel together. The list is
 * written as a count followed by each action's own parcel data. createFromParcel reads that count
 * back before it loops, so the two methods must stay in step.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CustomJobStatus(
    val id: Long,
    val title: String,
    val titleColor: StatusColor,
    val actions: List<JobAction>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CustomJobStatus> {
        override fun createFromParcel(parcel: Parcel): CustomJobStatus {
            val id = parcel.readLong()
            val title = parcel.readString()!!
            val titleColor = StatusColor.valueOf(parcel.readString()!!)

            // The count written by writeToParcel sets how many actions are read; an empty list
            // writes 0 and reads back as an empty list.
            val actionsSize = parcel.readInt()
            val actions = mutableListOf<JobAction>()
            for (i in 0 until actionsSize) {
                actions.add(JobAction.CREATOR.createFromParcel(parcel))
            }

            return CustomJobStatus(id, title, titleColor, actions)
        }

        override fun newArray(size: Int): Array<CustomJobStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(titleColor.name)
        parcel.writeInt(actions.size)
        for (action in actions) {
            action.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
