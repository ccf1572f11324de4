/*
 * Converts one RemoteCity from the server into the local City model through its own toLocal
 * conversion.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.City
import com.talvovan.app.repositories.api.impl.network.models.RemoteCity

internal object CityMapper: (RemoteCity) -> City {
    override fun invoke(city: RemoteCity): City {
        return city.toLocal()
    }
}
