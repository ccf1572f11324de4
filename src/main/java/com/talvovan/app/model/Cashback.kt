/*
 * Writes a cashback value, an optional multiplier and an optional minimum order to a Parcel by
 * hand, and CREATOR must read the fields back in exactly the order writeToParcel writes them.
 */
package com.talvovan.app.model

import android.os.Parcel
import android.os.Parcelable
import com.talvovan.app.ext.isNotZero
import kotlinx.parcelize.parcelableCreator

data class Cashback(
    val value: Price,
    val multiplier: Float? = null,
    val minOrder: Price? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        value.writeToParcel(out, flags)
        // Each nullable field is preceded by a 0/1 presence int, and leaving it out would shift
        // every later read.
        if (multiplier == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(multiplier)
        }
        if (minOrder == null) out.writeInt(0) else {
            out.writeInt(1)
            minOrder.writeToParcel(out, flags)
        }
    }

    fun isNotZero(): Boolean = value.value.isNotZero()

    /**
     * This is computed when the object is built, so it is rebuilt after unparcelling rather than
     * written; for example, a multiplier of 0.5 gives 50.0.
     */
    val percentMultiplier: Float? = multiplier?.let { it * 100f }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Cashback> {

            override fun createFromParcel(parcel: Parcel) = Cashback(
                parcelableCreator<Price>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() != 0) parcelableCreator<Price>().createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<Cashback?> = arrayOfNulls(size)
        }
    }
}
