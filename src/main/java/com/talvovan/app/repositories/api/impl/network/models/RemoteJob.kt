package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Attachment
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobStatus
import com.talvovan.app.model.Note
import com.talvovan.app.model.PayableJob
import com.talvovan.app.model.PickupDeliveryInfo
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

/**
 * The job as the API sends it (feeds, job details, status actions, web socket events). The units
 * carry the issues; scheduledDate is in seconds, as RemotePostedJob sends it.
 */
data class RemoteJob(
    val id: Long,
    val status: Int,
    val client: RemoteUser,
    val service: RemoteService,
    val units: List<UnitWithIssuesAndCount>?,
    val scheduledDate: Long,
    val asap: Boolean,
    val address: RemoteAddress,
    val assignee: RemoteAssignee? = null,
    val invoices: List<RemoteInvoice>? = null,
    val price: RemotePrice? = null,
    val note: String? = null,
    val imageUrls: List<RemoteImage>? = null,
    val starsForTechnician: Int? = null,
    val starsForClient: Int? = null,
    val isTechnicianFavorite: Boolean = false,
    val isFollowUpAvailable: Boolean = false,
    val followUp: RemoteFollowUp? = null,
    val discounts: List<RemoteAppliedDiscount>? = null,
    val vendor: RemoteVendorShort? = null,
    val pickupDeliveryDate: PickupDeliveryInfo? = null,
    val regularDeliveryFee: RemotePrice? = null,
    val expressDeliveryFee: RemotePrice? = null,
    val customStatus: RemoteCustomJobStatus? = null,
    val statusFlow: List<RemoteStatusFlow>? = null,
    val cashback: RemoteCashback? = null,
    val paymentUrl: String? = null
) {

    /**
     * Issues are flattened from the units for the job's service. An unknown status throws.
     * Without note text there is no note; its images keep the server's order.
     */
    fun toLocal(): Job = Job(
        id = id,
        client = client.toLocalClient(),
        service = service.toLocal(),
        status = JobStatus.findById(status)!!,
        issues = units.orEmpty().flatMap { it.toLocal(service.id) },
        scheduledTime = DateTime(TimeUnit.SECONDS.toMillis(scheduledDate)),
        address = address.toLocal(),
        assignee = assignee?.toLocal(),
        invoices = invoices?.map { it.toLocal() },
        price = price?.toLocal(),
        note = note?.let {
            Note(it, imageUrls.orEmpty().map { Attachment(remoteUrl = it.url, previewUrl = it.thumbnailUrl ?: "") })
        },
        asap = asap,
        starsForTechnician = starsForTechnician,
        starsForClient = starsForClient,
        isTechnicianFavorite = isTechnicianFavorite,
        isFollowUpAvailable = isFollowUpAvailable,
        followUp = followUp?.toLocal(),
        discounts = discounts.orEmpty().map { it.toLocal() },
        vendorShort = vendor?.toLocal(),
        pickupDeliveryDate = pickupDeliveryDate,
        regularDeliveryFee = regularDeliveryFee?.toLocal(),
        expressDeliveryFee = expressDeliveryFee?.toLocal(),
        customStatus = customStatus?.toLocal(),
        statusFlow = statusFlow?.map { it.toLocal() },
        cashback = cashback?.toLocal()
    )

    /**
     * Keeps the payment URL that toLocal drops, as RemoteInvoice.toPayableInvoice does.
     */
    fun toPayableJob(): PayableJob = PayableJob(toLocal(), paymentUrl)
}
