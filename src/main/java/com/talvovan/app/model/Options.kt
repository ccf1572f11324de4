/*
 * Options holds an optional live chat setting and an optional phone number, packed into a Parcel
 * by hand. The nullable Boolean becomes a presence flag and an optional value, and the creator
 * reads them back in the same order.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable

data class Options(
        val liveChat: Boolean?,
        val phone_number: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null liveChat takes one int and a set one takes two: null writes [0], true writes [1,
        // 1], false writes [1, 0].
        if (liveChat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (liveChat) 1 else 0)
        }
        dest.writeString(phone_number)
    }

    class Creator : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            // The first readInt is the presence flag; the second runs only when it is non-zero, so
            // the phone number is read from the right position in both cases.
            return Options(
                    liveChat = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    phone_number = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Options> = Creator()
    }
}
