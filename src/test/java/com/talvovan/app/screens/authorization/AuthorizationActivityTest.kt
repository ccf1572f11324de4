/*
 * Drives the sign-in form of AuthorizationActivity against the stub backend. It covers a good
 * sign-in that stores the user and opens onboarding, and error toasts for a wrong password and a
 * locked account. It also covers field errors for empty input, and an inactive account that is
 * activated with the SMS code. Every failing case also asserts that credentialsManager is still
 * logged out.
 */
package com.talvovan.app.screens.authorization

import android.app.Activity
import android.widget.EditText
import com.talvovan.app.R
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.screens.authorization.sign_in.SignInViewModel
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.onboarding.OnboardingActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.click
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rx_activity_result2.HolderActivity

@RunWith(AppTestRunner::class)
class AuthorizationActivityTest {

    /**
     * Fills in both fields and taps Sign in, then returns without waiting. Each test waits for its
     * own outcome.
     */
    private fun signInScreen(phone: String, password: String): AuthorizationActivity {
        val intent = AuthorizationActivity.intent(RuntimeEnvironment.getApplication(),
            state = AuthorizationState.SIGN_IN, flow = SignInViewModel.Flow.MAIN)
        val screen = Robolectric.buildActivity(AuthorizationActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.phoneNumberInput)!!.setText(phone)
        screen.findViewById<EditText>(R.id.passwordInput)!!.setText(password)
        screen.click("Sign in")
        return screen
    }

    @Test
    fun signInStoresTokensAndOpensTheApp() {
        val screen = signInScreen(StubBackend.PHONE, StubBackend.PASSWORD)
        // A fresh sign-in is expected to go to onboarding, not straight to the main screen.
        next(screen, OnboardingActivity::class.java)
        assertTrue(credentialsManager.isLoggedIn)
        assertEquals("Tariq Technician", credentialsManager.user!!.name)
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        signInScreen(StubBackend.PHONE, "wrong")
        // The toast must show the ApiError's own message text, not a generic error.
        waitUntil(what = "error") { ShadowToast.getTextOfLatestToast() == ApiError.UserAndPasswordNotFound.message }
        assertFalse(credentialsManager.isLoggedIn)
    }

    @Test
    fun emptyFieldsAreRefusedByTheForm() {
        // With both fields empty, both field errors must be shown, and no request may sign the
        // user in.
        val screen = signInScreen("", "")
        waitUntil(what = "form errors") {
            screen.shownTexts().containsAll(listOf(screen.getString(R.string.signInScreenPhoneNumberEmptyError),
                screen.getString(R.string.signInScreenPasswordEmptyError)))
        }
        assertFalse(credentialsManager.isLoggedIn)
    }

    @Test
    fun lockedAccountIsRefused() {
        // The stub backend answers for this phone number as a locked account, shown by the
        // UserLocked toast expected below.
        signInScreen("96550000001", StubBackend.PASSWORD)
        waitUntil(what = "locked toast") { ShadowToast.getTextOfLatestToast() == ApiError.UserLocked.message }
        assertFalse(credentialsManager.isLoggedIn)
    }

    @Test
    fun newAccountIsActivatedWithTheSmsCode() {
        // This phone number signs in to an account that is not yet activated, so the activation
        // screen with a Submit button follows.
        val screen = signInScreen("96550000002", StubBackend.PASSWORD)
        waitUntil(what = "activation screen") { screen.findViewById<android.view.View>(R.id.submitButton)?.isShown == true }
        // The field is looked up each time it is used. On the activation screen, the passwordInput
        // id holds the code.
        val code = { screen.findViewById<EditText>(R.id.passwordInput)!! }
        // StubBackend.code throws until a code has been sent, and runCatching turns that into a
        // condition to wait on.
        waitUntil(what = "code sent") { runCatching { StubBackend.code("19") }.isSuccess }
        // A wrong code must be refused with the WrongVerificationCode toast before the right one
        // is tried.
        code().setText("0000")
        screen.click("Submit")
        waitUntil(what = "wrong code error") { ShadowToast.getTextOfLatestToast() == ApiError.WrongVerificationCode.message }

        // The token from before activation is kept, so the assertion below can show that
        // activation replaced it.
        val inactiveToken = credentialsManager.accessToken
        code().setText(StubBackend.code("19"))
        screen.click("Submit")
        val holder = next(screen, HolderActivity::class.java).get()
        assertTrue(credentialsManager.isActivated && credentialsManager.accessToken != inactiveToken)
        // The success dialog is started for a result from the holder. Answering it with RESULT_OK
        // lets the flow go on to onboarding.
        val dialog = shadowOf(holder).nextStartedActivityForResult.intent
        assertEquals(SimpleDialogActivity::class.java.name, dialog.component!!.className)
        shadowOf(holder).receiveResult(dialog, Activity.RESULT_OK, null)
        next(screen, OnboardingActivity::class.java)
    }
}
