/*
 * Network model of a service unit, mapped by toLocal into the app's ServiceUnit. Several fields
 * may be missing from the response. The two flags are nullable here and become plain values on
 * mapping, while path, company id and cashback stay optional.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Icon
import com.talvovan.app.model.ServiceUnit

data class RemoteUnit(
        val id: Long,
        val serviceId: Long,
        val name: String,
        val icon: Icon,
        val position: Int,
        val exclusive: Boolean,
        val isVendor: Boolean?,

        val hasSubCategory: Boolean?,

        val path: String?,

        val companyId: Long?,

        val cashback: RemoteCashbackInfo?
) {
    fun toLocal(): ServiceUnit {
        // A missing isVendor or hasSubCategory becomes false, so a unit sent without either flag
        // is treated as a non-vendor item with no subcategories. The companyId field is carried
        // over as vendorId.
        val unit = ServiceUnit(
                id = id,
                serviceId = serviceId,
                name = name,
                icon = icon,
                position = position,
                isExclusive = exclusive,
                isVendor = isVendor ?: false,
                hasSubCategory = hasSubCategory ?: false,
                path = path,
                vendorId = companyId,
                cashbackInfo = cashback?.toLocal()
        )

        return unit
    }
}
