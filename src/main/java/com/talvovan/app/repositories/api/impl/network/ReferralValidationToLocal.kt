/*
 * Wraps the conversion of a remote referral validation result into the local model as a function
 * object that stream operators can take directly.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ReferralValidation
import com.talvovan.app.repositories.api.impl.network.models.RemoteReferralValidation

private object ReferralValidationToLocal : (RemoteReferralValidation) -> ReferralValidation {
    override fun invoke(it: RemoteReferralValidation): ReferralValidation {
        return it.toLocal()
    }
}
