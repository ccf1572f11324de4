package com.talvovan.app.repositories.api.impl

import com.talvovan.app.credentials.getCredentialsManager
import com.talvovan.app.repositories.api.errors.ApiError

internal object HybridApiRepositoryImplGetReferralBanner1 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only NotFound turns referrals off; other errors and a missing user change nothing.
        if (e !is ApiError.NotFound) return

        getCredentialsManager().user?.let {
            getCredentialsManager().updateUser(it.copy(isReferralEnabled = false))
        }
    }
}
