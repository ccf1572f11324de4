/*
 * Builds the single UploadRequest for an avatar image from the upload URLs issued by the server.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.ImageUploadUrl
import com.talvovan.app.utils.image_uploader.UploadRequest
import java.io.File

// Returns UploadRequest-object for uploading avatar
internal class AvatarUploadRequestMapper(private val imageFile: File, private val deleteAfterUpload: Boolean): (ImageUploadUrl) -> UploadRequest {
    override fun invoke(imageUploadUrl: ImageUploadUrl): UploadRequest {
        // The file and the deleteAfterUpload flag come from the constructor, so each instance
        // serves one upload; only the two URLs come from the response.
        return UploadRequest(imageFile, imageUploadUrl.publicUrl, imageUploadUrl.uploadSignedUrl, deleteAfterUpload)
    }
}
