/*
 * Pairs a status with the time it changed, and parcels the two as a long followed by the enum
 * constant's name.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class FollowUpHistoryStatus(
    val changeDate: Long,
    val status: FollowUpStatus
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(changeDate)
        // The name written here is what createFromParcel passes to valueOf, so writing and reading
        // must stay paired; a name with no matching constant makes valueOf throw
        // IllegalArgumentException.
        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<FollowUpHistoryStatus> {
        override fun createFromParcel(parcel: Parcel): FollowUpHistoryStatus {
            return FollowUpHistoryStatus(
                parcel.readLong(),
                FollowUpStatus.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<FollowUpHistoryStatus?> {
            return arrayOfNulls(size)
        }
    }
}
