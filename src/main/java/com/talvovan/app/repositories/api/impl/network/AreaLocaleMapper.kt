package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Area
import com.talvovan.app.repositories.api.impl.network.models.RemoteArea

// Transforms RemoteArea received from server to Area
internal object AreaLocaleMapper: (RemoteArea) -> Area {
    /**
     * Position 0 is passed because a single area is not part of a list.
     */
    override fun invoke(it: RemoteArea): Area = it.toLocal(0)
}
