/*
 * Converts a remote extended search response into the local ExtendedSearchResponse model. The
 * object holds no state and delegates the mapping to toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ExtendedSearchResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteExtendedSearchResponse

private object NetworkApiRepositoryExtendedSearch1 : Function1<RemoteExtendedSearchResponse, ExtendedSearchResponse> {
    override fun invoke(it: RemoteExtendedSearchResponse): ExtendedSearchResponse {
        return it.toLocal()
    }
}
