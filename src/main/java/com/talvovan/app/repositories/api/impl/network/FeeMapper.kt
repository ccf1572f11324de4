/*
 * Converts a single RemoteFee into the local Fee model through its toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Fee
import com.talvovan.app.repositories.api.impl.network.models.RemoteFee

internal object FeeMapper: (RemoteFee) -> Fee {
    override fun invoke(fee: RemoteFee): Fee {
        return fee.toLocal()
    }
}
