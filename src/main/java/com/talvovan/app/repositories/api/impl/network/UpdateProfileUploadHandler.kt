/*
 * Uploads an avatar file, then updates the user so that avatarUrl holds the upload's public URL.
 * The returned RemoteUser is mapped to a User.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteProfileUpdateData
import com.talvovan.app.utils.image_uploader.FileUploader
import com.talvovan.app.utils.image_uploader.UploadRequest
import io.reactivex.SingleSource

internal class UpdateProfileUploadHandler(
    private val repository: NetworkApiRepository,
    private val id: String,
    private val data: RemoteProfileUpdateData
) : (UploadRequest) -> SingleSource<*> {
    /**
     * The update is subscribed only after uploadImage completes, so an upload error ends the chain
     * before it runs. The stored data is copied, not changed.
     */
    override fun invoke(uploadRequest: UploadRequest): SingleSource<*> {
        return FileUploader.uploadImage(uploadRequest.filePath, uploadRequest.uploadUrl)
            .andThen(
                repository.api.updateUser(id, data.copy(avatarUrl = uploadRequest.publicUrl))
            )
            .map(UpdateProfileUserMapper::invoke)
    }
}
