/*
 * Converts a plain list of remote offers into local Offer models one by one, keeping their order.
 * An empty input gives an empty list.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Offer
import com.talvovan.app.repositories.api.impl.network.models.RemoteOffer

private object NetworkApiRepositoryGetAllOffers1 : Function1<List<RemoteOffer>, List<Offer>> {
    override fun invoke(it: List<RemoteOffer>): List<Offer> {
        return it.map { it.toLocal() }
    }
}
