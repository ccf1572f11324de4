/*
 * Builds the edit request for an existing fee once its new images have uploaded, and sends it
 * through api.editFee for the job. For example, attachments with remote URLs "a" and "" plus an
 * upload at "b" post the list ["a", "b"].
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Fee
import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedFee
import com.talvovan.app.utils.image_uploader.UploadRequest
import io.reactivex.SingleSource

private class NetworkApiRepositoryEditFee2(
    private val fee: Fee,
    private val repository: NetworkApiRepository,
    private val job: Job
) : Function1<List<UploadRequest>, SingleSource<*>> {

    override fun invoke(uploadRequests: List<UploadRequest>): SingleSource<*> {
        // Existing non-blank attachment URLs first, then the newly uploaded ones
        val postedFee = RemotePostedFee.from(
            fee,
            fee.note.attachments.map { it.remoteUrl }
                .filterNot { it.isBlank() } + uploadRequests.map { it.publicUrl })
        // postedFee.id is used as the fee id in the call, and job.id!! throws if the job has no
        // id.
        return repository.api.editFee(job.id!!, postedFee.id, postedFee)
    }
}
