/*
 * Holds referral details from the network and converts them into the app's ReferralDetails,
 * mapping the bonus price through its own toLocal.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.ReferralDetails

data class RemoteReferralDetails(
    val title: String,
    val description: String,
    val refLink: String,
    val message: String,
    val bonus: RemotePrice,
    val banner: RemoteReferralBanner
) {
    /**
     * The banner is not passed on; only title, description, link, message and bonus reach the
     * local model.
     */
    fun toLocal(): ReferralDetails =
        ReferralDetails(
            title = title,
            description = description,
            refLink = refLink,
            message = message,
            bonus = bonus.toLocal()
        )
}
