/*
 * Holds a service unit as received from the network, with its nested service and cashback data,
 * and turns it into the app's ServiceUnit model.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Icon
import com.talvovan.app.model.ServiceUnit

data class RemoteUnitWithNested(
    val id: Long,
    val serviceId: Long,
    val name: String,
    val icon: Icon,
    val position: Int,
    val exclusive: Boolean,
    val service: RemoteService,
    val isVendor: Boolean?,
    val hasSubCategory: Boolean?,
    val path: String?,
    val companyId: Long?,
    val cashback: RemoteCashbackInfo?
) {

    /**
     * Passes fields to ServiceUnit by position, so their order must match its constructor;
     * cashback is converted only when present and otherwise stays null.
     */
    fun toLocal(): ServiceUnit =
        ServiceUnit(
            id,
            serviceId,
            name,
            icon,
            position,
            exclusive,
            isVendor,
            hasSubCategory,
            path,
            companyId,
            cashback?.toLocal()
        )
}
