/*
 * Two Robolectric tests against the stub backend. The first expires the tokens after sign-in, then
 * checks that a user request still returns the right name and that a different access token is now
 * stored. The second raises the server's minimum version before signing in and checks that a VIEW
 * intent for the app's store page is started.
 */
package com.talvovan.app.di

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.talvovan.app.R
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.screens.authorization.AuthorizationActivity
import com.talvovan.app.screens.authorization.AuthorizationState
import com.talvovan.app.screens.authorization.sign_in.SignInViewModel
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.click
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class TokenRefreshInterceptorTest {

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() {
        signIn()
        // The token is saved before it expires, so the last assertion can show that a new one
        // replaced it.
        val expired = credentialsManager.accessToken
        StubBackend.expireTokens()

        var name: String? = null
        // The error branch puts the error's text into name, so a failure also ends the wait and
        // appears in the assertEquals message instead of as a timeout.
        ApiRepository.getUser(credentialsManager.userId!!).subscribe({ name = it.name }, { name = it.toString() })
        waitUntil(what = "user") { name != null }
        assertEquals("Tariq Technician", name)
        assertNotEquals(expired, credentialsManager.accessToken)
    }

    @Test
    fun versionNotSupportedOpensTheStorePage() {
        val screen = Robolectric.buildActivity(AuthorizationActivity::class.java, AuthorizationActivity.intent(
            RuntimeEnvironment.getApplication(), state = AuthorizationState.SIGN_IN, flow = SignInViewModel.Flow.MAIN)).setup().get()
        screen.findViewById<EditText>(R.id.phoneNumberInput)!!.setText(StubBackend.PHONE)
        screen.findViewById<EditText>(R.id.passwordInput)!!.setText(StubBackend.PASSWORD)
        // The minimum version is set above the app's version, so sign-in should be refused. The
        // finally block clears it again because the stub backend's state would otherwise leak into
        // later tests.
        StubBackend.minVersion("99.0.0")
        try {
            screen.click("Sign in")
            var opened: Intent? = null
            waitUntil(what = "store page") { shadowOf(screen).nextStartedActivity?.also { opened = it } != null }
            assertEquals(Intent.ACTION_VIEW, opened!!.action)
            assertEquals(Uri.parse("market://details?id=${screen.packageName}"), opened!!.data)
        } finally {
            StubBackend.minVersion(null)
        }
    }
}
