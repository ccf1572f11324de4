/*
 * Converts a remote applied-discount collection into the local AppliedDiscountCollection model.
 * The object holds no state, and all field mapping lives in toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.AppliedDiscountCollection
import com.talvovan.app.repositories.api.impl.network.models.RemoteAppliedDiscountCollection

private object NetworkApiRepositoryApplyInvoiceDiscount1 : Function1<RemoteAppliedDiscountCollection, AppliedDiscountCollection> {
    override fun invoke(remote: RemoteAppliedDiscountCollection): AppliedDiscountCollection {
        return remote.toLocal()
    }
}
