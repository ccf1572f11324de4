package com.talvovan.app.repositories.api.impl

import com.talvovan.app.credentials.getCredentialsManager
import com.talvovan.app.repositories.api.errors.ApiError

private object HybridApiRepositoryImplGetReferralDetails1 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Any error other than NotFound is ignored; with no stored user, nothing is updated.
        if (e !is ApiError.NotFound) return

        getCredentialsManager().user?.let {
            getCredentialsManager().updateUser(it.copy(isReferralEnabled = false))
        }
    }
}
