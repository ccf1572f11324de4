/*
 * Converts a RemotePrice from the server into the local Price model using the price's own toLocal
 * conversion.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Price
import com.talvovan.app.repositories.api.impl.network.models.RemotePrice

internal object InternalCreditsMapper : (RemotePrice) -> Price {
    override fun invoke(price: RemotePrice): Price {
        return price.toLocal()
    }

}
