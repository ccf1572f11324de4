/*
 * Exposes the conversion from RemoteReferralValidation to the local ReferralValidation model as a
 * function object, passing all the work to the remote model's toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ReferralValidation
import com.talvovan.app.repositories.api.impl.network.models.RemoteReferralValidation

internal object ValidateReferralSuccessMapper : (RemoteReferralValidation) -> ReferralValidation {
    override fun invoke(it: RemoteReferralValidation): ReferralValidation {
        return it.toLocal()
    }
}
