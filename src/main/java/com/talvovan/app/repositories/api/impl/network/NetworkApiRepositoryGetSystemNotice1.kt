/*
 * Maps a remote system notice to the app's SystemNotice model with a single toLocal call on the
 * whole reply.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.SystemNotice
import com.talvovan.app.repositories.api.impl.network.models.RemoteSystemNotice

private object NetworkApiRepositoryGetSystemNotice1 : Function1<RemoteSystemNotice, SystemNotice> {

    override operator fun invoke(it: RemoteSystemNotice): SystemNotice {
        return it.toLocal()
    }
}
