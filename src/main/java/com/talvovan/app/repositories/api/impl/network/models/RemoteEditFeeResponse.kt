/*
 * Converts an edited fee and its approval-request flag, passing isApprovalRequest on as
 * hasApprovalRequest.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.EditFeeResponse

data class RemoteEditFeeResponse(
    val fee: RemoteFee,
    val isApprovalRequest: Boolean
) {
    fun toLocal(): EditFeeResponse {
        return EditFeeResponse(
            fee = fee.toLocal(),
            hasApprovalRequest = isApprovalRequest
        )
    }
}
