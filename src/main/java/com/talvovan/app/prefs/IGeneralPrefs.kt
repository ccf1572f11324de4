/*
 * Contract for the general preferences that GeneralPrefs implements: mutable onboarding and
 * referral flags, read-only language views and rate-app timing. The language changes only through
 * setLanguage.
 */
package com.talvovan.app.prefs

import androidx.lifecycle.LiveData
import com.talvovan.app.localization.SupportedLanguage
import java.util.Locale

interface IGeneralPrefs {
    var shouldSkipOnboarding: Boolean
    var isTechStatusExplained: Boolean

    // Referral program preferences
    var referralCode: String
    var referralSessionId: String
    var hasClosedReferralBanner: Boolean
    var shouldValidateReferralCode: Boolean
    var pendingOfferId: Long
    var shouldShowReferralWelcomeDialog: Boolean
    var shouldShowReferralDisabledAlert: Boolean

    val languageLiveData: LiveData<String>
    val language: SupportedLanguage
    val languageCode: String
    val locale: Locale

    fun setLanguage(value: SupportedLanguage)

    /**
     * When a caller omits the argument, isProdRelease() picks the window.
     */
    fun isRateAppTimestampExpired(isProdRelease: Boolean = com.talvovan.app.ext.isProdRelease()): Boolean

    fun updateRateAppTimestampMillis()
}
