package com.talvovan.app.screens.attachment_viewer

/**
 * Implemented by AttachmentFragment; a single tap on the image closes the viewer.
 */
interface AttachmentViewerVmInteractor {
    fun finish()
}
