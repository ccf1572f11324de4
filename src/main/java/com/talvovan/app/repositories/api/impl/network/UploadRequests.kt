/*
 * Pairs each set of upload URLs from the server with the image file at the same position,
 * producing one upload request per URL set.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.ImageUploadUrlsCollection
import com.talvovan.app.utils.image_uploader.UploadRequest

import java.io.File

private class UploadRequests(private val imageFiles: List<File>) :
    (ImageUploadUrlsCollection) -> List<UploadRequest> {
    /**
     * The number of URL sets decides the count: extra files are ignored, and more URL sets than
     * files throws IndexOutOfBoundsException.
     */
    override fun invoke(it: ImageUploadUrlsCollection) =
        it.urls.mapIndexed { index, uploadUrls ->
            UploadRequest(
                imageFiles[index],
                uploadUrls.publicUrl,
                uploadUrls.uploadSignedUrl
            )
        }
}
