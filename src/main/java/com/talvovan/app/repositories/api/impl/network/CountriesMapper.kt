/*
 * Converts the plain list of countries from the server into local Country objects, one for each
 * entry, in order.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Country
import com.talvovan.app.repositories.api.impl.network.models.RemoteCountry

internal object CountriesMapper: (List<RemoteCountry>) -> List<Country> {
    override fun invoke(countries: List<RemoteCountry>): List<Country> {
        return countries.map { it.toLocal() }
    }
}
