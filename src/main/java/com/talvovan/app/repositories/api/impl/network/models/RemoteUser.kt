/*
 * Network form of a user profile, in which most fields may be absent, plus its conversion into the
 * app's User and Client models. toLocal replaces missing strings and lists with empty values and
 * missing booleans with false. It converts nested address, company, update requests and marketing
 * data only when they are present. toLocalClient builds on that result, and EMPTY supplies a blank
 * instance with a null id and zero masks.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Avatar
import com.talvovan.app.model.Client
import com.talvovan.app.model.MarketingData
import com.talvovan.app.model.User

data class RemoteUser(
    val id: Long?,
    val fullName: String?,
    val email: String?,
    val phoneNumber: String?,
    val avatarUrl: RemoteImage?,
    val isGuest: Boolean?,
    val rating: Float?,
    val typeMask: Int,
    val flagsMask: Int,
    val address: RemoteAddress?,
    val servicesId: List<Long>?,
    val company: RemoteCompany?,
    val requests: List<RemoteProfileUpdateRequest>?,
    val extras: Map<String, Boolean>?,
    val referralAvailable: Boolean?,
    val commercialSubscribe: Int,
    val marketingData: Map<String, Any>?
) {

    /**
     * For example, extras = {"gender_preference": true} makes the female-only-jobs option visible,
     * while a null map or a missing key gives false. commercialSubscribe counts as subscribed only
     * when it is exactly 1, so 0 or 2 both give false.
     */
    fun toLocal(): User =
        User(
            id = id,
            name = fullName ?: "",
            email = email ?: "",
            phoneNumber = phoneNumber ?: "",
            avatar = Avatar(remoteUrl = avatarUrl?.url ?: ""),
            rating = rating,
            address = address?.toLocal(),
            serviceIds = servicesId ?: emptyList(),
            company = company?.toLocal(),
            profileUpdateRequests = requests?.map(RemoteProfileUpdateRequest::toLocal) ?: emptyList(),
            flagsMask = flagsMask,
            typesMask = typeMask,
            isAbilityToCaterFemaleOnlyJobsVisible = extras?.get("gender_preference") ?: false,
            referralAvailable = referralAvailable ?: false,
            marketingData = marketingData?.let { MarketingData.fromMap(it) },
            receiveCommercials = commercialSubscribe == 1
        )

    /**
     * Goes through toLocal first, so Client receives the same defaulted values.
     */
    fun toLocalClient(): Client =
        toLocal().let(Client::from)

    companion object {
        val EMPTY = RemoteUser(
            id = null,
            fullName = "",
            email = "",
            phoneNumber = "",
            avatarUrl = RemoteImage.EMPTY,
            isGuest = null,
            rating = null,
            typeMask = 0,
            flagsMask = 0,
            address = RemoteAddress.EMPTY,
            servicesId = null,
            company = null,
            requests = null,
            extras = null,
            referralAvailable = null,
            commercialSubscribe = 0,
            marketingData = null,
        )
    }
}
