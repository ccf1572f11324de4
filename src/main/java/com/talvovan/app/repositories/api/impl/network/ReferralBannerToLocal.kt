/*
 * Wraps the conversion of a remote referral banner into the local model as a function object that
 * stream operators can take directly.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ReferralBanner
import com.talvovan.app.repositories.api.impl.network.models.RemoteReferralBanner

private object ReferralBannerToLocal : (RemoteReferralBanner) -> ReferralBanner {
    override fun invoke(it: RemoteReferralBanner): ReferralBanner {
        return it.toLocal()
    }
}
