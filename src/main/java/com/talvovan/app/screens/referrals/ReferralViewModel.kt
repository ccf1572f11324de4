/*
 * Holds the referral details for the screen and exposes bindable display values and a progress
 * flag. The details either come from init or, if none were passed, are fetched from ApiRepository
 * for the logged-in user. The interactor is stored through the weak delegate and is always called
 * with ?., so each callback is skipped while it is null. Call init first: until details exist, the
 * tap handlers do nothing.
 */
package com.talvovan.app.screens.referrals

import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.databinding.PriceFormatter
import com.talvovan.app.model.ReferralDetails
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.utils.weak
import com.talvovan.app.utils.analytics.Amplitude
import com.github.brilelio.bindable_property.bindableProperty

import io.reactivex.rxkotlin.plusAssign

import timber.log.Timber

class ReferralViewModel : BaseViewModel() {

    private var interactor by weak<ReferralInteractor>()
    var referralDetails: ReferralDetails? by bindableProperty(null)
        private set

    var progressBarVisible by bindableProperty(false)

    fun init(interactor: ReferralInteractor, referralDetails: ReferralDetails?) {
        this.interactor = interactor
        this.referralDetails = referralDetails
        // Loads only when the caller passed no details; details that were passed are shown as they
        // are.
        if (this.referralDetails == null) {
            loadReferralDetails()
        }
    }

    /**
     * These getters read referralDetails afresh on every access and return null until details are
     * set.
     */
    val title
        get() = referralDetails?.title

    val referralLink
        get() = referralDetails?.refLink

    val description
        get() = referralDetails?.description

    /**
     * Returns null when either the details or their bonus is missing; otherwise the bonus is
     * formatted by PriceFormatter.
     */
    val bonus
        get() = referralDetails?.bonus?.let { PriceFormatter.formatPrice(it) }

    private fun loadReferralDetails() {
        // When no user is logged in, nothing loads and the details stay null.
        if (!credentialsManager.isLoggedIn) return
        // The !! relies on a logged-in user having an id. The subscription is added to disposable.
        disposable += ApiRepository.getReferralDetails(credentialsManager.userId!!)
            .attachInProgressIndicator(::progressBarVisible)
            .subscribe(
                {
                    this.referralDetails = it
                },
                {
                    Timber.d("$it")
                    // NotFound leads to the dialog that closes the screen; every other error is
                    // shown as a snackbar.
                    if (it is ApiError.NotFound) {
                        interactor?.showReferralNotAvailableMessage()
                    } else {
                        interactor?.showErrorMessage(it)
                    }
                }
            )
    }

    fun onBackPressed() {
        interactor?.goBack()
    }

    fun onActionButtonTapped() {
        // Does nothing while the details are null, for example during loading or after a failed
        // load.
        referralDetails?.let {
            interactor?.shareReferral(it)
        }
    }

    fun onCopyLinkButtonTapped() {
        referralDetails?.let {
            interactor?.copyReferralToClipboard(it)
            // The analytics event is logged only when details exist, and it is logged even if the
            // interactor is gone.
            Amplitude.logRefersFriend()
        }
    }

}
