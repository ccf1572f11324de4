/*
 * Describes a parcelable profile change made of a Type code, a Payload with an optional service id
 * or string value, an optional note and an optional id. The nested enums narrow Type down to
 * service or profile subsets.
 */
package com.talvovan.app.repositories.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileUpdateRequest(val note: String?,
                                val type: Type,
                                val payload: Payload,
                                val id: Long? = null) : Parcelable {

    /**
     * Each id is the ordinal plus one, so CHANGE_EMAIL has id 2 but ordinal 1.
     */
    enum class Type(val id: Int) {
        CHANGE_FULL_NAME(0x1),
        CHANGE_EMAIL(0x2),
        CHANGE_AVATAR(0x3),
        ENABLE_SERVICE(0x4),
        DISABLE_SERVICE(0x5),
        CHANGE_CATER_FEMALE_ONLY_JOBS(0x6)
    }

    /**
     * Together with ProfileRequestType below, this covers every Type exactly once.
     */
    enum class ServiceRequestType(val type: Type) {
        ENABLE(Type.ENABLE_SERVICE),
        DISABLE(Type.DISABLE_SERVICE)
    }

    enum class ProfileRequestType(val type: Type) {
        CHANGE_FULL_NAME(Type.CHANGE_FULL_NAME),
        CHANGE_EMAIL(Type.CHANGE_EMAIL),
        CHANGE_AVATAR(Type.CHANGE_AVATAR),
        CHANGE_CATER_FEMALE_ONLY_JOBS(Type.CHANGE_CATER_FEMALE_ONLY_JOBS)
    }

    enum class AbilityToCaterFemaleOnlyJobs(val value: String) {
        ENABLED("1"),
        DISABLED("0")
    }

    /**
     * Both fields default to null, so a request may set either, both or neither.
     */
    @Parcelize
    data class Payload(val serviceId: Long? = null, val value: String? = null) : Parcelable
}
