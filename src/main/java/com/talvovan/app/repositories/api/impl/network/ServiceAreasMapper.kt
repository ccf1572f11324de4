package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Area
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteArea

// Transforms paged RemoteArea-objects of a service to list of Area-objects, passing each area's position
internal object ServiceAreasMapper : (PagedResponse<RemoteArea>) -> List<Area> {
    override fun invoke(results: PagedResponse<RemoteArea>): List<Area> {
        // Index counts within this page, e.g. the third result gets 2 whatever page it came from;
        // empty results give an empty list.
        return results.results.mapIndexed { index, area -> area.toLocal(index) }
    }
}
