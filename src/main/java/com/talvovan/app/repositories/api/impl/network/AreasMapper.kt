package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Area
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteArea

// Transforms paged RemoteArea-object received from server to list of Area-objects, passing each area's position
internal object AreasMapper: (PagedResponse<RemoteArea>) -> List<Area> {
    /**
     * Positions are indexes within this page only, so they restart at 0 on every page.
     */
    override fun invoke(it: PagedResponse<RemoteArea>): List<Area> = it.results.mapIndexed { index, area ->
        area.toLocal(index)
    }
}
