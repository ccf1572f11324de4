/*
 * Turns a finished batch of image uploads into the request that adds a fee to a job. The public
 * URL of each upload is gathered in upload order and sent with the fee through the repository's
 * api.addFee.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Fee
import com.talvovan.app.model.Job
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedFee
import com.talvovan.app.utils.image_uploader.UploadRequest
import io.reactivex.SingleSource

private class NetworkApiRepositoryAddFee2(
    private val fee: Fee,
    private val repository: NetworkApiRepository,
    private val job: Job
) : Function1<List<UploadRequest>, SingleSource<*>> {

    override fun invoke(result: List<UploadRequest>): SingleSource<*> {
        // job.id!! throws when the job has no id, so the job must already carry one.
        return repository.api.addFee(job.id!!, RemotePostedFee.from(
            fee,
            result.map { it.publicUrl }
        ))
    }
}
