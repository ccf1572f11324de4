/*
 * Parcels the result of a fee edit: the fee plus whether an approval request exists.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class EditFeeResponse(
    val fee: Fee,
    val hasApprovalRequest: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EditFeeResponse> {
        override fun createFromParcel(parcel: Parcel): EditFeeResponse {
            // Argument order matters: the fee's data is read from the parcel first, matching
            // writeToParcel, and the int flag after it, where non-zero means true.
            return EditFeeResponse(Fee.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EditFeeResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fee.writeToParcel(parcel, flags)
        parcel.writeInt(if (hasApprovalRequest) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
