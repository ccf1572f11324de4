/*
 * Network country record, mapped one way into the app model together with its cities.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Country
import com.talvovan.app.model.Price

data class RemoteCountry(
    val id: Long,
    val name: String,
    val code: String,
    val currency: String,
    val cities: List<RemoteCity>?
) {
    /**
     * A null cities list becomes an empty list, and each city is mapped through
     * RemoteCity.toLocal.
     */
    fun toLocal(): Country = Country(
        id = this.id,
        name = this.name,
        code = this.code,
        currency = Price.Currency.parse(currency),
        cities = cities?.map { it.toLocal() } ?: listOf()
    )
}
