/*
 * Entry activity that looks for an incoming link, stores any referral code or offer id it carries,
 * hands the link on for job building, and then opens either the main screen or onboarding.
 * AppLinkHandler is tried first. Only when it completes without a link does the code fall back to
 * the launching intent's data. Both sources feed the same parser, which writes its findings to
 * GeneralPrefs. startNextActivity runs at the end of every completion path, so a launch without
 * any link still moves on.
 */
package com.talvovan.app.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.talvovan.app.R
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.screens.onboarding.OnboardingActivity
import com.talvovan.app.utils.AppLinkHandler
import com.talvovan.app.utils.DeepLinksUtils
import com.talvovan.app.utils.annotations.OpenForTesting
import timber.log.Timber

@OpenForTesting
open class StartActivity : AppCompatActivity() {

    private val apiRepository: IApiRepository = ApiRepository

    /**
     * Built once per activity instance around the shared ApiRepository object. It is used only
     * when one of the two lookups yields a link.
     */
    private val deepLinksUtils = DeepLinksUtils(apiRepository)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is already in place when the base
        // class sets up the window.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        handleDynamicLink()
    }

    /**
     * Acts only on links whose path is exactly /referral. A missing or empty ref_code returns
     * false and leaves prefs untouched. For example, /referral?ref_code=abc opened while logged
     * out saves abc and sets the validation flag to true; the same link opened while logged in
     * sets the flag to false.
     */
    private fun retrieveReferralCode(link: Uri): Boolean {
        if (link.path != "/referral") {
            return false
        }
        val referralCode = link.getQueryParameter("ref_code") ?: return false

        return if (referralCode.isNotEmpty()) {
            Timber.d("got referral code $referralCode")
            GeneralPrefs.referralCode = referralCode
            GeneralPrefs.shouldValidateReferralCode = !credentialsManager.isLoggedIn
            true
        } else {
            false
        }
    }

    /**
     * Acts only on /offer links. For example, offer_id=42 stores 42 as the pending offer. A
     * missing value, or a non-numeric one such as abc that throws NumberFormatException, becomes
     * null and returns false without touching prefs.
     */
    private fun retrieveOfferId(link: Uri): Boolean {
        if (link.path != "/offer") {
            return false
        }
        val offerId = try {
            link.getQueryParameter("offer_id")?.toLong()
        } catch (e: NumberFormatException) {
            // ignore exception
            null
        } ?: return false

        Timber.d("got order id $offerId")
        GeneralPrefs.pendingOfferId = offerId
        return true
    }

    /**
     * Called after every lookup, whether or not a link was found. Main is chosen only when
     * onboarding is flagged to be skipped.
     */
    private fun startNextActivity(activity: StartActivity, shouldSkipOnboarding: Boolean) {
        if (shouldSkipOnboarding) {
            Timber.tag("deeplink").d("starting main activity")
            val intent = Intent(activity, MainActivity::class.java)
            ActivityCompat.startActivity(activity, intent, null)
        } else {
            Timber.tag("deeplink").d("starting onboarding activity")
            OnboardingActivity.start(activity)
        }
    }

    /**
     * Tries to process the deep link from intent data
     */
    private fun tryProcessWithIntentData(
            intent: Intent?,
            onSuccess: (Uri) -> Unit,
            onComplete: (Uri?) -> Unit
    ) {
        // onSuccess fires only for VIEW intents that carry data. onComplete always fires and
        // receives the data even when the action is something else.
        val intentAction = intent?.action
        val deepLink = intent?.data

        // Handle link that opens the app
        if ((intentAction == Intent.ACTION_VIEW) && deepLink != null) {
            // Handle the deep link
            onSuccess(deepLink)
        }
        onComplete(deepLink)
    }

    /**
     * Tries to retrieve the deep link with AppLinkHandler
     */
    private fun tryProcessWithAppLinkHandler(
            onSuccess: (Uri) -> Unit,
            onFailure: (Exception) -> Unit,
            onComplete: (Uri?) -> Unit
    ) {
        AppLinkHandler.retrieveDeepLinkData(
                this,
                onSuccess = onSuccess,
                onFailure = onFailure,
                onComplete = onComplete
        )
    }

    private fun handleDynamicLink() {
        with(Timber.asTree()) {
            // Both parsers run on every link. Each returns early unless its path matches, so at
            // most one of them writes to prefs.
            val uriHandler = { link: Uri ->
                d("processing link $link")
                retrieveReferralCode(link)
                retrieveOfferId(link)
            }

            d("trying with AppLinkHandler")
            tryProcessWithAppLinkHandler({ link ->
                d("retrieved with AppLinkHandler: $link")
                uriHandler(link)
            }, { exception ->
                d("AppLinkHandler exception:")
                d(exception.toString())
            }, { link ->
                var jobLink = link
                // The intent is consulted only when AppLinkHandler completes without a link.
                if (link == null) {
                    d("trying with intent data")
                    tryProcessWithIntentData(intent, { it ->
                        d("retrieved with intent data: $it")
                        uriHandler(it)
                        // The intent fallback invokes this callback synchronously, so jobLink is
                        // already updated when it is checked below.
                        jobLink = it
                    }, { u -> d("processing link $u") })
                }
                // Copied into a val because a captured var that is reassigned inside a lambda
                // can't be smart-cast to non-null.
                val resolvedLink = jobLink
                if (resolvedLink != null) {
                    // Uses the resolved link, with the saved region and onboarding
                    // flag.
                    deepLinksUtils.handleJobBuilderDeepLink(
                            resolvedLink,
                            this@StartActivity,
                            RegionPrefs.getProvince(),
                            GeneralPrefs.shouldSkipOnboarding,
                            RegionPrefs.cityId
                    )
                }
                // Reached on every completion path, including when no link was found at all.
                startNextActivity(this@StartActivity, GeneralPrefs.shouldSkipOnboarding)
            })
        }
    }
}
