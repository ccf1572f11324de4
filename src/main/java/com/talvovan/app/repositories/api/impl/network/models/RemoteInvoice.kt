/*
 * Mirrors an invoice as it arrives over the network, with snake_case and camelCase fields kept as
 * received, and converts it into the app's Invoice model; toPayableInvoice builds on toLocal and
 * adds the payment URL, which Invoice itself does not hold.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Cashback
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.JobStatus
import com.talvovan.app.model.PayableInvoice
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Price

data class RemoteInvoice(
    val id: Long,
    val job_id: Long,
    val fee_id: Long? = null,
    val status: Int,
    val job_status: Int? = null,
    val payment_type: Int? = null,
    val price: RemotePrice? = null,
    val extraFee: RemotePrice? = null,
    val paymentUrl: String?,
    val discounts: List<RemoteAppliedDiscount>? = null,
    val appliedCredits: RemotePrice? = null,
    val cashback: RemoteCashback? = null,
    val isApprovalRequest: Boolean? = null,
    val type: Int? = null,
    val flagMask: Int = 0
) {

    fun toLocal(): Invoice {
        val cashback: Cashback? = cashback?.toLocal()
        // Missing values get defaults: a null price becomes Price.EMPTY, null discounts become an
        // empty list, and a null or false isApprovalRequest becomes false; the integer codes are
        // resolved through each enum's finder.
        return Invoice(
            price?.toLocal() ?: Price.EMPTY,
            id,
            fee_id,
            Invoice.Status.findById(status),
            JobStatus.findById(job_status),
            PaymentType.findById(payment_type),
            extraFee?.toLocal(),
            job_id,
            discounts?.map { it.toLocal() } ?: emptyList(),
            appliedCredits?.toLocal(),
            cashback,
            isApprovalRequest == true,
            Invoice.InvoiceType.findByType(type),
            flagMask
        )
    }

    fun toPayableInvoice(): PayableInvoice {
        return PayableInvoice(toLocal(), paymentUrl)
    }
}
