/*
 * Keeps the app's general settings in Kotpref-backed storage: onboarding and tech-status flags,
 * referral state, the chosen language and the time of the last rate-app prompt. The language is
 * stored as an enum and exposed as the enum, its code, a Locale and LiveData of the code.
 * setLanguage is the only writer, and it logs an analytics user property when the value changes.
 * Rate-app timing compares the stored millis against a window of 120 days in production and 5
 * minutes otherwise.
 */
package com.talvovan.app.prefs

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.enumpref.enumValuePref
import com.chibatching.kotpref.livedata.asLiveData
import com.talvovan.app.ext.deviceLocale
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.utils.analytics.Analytics
import java.util.Locale
import org.joda.time.DateTime

object GeneralPrefs : KotprefModel(), IGeneralPrefs {

    /**
     * Private, so every language change goes through setLanguage and its analytics call.
     */
    private var languageValue by enumValuePref(SupportedLanguage.ENGLISH, commitByDefault = commitAllPropertiesByDefault)

    override var shouldSkipOnboarding by booleanPref(false)
    override var isTechStatusExplained by booleanPref(false)
    /**
     * The default 0 lies before any window start, so the first expiry check returns true until
     * updateRateAppTimestampMillis runs.
     */
    private var rateAppTimestampMillis by longPref(0L)

    // Referral program preferences
    override var referralCode by stringPref("")
    override var referralSessionId by stringPref("")
    override var hasClosedReferralBanner by booleanPref(false)
    override var shouldValidateReferralCode by booleanPref(false)
    override var pendingOfferId by longPref(-1L)
    override var shouldShowReferralWelcomeDialog by booleanPref(false)
    override var shouldShowReferralDisabledAlert by booleanPref(false)

    /**
     * Observes the stored enum and maps it to its language code, so observers get the new code
     * after setLanguage.
     */
    override val languageLiveData: LiveData<String> = asLiveData(GeneralPrefs::languageValue).map {
        it.languageCode
    }

    override val language: SupportedLanguage
        get() = languageValue
    override val languageCode: String
        get() = language.languageCode
    override val locale: Locale
        get() = Locale(languageCode, deviceLocale()!!.country)

    override fun setLanguage(value: SupportedLanguage) {
        // Skipping equal values avoids a redundant write and a duplicate analytics event.
        if (languageValue != value) {
            languageValue = value
            Analytics.setUserProperty("app_language", value.languageName)
        }
    }

    /**
     * For example, in production a timestamp from 100 days ago is after the cutoff (now minus 120
     * days), so this returns false; one from 130 days ago returns true.
     */
    override fun isRateAppTimestampExpired(isProdRelease: Boolean): Boolean {
        return if (isProdRelease) {
            DateTime.now().minusDays(120).millis > rateAppTimestampMillis
        } else {
            DateTime.now().minusMinutes(5).millis > rateAppTimestampMillis
        }
    }

    override fun updateRateAppTimestampMillis() {
        rateAppTimestampMillis = DateTime.now().millis
    }
}
