/*
 * Turns one remote unit and its nested issue list into local Issue objects, each carrying a
 * ServiceUnit built from this unit's fields plus the service id supplied by the caller.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.CashbackInfo
import com.talvovan.app.model.Icon
import com.talvovan.app.model.Issue
import com.talvovan.app.model.ServiceUnit

data class UnitWithIssuesAndCount(
    val id: Long,
    val name: String,
    val issues: List<RemoteIssueInfo>?,
    val icon: Icon,
    val position: Int,
    val isExclusive: Boolean,
    val isVendor: Boolean?,
    val hasSubCategory: Boolean?,
    val path: String?,
    val vendorId: Long?,
    val cashbackInfo: CashbackInfo?
) {
    /**
     * Returns an empty list when issues is null; otherwise one Issue per remote entry, so three
     * entries give three Issues whose units share this id and serviceId.
     */
    fun toLocal(serviceId: Long): List<Issue> {
        return issues?.map { remoteIssueInfo ->
            val serviceUnit = ServiceUnit(
                id = id,
                serviceId = serviceId,
                name = name,
                icon = icon,
                position = position,
                isExclusive = isExclusive,
                isVendor = isVendor,
                hasSubCategory = hasSubCategory,
                path = path,
                vendorId = vendorId,
                cashbackInfo = cashbackInfo
            )
            remoteIssueInfo.toLocal(unit = serviceUnit)
        } ?: emptyList()
    }
}
