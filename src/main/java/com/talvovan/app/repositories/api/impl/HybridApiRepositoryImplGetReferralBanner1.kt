/*
 * Error handler that acts only on ApiError.NotFound, clearing referralAvailable on the current
 * user. Other errors, or no signed-in user, change nothing.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.repositories.api.errors.ApiError

internal object HybridApiRepositoryImplGetReferralBanner1 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e !is ApiError.NotFound) return

        credentialsManager.user?.let {
            credentialsManager.updateUser(it.copy(referralAvailable = false))
        }
    }
}
