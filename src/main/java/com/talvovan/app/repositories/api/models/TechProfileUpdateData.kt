/*
 * Holds the optional address, company and update requests for a technician profile update; each
 * defaults to null.
 */
package com.talvovan.app.repositories.api.models

import com.talvovan.app.model.Address
import com.talvovan.app.model.Company

data class TechProfileUpdateData(
    val address: Address? = null,
    val company: Company? = null,
    val requests: List<ProfileUpdateRequest>? = null,
)
