package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Area
import com.talvovan.app.repositories.api.impl.network.models.RemoteArea
import com.talvovan.app.repositories.api.impl.network.models.RemoteZone

// Creates RemoteArea based on given RemoteArea and received RemoteZone and then transforms it to local Area
internal class AreaWithZoneMapper(private val area: RemoteArea): (RemoteZone) -> Area {
    override fun invoke(zone: RemoteZone): Area {
        // Only the zone is replaced; every other field comes from the given area, and position is
        // always 0.
        return area.copy(
            zone = zone
        ).toLocal(0)
    }
}
