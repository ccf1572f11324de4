/*
 * Maps a remote vendor reply to the app's Vendor model through a single toLocal call.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Vendor
import com.talvovan.app.repositories.api.impl.network.models.RemoteVendor

private object NetworkApiRepositoryGetVendor1 : Function1<RemoteVendor, Vendor> {
    override operator fun invoke(it: RemoteVendor): Vendor {
        return it.toLocal()
    }
}
