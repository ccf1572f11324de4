/*
 * Carries a referral banner's title and subtitle from the network and copies them unchanged into
 * the app's ReferralBanner.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.ReferralBanner

data class RemoteReferralBanner(
    val title: String,
    val subtitle: String
) {
    fun toLocal(): ReferralBanner =
        ReferralBanner(
            title = title,
            subtitle = subtitle
        )
}
