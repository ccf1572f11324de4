/*
 * Pairs each upload URL from the server collection with the image file at the same position,
 * producing one UploadRequest per URL.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.ImageUploadUrlsCollection
import com.talvovan.app.utils.image_uploader.UploadRequest
import java.io.File

// Returns list of UploadRequest-objects for uploading attachment images
internal class AttachmentUploadRequestsMapper(private val imageFiles: List<File>) :
    (ImageUploadUrlsCollection) -> List<UploadRequest> {
    /**
     * Files are matched by index, so with two URLs files 0 and 1 are used, and a URL past the last
     * file makes imageFiles[index] throw; the deleteAfterUpload argument is omitted here.
     */
    override fun invoke(it: ImageUploadUrlsCollection): List<UploadRequest> =
        it.urls.mapIndexed { index, imageUploadUrl ->
            // Returns UploadRequest(fileForUpload, publicUrl, uploadSignedUrl, deleteAfterUpload)
            UploadRequest(imageFiles[index], imageUploadUrl.publicUrl, imageUploadUrl.uploadSignedUrl)
        }

}
