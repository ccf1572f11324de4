/*
 * Checks two ways a signed-in session ends and the authorization screen returns. One is the
 * profile's log-out button with its confirmation dialog. The other is a token refresh that the
 * stub backend refuses. profile() signs in and opens the main screen on the profile tab. Both
 * tests end by following main to AuthorizationActivity and checking that credentialsManager
 * reports logged out.
 */
package com.talvovan.app.screens.profile

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.screens.authorization.AuthorizationActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.click
import com.talvovan.app.testing.next
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class LogoutTest {

    private fun profile(): MainActivity {
        signIn()
        return Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.profileIntent(RuntimeEnvironment.getApplication())).setup().get()
    }

    @Test
    fun logoutFromTheProfileDeletesThePushTokenAndOpensSignIn() {
        // A known token is stored first so the DELETE that logout sends can be matched by its body
        // below.
        credentialsManager.updateFirebaseToken("push-token-17").blockingAwait()
        val main = profile()
        // The click is retried until it succeeds, because it fails while no "Log out" text is
        // present yet.
        waitUntil(what = "profile") { runCatching { main.click("Log out") }.isSuccess }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        next(main, AuthorizationActivity::class.java)
        assertFalse(credentialsManager.isLoggedIn)
        // The stub's request records are searched for a push_token DELETE whose body carries the
        // same token.
        assertTrue(StubBackend.records().any {
            it["kind"].asString == "push_token" && it["method"].asString == "DELETE" &&
                it["body"].asJsonObject["firebase_token"]?.asString == "push-token-17"
        })
    }

    @Test
    fun refusedTokenRefreshLogsOutToSignIn() {
        val main = profile()
        // With refresh tokens expired as well, the getUser call below is expected to fail, and its
        // error callback sets failed.
        StubBackend.expireTokens(refreshTokens = true)
        var failed = false
        ApiRepository.getUser(credentialsManager.userId!!).subscribe({}, { failed = true })

        next(main, AuthorizationActivity::class.java)
        assertTrue(failed)
        assertFalse(credentialsManager.isLoggedIn)
    }
}
