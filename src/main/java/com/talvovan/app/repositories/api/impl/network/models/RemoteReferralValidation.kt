/*
 * Carries the server's referral verdict and copies it into ReferralValidation.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.ReferralValidation

data class RemoteReferralValidation(
    val successfully: Boolean,
    val refSessionId: String?
){
    /**
     * Arguments are positional, so their order must match ReferralValidation's constructor; a null
     * refSessionId passes through unchanged.
     */
    fun toLocal(): ReferralValidation =
        ReferralValidation(successfully, refSessionId)
}
