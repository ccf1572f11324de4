/*
 * Holds the user profile update fields; each is optional and null unless set.
 */
package com.talvovan.app.repositories.api.models

import com.talvovan.app.model.Address

data class UserProfileUpdateData(
    val fullName: String? = null,
    val email: String? = null,
    val avatarUrl: String? = null,
    val address: Address? = null,
)
