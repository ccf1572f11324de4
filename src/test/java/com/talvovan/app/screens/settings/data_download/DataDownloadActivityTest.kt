/*
 * Tests of the data download screen, opened from settings after sign-in. With the password filled
 * in, an export request carrying the account's email and password reaches the stub backend, and
 * the screen closes with a toast. With an empty password, the validation message shows and no
 * request is sent.
 */
package com.talvovan.app.screens.settings.data_download

import com.talvovan.app.R
import com.talvovan.app.screens.settings.SettingsActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.click
import com.talvovan.app.testing.fields
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import com.talvovan.app.utils.validatePassword
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class DataDownloadActivityTest {

    /**
     * Keeps only the export records of the stub backend's log, so counting them before and after
     * an action shows whether a request went out.
     */
    private fun exports() = StubBackend.records().filter { it["kind"].asString == "export" }

    private fun openFromSettings(): DataDownloadActivity {
        signIn()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.click("Download my data")
        return next(settings, DataDownloadActivity::class.java).get()
    }

    @Test
    fun requestReachesTheServer() {
        val screen = openFromSettings()
        val (email, password) = screen.fields()
        assertEquals("tariq@tech.example", email.text.toString())
        password.setText(StubBackend.PASSWORD)
        screen.findViewById<android.view.View>(R.id.button)!!.performClick()
        waitUntil(what = "the screen closed") { screen.isFinishing }
        val body = exports().last()["body"].asJsonObject
        assertEquals("tariq@tech.example", body["email"].asString)
        assertEquals(StubBackend.PASSWORD, body["password"].asString)
        // The expected toast is built from the same string resource, with the email as its
        // argument.
        assertEquals(screen.getString(R.string.downloadRequestedBody, "tariq@tech.example"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyPasswordIsRefused() {
        val screen = openFromSettings()
        val before = exports().size
        screen.findViewById<android.view.View>(R.id.button)!!.performClick()
        // The condition already holds, so this runs the main looper for a single slice of at most
        // 200 ms; that lets the click's posted work finish before the checks.
        waitUntil { true }
        assertFalse(screen.isFinishing)
        // The expected message is whatever validatePassword gives for an empty string, so the test
        // follows that function rather than a fixed text.
        assertTrue(screen.shownTexts().contains("".validatePassword()))
        assertEquals(before, exports().size)
    }
}
