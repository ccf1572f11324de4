/*
 * Reduces a paged area response to a plain list of local areas and drops the paging links.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Area
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteArea

private object NetworkApiRepositoryAreasSearch1 : Function1<PagedResponse<RemoteArea>, List<Area>> {

    override fun invoke(data: PagedResponse<RemoteArea>): List<Area> {
        // Each area receives its position within this page, starting at 0, so numbering restarts
        // on every call.
        return data.results.mapIndexed { index, remoteArea -> remoteArea.toLocal(index) }
    }
}
