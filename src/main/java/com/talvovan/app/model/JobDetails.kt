/*
 * Bundles a Job with its fees, two optional flags and an optional Offer, and parcels them by hand.
 * Fields are written in a fixed order: the job, the fee count followed by the fees, then each
 * optional as a presence int followed by its value. createFromParcel must read them back in that
 * same order.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class JobDetails(
    val job: Job,
    val fees: List<Fee> = emptyList(),
    val isAssigneeOfJobFavorite: Boolean? = null,
    val isFromSearch: Boolean? = null,
    val offer: Offer? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        job.writeToParcel(parcel, flags)
        parcel.writeInt(fees.size)
        fees.forEach { it.writeToParcel(parcel, flags) }
        // A nullable Boolean takes up to two ints: 0 alone for null, or 1 followed by 1 or 0 for
        // true or false, so false is written as 1, 0.
        if (isAssigneeOfJobFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAssigneeOfJobFavorite) 1 else 0)
        }
        if (isFromSearch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFromSearch) 1 else 0)
        }
        if (offer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offer.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<JobDetails> {
        override fun createFromParcel(parcel: Parcel): JobDetails {
            val job = Job.CREATOR.createFromParcel(parcel)
            // The count written before the fees decides how many Fee records are read; a count of
            // zero gives an empty list.
            val fees = (0 until parcel.readInt())
                .map { Fee.CREATOR.createFromParcel(parcel) }
            val isFavorite = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val isFromSearch = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
            val offer = if (parcel.readInt() == 0) {
                null
            } else {
                Offer.CREATOR.createFromParcel(parcel)
            }

            return JobDetails(job, fees, isFavorite, isFromSearch, offer)
        }

        override fun newArray(size: Int): Array<JobDetails?> {
            return arrayOfNulls(size)
        }
    }
}
