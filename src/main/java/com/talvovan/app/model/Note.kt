/*
 * Note holds a note's text, its attachments and the URLs of uploaded attachments removed while
 * editing, and packs itself into a Parcel by hand. writeToParcel writes the text, the attachment
 * count, each attachment in turn and then the removed URL list; Creator reads them back in exactly
 * that order, so the two methods must change together. The isEmpty extension treats a null note
 * like a blank one.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Note(
        val text: String,
        val attachments: List<Attachment>,
        private val removedAttachments: List<String> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            // The count goes before the attachments so that createFromParcel knows how many
            // Attachment records to read before the string list starts.
            writeInt(attachments.size)
            for (attachment in attachments) {
                attachment.writeToParcel(this, flags)
            }
            // The removed URLs are written last, and createFromParcel reads them last; moving this
            // line shifts every later read.
            writeStringList(removedAttachments)
        }
    }

    class Creator : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            val text = parcel.readString()!!
            val attachmentSize = parcel.readInt()
            val attachments = ArrayList<Attachment>(attachmentSize)
            for (i in 0 until attachmentSize) {
                // Each attachment is read from the same parcel, so Attachment's creator must
                // consume exactly the bytes its writeToParcel wrote.
                attachments.add(Attachment.CREATOR.createFromParcel(parcel))
            }

            return Note(text, attachments, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * URLs of uploaded attachments removed while editing.
     */
    fun getRemovedAttachments(): List<String> = removedAttachments

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Note> = Creator()
        /**
         * A shared note with empty text and no attachments, for which isEmpty returns true.
         */
        val EMPTY = Note("", listOf())
    }
}

// A missing note, or one with blank text and no attachments, counts as empty.
fun Note?.isEmpty(): Boolean {
    // && binds tighter than ||, so this reads as null, or blank text with no attachments; a null
    // receiver stops evaluation before text is accessed.
    return this == null || text.isBlank() && attachments.isEmpty()
}
