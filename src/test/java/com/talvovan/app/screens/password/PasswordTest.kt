/*
 * Covers two password flows against the stub backend: recovering a forgotten password with an SMS
 * code, and changing it from settings. The recovery test tells its steps apart by how many input
 * fields are visible, then proves the new password works by signing in with it. The change test
 * first submits a wrong current password and waits for the matching error toast. It then retries
 * with the stored password and checks the stub's user record.
 */
package com.talvovan.app.screens.password

import android.content.Intent
import com.google.android.material.textfield.TextInputLayout
import com.talvovan.app.R
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.screens.authorization.AuthorizationActivity
import com.talvovan.app.screens.authorization.AuthorizationState
import com.talvovan.app.screens.authorization.sign_in.SignInViewModel
import com.talvovan.app.screens.password.recover_password.RecoverPasswordActivity
import com.talvovan.app.screens.password.set_password.SetPasswordActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.click
import com.talvovan.app.testing.fields
import com.talvovan.app.testing.next
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.views
import com.talvovan.app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class PasswordTest {
    /**
     * The same number is used for the recovery request, the stub's code lookup and the final
     * sign-in, so all three refer to one account.
     */
    private val phone = "96550000003"

    @Test
    fun forgottenPasswordIsRecoveredBySmsCode() {
        val signInScreen = Robolectric.buildActivity(AuthorizationActivity::class.java, AuthorizationActivity.intent(
            RuntimeEnvironment.getApplication(), state = AuthorizationState.SIGN_IN, flow = SignInViewModel.Flow.MAIN)).setup().get()
        signInScreen.click("Forgot password")
        val recover = next(signInScreen, RecoverPasswordActivity::class.java).get()

        recover.click("SMS")
        // One field is visible while the phone, and later the code, is asked for. Two fields
        // appear once the new password is asked.
        waitUntil(what = "phone step") { recover.fields().size == 1 }
        recover.fields()[0].setText(phone)
        recover.click("Send code")
        // StubBackend.code fails until the stub holds a code for this number, and runCatching
        // turns that failure into false, so the loop keeps polling.
        waitUntil(what = "code sent") { runCatching { StubBackend.code(phone) }.isSuccess }
        recover.fields()[0].setText(StubBackend.code(phone))
        recover.click("Submit")

        waitUntil(what = "password step") { recover.fields().size == 2 }
        // no box for a current password while recovering
        assertEquals(2, recover.views().count { it is TextInputLayout && it.isShown })
        // Both new-password boxes get the same value so that they match.
        recover.fields().forEach { it.setText("recovered9") }
        recover.click("Set password")
        // The screen finishing marks the end of recovery. Only after that is the success toast
        // compared with the string resource.
        waitUntil(what = "recovery to end") { recover.isFinishing }
        assertEquals(recover.getString(R.string.forgotPasswordScreenSuccessfullyChanged), ShadowToast.getTextOfLatestToast())

        signIn(phone, "recovered9")
        assertTrue(credentialsManager.isLoggedIn)
    }

    @Test
    fun passwordIsChangedFromSettingsAfterAWrongOldOne() {
        // The current password is read from the stub's record for user 20 rather than written into
        // the test.
        val old = StubBackend.user(20)["password"].asString
        signIn(phone, old)
        val screen = Robolectric.buildActivity(SetPasswordActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            SetPasswordActivity::class.java).putExtra("EXTRA_ACTION_TYPE", PasswordActionType.CHANGE)).setup().get()
        // The destructuring expects the three fields in order: current, new, confirmation.
        val (current, new, confirm) = screen.fields()
        current.setText("wrong-old")
        new.setText("changed77")
        confirm.setText("changed77")
        screen.click("Set password")
        // The wait ends only when the latest toast equals ApiError.OldPasswordWrong's message, so
        // any other error keeps it polling.
        waitUntil(what = "old password error") { ShadowToast.getTextOfLatestToast() == ApiError.OldPasswordWrong.message }

        // The new and confirm fields still hold their values, so only the current password is
        // corrected before resubmitting.
        current.setText(old)
        screen.click("Set password")
        waitUntil(what = "change to end") { screen.isFinishing }
        // The stub's stored password now equals the new one, which shows the second attempt
        // reached the backend.
        assertEquals("changed77", StubBackend.user(20)["password"].asString)
    }
}
