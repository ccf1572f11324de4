/*
 * Uploads a technician's avatar file, then sends a profile update whose avatar request carries the
 * uploaded image's public URL, and maps the response to a User.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteProfileUpdateData
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest
import com.talvovan.app.repositories.api.models.TechProfileUpdateData
import com.talvovan.app.utils.image_uploader.FileUploader
import com.talvovan.app.utils.image_uploader.UploadRequest
import io.reactivex.SingleSource

internal class UpdateTechUploadHandler(
    private val data: TechProfileUpdateData,
    private val repository: NetworkApiRepository,
    private val id: String,
    private val changeAvatarRequest: ProfileUpdateRequest
) : (UploadRequest) -> SingleSource<*> {

    override fun invoke(uploadRequest: UploadRequest): SingleSource<*> {
        // Every request equal to changeAvatarRequest gets the public URL as its payload value, and
        // the others pass through unchanged. requests must be non-null, or this throws before any
        // upload starts.
        val requests = data.requests!!.map { if (it == changeAvatarRequest) it.copy(payload = it.payload.copy(value = uploadRequest.publicUrl)) else it }
        // This local val shadows the constructor property, so the lines below use the updated
        // copy.
        val data = data.copy(requests = requests)
        // The update is subscribed only once the file upload completes.
        return FileUploader.uploadImage(uploadRequest.filePath, uploadRequest.uploadUrl)
            .andThen(
                repository.api.updateUser(id, RemoteProfileUpdateData.fromLocal(data))
            )
            .map(UpdateTechUserMapper::invoke)
    }
}
