/*
 * Maps a service read from the network into the app's Service model, turning null flags into false
 * and splitting the region into country and city.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Icon
import com.talvovan.app.model.Service

data class RemoteService(
    val id: Long,
    val name: String,
    val icon: Icon,
    val priceNote: String,
    val workerName: String,
    val priceNoteHidden: Boolean?,
    val position: Int,
    val region: RemoteRegion?,
    val isVendor: Boolean?,
    val cashback: RemoteCashbackInfo?
) {
    /**
     * Arguments are positional except isVendor, so swapping the two String fields workerName and
     * priceNote here would compile and go unnoticed.
     */
    fun toLocal() = Service(
        id,
        name,
        icon,
        workerName,
        priceNote,
        priceNoteHidden ?: false,
        position,
        region?.country?.toLocal(),
        region?.city?.toLocal(),
        isVendor = isVendor ?: false,
        cashback?.toLocal(),
    )

    companion object {
        // Placeholder with zero ids, empty strings, a hidden price note and no region.
        val EMPTY = RemoteService(0, "", Icon.EMPTY, "", "", true, 0, null, null, null)
    }
}
