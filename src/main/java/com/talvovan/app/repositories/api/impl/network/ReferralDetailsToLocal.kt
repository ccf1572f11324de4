/*
 * Wraps the conversion of remote referral details into the local model as a function object that
 * stream operators can take directly.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ReferralDetails
import com.talvovan.app.repositories.api.impl.network.models.RemoteReferralDetails

private object ReferralDetailsToLocal : (RemoteReferralDetails) -> ReferralDetails {
    override fun invoke(it: RemoteReferralDetails): ReferralDetails {
        return it.toLocal()
    }

}
