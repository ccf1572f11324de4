/*
 * Carries one credit record (total, spent and remaining amounts, expiry text and flag) through
 * Android Parcels. writeToParcel and CREATOR.createFromParcel must keep the same field order,
 * because a Parcel is read back in sequence with no field names.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CreditHistoryEntryShort(
    val id: Long,
    val type: CreditType,
    val total: Price,
    val spent: Price,
    val remaining: Price,
    val expired_at: String,
    val is_expired: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // The enum is stored by constant name, so createFromParcel restores it with valueOf; a
        // name that is not in CreditType makes valueOf throw IllegalArgumentException.
        parcel.writeString(type.name)
        total.writeToParcel(parcel, flags)
        spent.writeToParcel(parcel, flags)
        remaining.writeToParcel(parcel, flags)
        parcel.writeString(expired_at)
        // The flag is written as the int 1 or 0, and createFromParcel treats any non-zero value as
        // true.
        parcel.writeInt(if (is_expired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditHistoryEntryShort> {
        override fun createFromParcel(parcel: Parcel): CreditHistoryEntryShort {
            return CreditHistoryEntryShort(
                parcel.readLong(),
                CreditType.valueOf(parcel.readString()!!),
                parcelableCreator<Price>().createFromParcel(parcel),
                parcelableCreator<Price>().createFromParcel(parcel),
                parcelableCreator<Price>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CreditHistoryEntryShort?> {
            return arrayOfNulls(size)
        }
    }
}
