package com.talvovan.app.screens.add_note

import com.talvovan.app.model.Attachment
import io.reactivex.Completable

/**
 * Opens a viewer over a list of attachments, starting at one index, and returns a Completable.
 */
interface ViewableAttachmentInteractor {
    /**
     * selectedItemIndex indexes the attachment list.
     */
    fun openAttachmentViewer(attachment: List<Attachment>, selectedItemIndex: Int): Completable
}
