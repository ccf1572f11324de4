/*
 * Converts one remote neighborhood with argument 0 and wraps the result in a Single that emits it
 * at once, for a flatMap-style step.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteNeighborhood

import io.reactivex.Single
import io.reactivex.SingleSource

private object NeighborhoodToSingle : (RemoteNeighborhood) -> SingleSource<*> {
    override fun invoke(it: RemoteNeighborhood) = Single.just(it.toLocal(0))
}
