/*
 * Maps the short remote vendor form to the app's VendorShort model through a single toLocal call.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.VendorShort
import com.talvovan.app.repositories.api.impl.network.models.RemoteVendorShort

private object NetworkApiRepositoryGetVendorShort1 : Function1<RemoteVendorShort, VendorShort> {
    override operator fun invoke(it: RemoteVendorShort): VendorShort {
        return it.toLocal()
    }
}
