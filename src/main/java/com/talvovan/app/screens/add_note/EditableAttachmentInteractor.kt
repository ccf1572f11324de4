package com.talvovan.app.screens.add_note

import android.net.Uri
import io.reactivex.Maybe

/**
 * Callbacks through which an editable AttachmentItem picks an image, reports the selection and
 * asks for removal.
 */
interface EditableAttachmentInteractor {
    fun selectImage(attachment: AttachmentItem): Maybe<Uri>
    fun onAttachmentSelected(attachment: AttachmentItem)
    fun removeAttachment(attachment: AttachmentItem)
}
