/*
 * Converts the fee returned by the server into the app's Fee model by delegating to the remote
 * model's toLocal conversion.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Fee
import com.talvovan.app.repositories.api.impl.network.models.RemoteFee

private object NetworkApiRepositoryAddFee3 : Function1<RemoteFee, Fee> {
    override fun invoke(remote: RemoteFee): Fee {
        return remote.toLocal()
    }
}
