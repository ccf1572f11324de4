/*
 * Holds one follow-up with its status history, note and attachments, and flattens it into an
 * Android Parcel. writeToParcel emits the id, a count then each status, the note, then a count
 * then each attachment. createFromParcel reads them back in that same order and hands each element
 * to its own type's CREATOR.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class FollowUp(
    val id: Long,
    val statuses: List<FollowUpHistoryStatus>,
    val note: String,
    val imageUrls: List<Attachment>
) : Parcelable {
    fun isInProgress(): Boolean {
        // The current status is the entry with the largest changeDate. With an empty history,
        // maxByOrNull gives null, so the result is false; on equal dates the first such entry
        // wins.
        val status = statuses.maxByOrNull {
            it.changeDate
        }

        return status?.status == FollowUpStatus.NEW
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The size prefix tells createFromParcel how many status records to read: writing 2 here
        // makes repeat(2) consume exactly two before the note.
        parcel.writeInt(statuses.size)
        statuses.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(note)
        parcel.writeInt(imageUrls.size)
        imageUrls.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FollowUp> {
        override fun createFromParcel(parcel: Parcel): FollowUp {
            return FollowUp(
                parcel.readLong(),
                mutableListOf<FollowUpHistoryStatus>().apply {
                    repeat(parcel.readInt()) {
                        add(FollowUpHistoryStatus.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                mutableListOf<Attachment>().apply {
                    repeat(parcel.readInt()) {
                        add(Attachment.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FollowUp?> {
            return arrayOfNulls(size)
        }
    }
}
