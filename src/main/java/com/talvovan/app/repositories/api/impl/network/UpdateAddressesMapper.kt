/*
 * Exposes the conversion from RemoteAddress to a local Address as a function object, passing all
 * the work to toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Address
import com.talvovan.app.repositories.api.impl.network.models.RemoteAddress

internal object UpdateAddressesMapper : (RemoteAddress) -> Address {
    override fun invoke(it: RemoteAddress): Address {
        return it.toLocal()
    }
}
