/*
 * Maps a city both ways between the app model and its network form. The optional cashback info is
 * converted through RemoteCashbackInfo's own converters. The app's marketingName is sent as
 * englishName.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.City
import com.talvovan.app.model.Coordinates

data class RemoteCity(
    val id: Long,
    val name: String,
    val englishName: String?,
    val code: String,
    val coordinates: Coordinates,
    val cashback: RemoteCashbackInfo?
) {
    companion object {
        fun fromLocal(city: City) = RemoteCity(
            id = city.id,
            name = city.name,
            englishName = city.marketingName,
            code = city.code,
            coordinates = city.coordinates,
            cashback = city.cashbackInfo?.let {
                RemoteCashbackInfo.fromLocal(it)
            }
        )
    }

    /**
     * A null englishName becomes an empty marketingName. Coordinates pass through unchanged
     * because both sides use the same Coordinates type.
     */
    fun toLocal() = City(
        id = this.id,
        name = this.name,
        marketingName = englishName ?: "",
        code = this.code,
        coordinates = this.coordinates,
        cashbackInfo = this.cashback?.toLocal()
    )
}
