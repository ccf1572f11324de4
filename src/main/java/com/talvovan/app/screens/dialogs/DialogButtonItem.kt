/*
 * Describes one dialog button by its style type and label, and implements Parcelable by hand so it
 * can be passed wherever Android expects a Parcel.
 */
package com.talvovan.app.screens.dialogs

import android.os.Parcel
import android.os.Parcelable

data class DialogButtonItem(
    val type: Type,
    val buttonText: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogButtonItem> = Creator()
    }

    enum class Type {
        PRIMARY,
        SECONDARY
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The enum is stored by name, then the text. createFromParcel must read in that same order,
     * and renaming a constant makes valueOf throw on parcels written earlier.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(buttonText)
    }

    class Creator : Parcelable.Creator<DialogButtonItem> {
        override fun createFromParcel(parcel: Parcel): DialogButtonItem {
            return DialogButtonItem(
                type = Type.valueOf(parcel.readString()!!),
                buttonText = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DialogButtonItem?> {
            return arrayOfNulls(size)
        }
    }

}
