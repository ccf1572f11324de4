/*
 * On ApiError.NotFound, stores a copy of the current user with referralAvailable set to false. It
 * ignores any other throwable, and does nothing when credentialsManager.user is null.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.repositories.api.errors.ApiError

private object HybridApiRepositoryImplGetReferralDetails1 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e !is ApiError.NotFound) return

        credentialsManager.user?.let {
            credentialsManager.updateUser(it.copy(referralAvailable = false))
        }
    }
}
