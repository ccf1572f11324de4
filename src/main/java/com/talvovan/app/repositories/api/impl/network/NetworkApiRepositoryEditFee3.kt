/*
 * Converts the server's response to a fee edit into the local EditFeeResponse model by delegating
 * to toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.EditFeeResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteEditFeeResponse

private object NetworkApiRepositoryEditFee3 : Function1<RemoteEditFeeResponse, EditFeeResponse> {

    override fun invoke(it: RemoteEditFeeResponse): EditFeeResponse {
        return it.toLocal()
    }
}
