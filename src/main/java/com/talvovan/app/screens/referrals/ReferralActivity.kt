/*
 * Shows a user's referral invite and lets them share it or copy its link. ReferralViewModel holds
 * the details and does any loading, while this activity acts as its ReferralInteractor for
 * platform actions such as sharing, the clipboard, dialogs, snackbars and going back. Details can
 * come in as a parcelable extra through start(context, details); when they are absent, the view
 * model fetches them instead. The view model is bound to the activity in onCreate, after
 * super.onCreate.
 */
package com.talvovan.app.screens.referrals

import android.content.Context
import android.os.Bundle

import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityReferralBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.ReferralDetails
import com.talvovan.app.screens.dialogs.showReferralsNotAvailableDialog
import com.talvovan.app.utils.copyToClipboard
import com.talvovan.app.utils.shareText

import org.jetbrains.anko.startActivity

class ReferralActivity : BaseBoundVmActivity<ActivityReferralBinding, ReferralViewModel>(
    R.layout.activity_referral, ReferralViewModel::class
), ReferralInteractor {
    override fun shareReferral(referralDetails: ReferralDetails) {
        // Joins the message and the link with one space, so "Join me" and a link L gives "Join me
        // L".
        shareText(referralDetails.message + ' ' + referralDetails.refLink)
    }

    override fun copyReferralToClipboard(referralDetails: ReferralDetails) {
        copyToClipboard(
            referralDetails.refLink,
            "referral link",
            strRes(R.string.referralLinkCopiedMessage)
        )
    }

    override fun showReferralNotAvailableMessage() {
        // The callback passed here calls finish(), because the screen has nothing to show without
        // a referral.
        showReferralsNotAvailableDialog(this) { finish() }
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun getNameForAnalytics(): String = "referral"

    override fun showErrorMessage(error: Throwable) {
        error.showAsSnackbar(binding.contentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the screen is opened through the no-argument start, which makes the
        // view model load the details itself.
        val referralInvite = intent.getParcelableExtra<ReferralDetails>(EXTRA_REFERRAL_DETAILS)
        vm.init(this, referralInvite)
    }

    companion object {
        private const val EXTRA_REFERRAL_DETAILS = "EXTRA_REFERRAL_DETAILS"

        fun start(context: Context, referralDetails: ReferralDetails) {
            // Passing details here lets the view model skip its network load.
            context.startActivity<ReferralActivity>(EXTRA_REFERRAL_DETAILS to referralDetails)
        }

        fun start(context: Context) {
            context.startActivity<ReferralActivity>()
        }
    }
}
