/*
 * Builds the request body for posting a Job: from flattens the job's service, time, address,
 * issues and note into ids, seconds and remote models, and adds the caller's discount codes,
 * payment type, credits and search flag. Issues go through RemotePostedIssue.fromLocal, so each
 * one carries that class's count rule, and the address goes through RemoteAddress.fromLocal.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.ext.seconds
import com.talvovan.app.model.Attachment
import com.talvovan.app.model.Job
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.PickupDeliveryInfo

import java.math.BigDecimal

/**
 * The constructor is private, so outside code cannot call it directly and uses from instead.
 */
data class RemotePostedJob private constructor(
    val serviceId: Long,
    val scheduledDate: Long,
    val address: RemoteAddress,
    val issues: List<RemotePostedIssue>,
    val note: String? = null,
    val imageUrls: List<String>? = null,
    val discountCodes: List<String>,
    val paymentType: Int?,
    val creditsToUse: BigDecimal,
    val pickupDeliveryDate: PickupDeliveryInfo? = null,
    val createdBySearch: Boolean = false
) {
    /**
     * In from, creditsToUse defaults to BigDecimal.ZERO and isFromSearch to false, and
     * pickupDeliveryDate is passed through as the local PickupDeliveryInfo without conversion.
     */
    companion object {
        /**
         * scheduledDate is sent in seconds, converted by seconds. imageUrls is null when there
         * is no note or no attachment list, and drops attachments whose remoteUrl is empty.
         * paymentType is null when none is passed.
         */
        fun from(
            job: Job,
            discountCodes: List<String>,
            paymentType: PaymentType? = null,
            creditsToUse: BigDecimal = BigDecimal.ZERO,
            isFromSearch: Boolean = false
        ) = RemotePostedJob(
            serviceId = job.service.id,
            scheduledDate = job.scheduledTime.seconds,
            address = job.address.let(RemoteAddress.Companion::fromLocal),
            issues = job.issues.map(RemotePostedIssue.Companion::fromLocal),
            paymentType = paymentType?.id,
            note = job.note?.text,
            imageUrls = job.note?.attachments?.map(Attachment::remoteUrl)?.filter { it.isNotEmpty() },
            discountCodes = discountCodes,
            creditsToUse = creditsToUse,
            pickupDeliveryDate = job.pickupDeliveryDate,
            createdBySearch = isFromSearch
        )
    }
}
