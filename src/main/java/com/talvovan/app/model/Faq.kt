/*
 * Carries one FAQ entry through an Android Parcel by hand. writeToParcel writes the id, question
 * and answer in a fixed order, and the nested Creator, exposed as the static CREATOR field, reads
 * them back in that same order.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Faq(
    val id: Int,
    val question: String,
    val answer: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(question)
        dest.writeString(answer)
    }

    class Creator : Parcelable.Creator<Faq> {
        /**
         * Reads must mirror writeToParcel's order, and question is asserted non-null, so a parcel
         * holding null there throws.
         */
        override fun createFromParcel(source: Parcel): Faq {
            return Faq(
                id = source.readInt(),
                question = source.readString()!!,
                answer = source.readString(),
            )
        }

        override fun newArray(size: Int): Array<Faq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Faq> = Creator()
    }
}
