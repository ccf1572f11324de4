/*
 * Holds a questionnaire's ids, texts and two button titles, and writes them to a Parcel field by
 * field. The nested Buttons writes its titles inline, and each creator reads them back in exactly
 * the write order, so both sides must change together.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class QuestionnaireBody(
        val answerId: Long,
        val questionnaireId: Long,
        val title: String,
        val text: String,
        val buttons: Buttons
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(answerId)
        parcel.writeLong(questionnaireId)
        parcel.writeString(title)
        parcel.writeString(text)
        // Buttons are written inline without a null marker, since the field is non-null.
        buttons.writeToParcel(parcel, flags)
    }

    @SuppressLint("ParcelCreator")
    data class Buttons(
            val positiveButtonTitle: String,
            val negativeButtonTitle: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(positiveButtonTitle)
            parcel.writeString(negativeButtonTitle)
        }

        companion object CREATOR : Parcelable.Creator<Buttons> {
            /**
             * The non-null assertions throw if a null string sits at either position, which
             * writeToParcel never produces for these non-null fields.
             */
            override fun createFromParcel(parcel: Parcel) = Buttons(
                    positiveButtonTitle = parcel.readString()!!,
                    negativeButtonTitle = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Buttons?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireBody> {
        /**
         * Longs come first, then strings, then buttons, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = QuestionnaireBody(
                answerId = parcel.readLong(),
                questionnaireId = parcel.readLong(),
                title = parcel.readString()!!,
                text = parcel.readString()!!,
                buttons = Buttons.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<QuestionnaireBody?> = arrayOfNulls(size)
    }
}
