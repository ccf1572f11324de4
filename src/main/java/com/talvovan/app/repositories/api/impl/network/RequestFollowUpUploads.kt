/*
 * Posts a follow-up for one job. The note text and each upload request's public URL form a
 * RemotePostedFollowUp, which is sent through the repository api.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Note
import com.talvovan.app.repositories.api.impl.network.models.RemoteFollowUp
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedFollowUp
import com.talvovan.app.utils.image_uploader.UploadRequest
import io.reactivex.Single

internal class RequestFollowUpUploads(
    private val note: Note,
    private val repository: NetworkApiRepository,
    private val jobId: Long
) : (List<UploadRequest>) -> Single<RemoteFollowUp> {

    /**
     * Only publicUrl is read from each request, in list order, so an empty list posts the note
     * with no URLs.
     */
    override fun invoke(uploadRequests: List<UploadRequest>): Single<RemoteFollowUp> {
        val up = RemotePostedFollowUp(
            note.text,
            uploadRequests.map(UploadRequest::publicUrl)
        )
        return repository.api.requestFollowUp(jobId, up)
    }
}
