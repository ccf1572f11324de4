/*
 * Maps the remote applied-discount collection to the local AppliedDiscountCollection. This
 * stateless object only delegates to toLocal, so any field mapping belongs there.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.AppliedDiscountCollection
import com.talvovan.app.repositories.api.impl.network.models.RemoteAppliedDiscountCollection

private object NetworkApiRepositoryApplyJobDiscount1 : Function1<RemoteAppliedDiscountCollection, AppliedDiscountCollection> {
    override fun invoke(remote: RemoteAppliedDiscountCollection): AppliedDiscountCollection {
        return remote.toLocal()
    }
}
