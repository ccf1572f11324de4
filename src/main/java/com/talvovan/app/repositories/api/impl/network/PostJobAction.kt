/*
 * Takes upload requests, builds the remote job payload from the job and the uploads' public URLs,
 * and posts it. A job with no assignee goes to the general endpoint; otherwise it goes straight to
 * the assignee by id.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Job
import com.talvovan.app.model.PayableJob
import com.talvovan.app.model.PaymentType
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedJob
import com.talvovan.app.utils.image_uploader.UploadRequest
import io.reactivex.Single
import java.math.BigDecimal

internal class PostJobAction(
    private val job: Job,
    private val paymentType: PaymentType,
    private val creditsToUse: BigDecimal,
    private val isFromSearch: Boolean,
    private val repository: NetworkApiRepository
) : (List<UploadRequest>) -> Single<PayableJob> {
    override fun invoke(uploadRequests: List<UploadRequest>): Single<PayableJob> {
        // Discounts are sent as codes only, and any image URLs set by from are replaced by the
        // uploads' public URLs in the same order.
        val remoteJob = RemotePostedJob.from(
            job,
            job.discounts.map { it.discount.code },
            paymentType,
            creditsToUse,
            isFromSearch
        ).copy(imageUrls = uploadRequests.map { it.publicUrl })
        return if (job.assignee == null) {
            repository.api
                .postJob(remoteJob)
                .doOnSuccess { repository.uploadFilesSilent(uploadRequests) }
                .map { it.toPayableJob() }
        } else {
            repository.api
                .postJobToFavoriteTechnician(
                    remoteJob,
                    job.assignee!!.id
                ).doOnSuccess { repository.uploadFilesSilent(uploadRequests) }
                .map { it.toPayableJob() }
        }
    }
}
