/*
 * Extracts the needsToShow flag from the rate-app reply; the result stays nullable, so callers
 * must handle null.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.impl.network.models.RemoteShowRateApp

private object NetworkApiRepositoryGetShowRateApp1 :
    Function1<RemoteShowRateApp, Boolean?> {

    override operator fun invoke(it: RemoteShowRateApp): Boolean? {
        return it.needsToShow
    }
}
