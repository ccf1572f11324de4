/*
 * Converts a list of remote offers one by one into local offers, keeping their order and count.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Offer
import com.talvovan.app.repositories.api.impl.network.models.RemoteOffer

private object OffersMapper : (List<RemoteOffer>) -> List<Offer> {
    override fun invoke(it: List<RemoteOffer>) = it.map { it.toLocal() }
}
