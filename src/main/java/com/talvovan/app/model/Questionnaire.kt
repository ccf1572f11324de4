/*
 * Carries a disabled flag and an optional body, writing both into a Parcel by hand so the creator
 * can rebuild them in write order.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Questionnaire(
        val disabled: Boolean,
        val questionnaire: QuestionnaireBody?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (disabled) 1 else 0)
        // A 0 or 1 marker precedes the body so the reader knows whether body fields follow.
        if (questionnaire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            questionnaire.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Questionnaire> {
        /**
         * The body is parsed only when its marker is nonzero.
         */
        override fun createFromParcel(parcel: Parcel) = Questionnaire(
                disabled = parcel.readInt() != 0,
                questionnaire = if (parcel.readInt() == 0) null else QuestionnaireBody.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Questionnaire?> = arrayOfNulls(size)
    }
}
