/*
 * Lists the UI actions that ReferralViewModel asks its screen to perform; ReferralActivity
 * implements them.
 */
package com.talvovan.app.screens.referrals

import com.talvovan.app.model.ReferralDetails

interface ReferralInteractor {
    fun showErrorMessage(error: Throwable)

    fun showReferralNotAvailableMessage()

    fun copyReferralToClipboard(referralDetails: ReferralDetails)

    fun shareReferral(referralDetails: ReferralDetails)

    fun goBack()
}
