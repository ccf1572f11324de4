/*
 * Checks where StartActivity routes in each case. With no user it goes to the language choice and
 * then to sign-in. A signed-in user goes to onboarding until GeneralPrefs.shouldSkipOnboarding is
 * set, and after that to MainActivity. Dynamic links and plain VIEW links store their ref_code and
 * offer_id parameters in GeneralPrefs. Every link test runs without sign-in, so each one expects
 * SelectLanguageActivity next.
 */
package com.talvovan.app.screens

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.talvovan.app.R
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.screens.authorization.AuthorizationActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.screens.onboarding.OnboardingActivity
import com.talvovan.app.screens.select_language.SelectLanguageActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.next
import com.talvovan.app.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class StartActivityTest {

    @Test
    fun firstRunGoesToLanguageThenSignIn() {
        // Nothing is signed in and no language is chosen, so the first screen must be the language
        // choice with both language buttons shown.
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()

        val language = next(start, SelectLanguageActivity::class.java).get()
        assertTrue(language.findViewById<View>(R.id.btnLanguageEnglish)!!.isShown)
        assertTrue(language.findViewById<View>(R.id.btnLanguageArabic)!!.isShown)

        language.findViewById<View>(R.id.btnLanguageEnglish)!!.performClick()
        val signIn = next(language, AuthorizationActivity::class.java).get()
        assertTrue(signIn.findViewById<View>(R.id.passwordInput)?.isShown == true)
    }

    @Test
    fun signedInGoesToTutorialThenOnceSeenToMain() {
        signIn()
        // Both starts use a fresh StartActivity, and only the skip-onboarding pref changes between
        // them, so that pref alone decides onboarding versus main.
        next(Robolectric.buildActivity(StartActivity::class.java).setup().get(), OnboardingActivity::class.java)
        GeneralPrefs.shouldSkipOnboarding = true
        next(Robolectric.buildActivity(StartActivity::class.java).setup().get(), MainActivity::class.java)
    }

    /** Opens the app the way the system does for a dynamic link: a VIEW intent carrying the link data. */
    private fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The link data goes into the extra that Firebase Dynamic Links reads, so StartActivity
        // gets it as a dynamic link rather than only as a plain URI.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, link, 0, 0L, null, null),
            intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        next(Robolectric.buildActivity(StartActivity::class.java, intent).setup().get(), SelectLanguageActivity::class.java)
    }

    @Test
    fun linksStoreReferralCodeAndOfferId() {
        // An empty ref_code value is still stored, as an empty string, rather than ignored.
        openLink("https://app.example/referral?ref_code=")
        assertEquals("", GeneralPrefs.referralCode)
        openLink("https://app.example/referral?ref_code=FRIEND42")
        assertEquals("FRIEND42", GeneralPrefs.referralCode)
        // A non-empty code also sets the flag that asks for the code to be validated.
        assertTrue(GeneralPrefs.shouldValidateReferralCode)
        // An offer link stores its id as a Long and leaves the earlier referral code as it was.
        openLink("https://app.example/offer?offer_id=77")
        assertEquals(77L, GeneralPrefs.pendingOfferId)
        assertEquals("FRIEND42", GeneralPrefs.referralCode)
    }

    @Test
    fun aPlainLinkFromTheBrowserStoresTheReferralCode() {
        // No dynamic-link extra is attached here, so the code can only come from the intent's own
        // URI.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/referral?ref_code=PLAIN7"))
        next(Robolectric.buildActivity(StartActivity::class.java, intent).setup().get(), SelectLanguageActivity::class.java)
        assertEquals("PLAIN7", GeneralPrefs.referralCode)
    }
}
