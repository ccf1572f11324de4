/*
 * Robolectric tests of the settings screen after a real sign-in against the stub backend. One
 * picks Arabic in the language spinner, then checks that the locale reaches the server, is stored
 * in GeneralPrefs, and that MainActivity is restarted as a new, cleared task whose resources are
 * in Arabic. The other clicks the password entries and checks which activities they start.
 */
package com.talvovan.app.screens.settings

import android.content.Intent
import android.widget.Spinner
import com.talvovan.app.credentials.impl.CredentialPrefs
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.screens.password.PasswordActionType
import com.talvovan.app.screens.password.recover_password.RecoverPasswordActivity
import com.talvovan.app.screens.password.set_password.SetPasswordActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.click
import com.talvovan.app.testing.next
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SettingsActivityTest {

    @Test
    fun arabicReachesTheServerAndRestartsMain() {
        signIn()
        CredentialPrefs.firebaseToken = "fcm-token-17"
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Depth-first search of the window's view tree, parents before children, that returns the
        // first Spinner it finds; the !! fails the test if the screen has none.
        val spinner = settings.window.decorView.let { root ->
            fun find(v: android.view.View): Spinner? = v as? Spinner
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        // AppTestRunner clears the preferences after each test, so every test starts in English
        // and selecting Arabic is a real change.
        assertEquals(SupportedLanguage.ENGLISH.ordinal, spinner.selectedItemPosition)

        spinner.setSelection(SupportedLanguage.ARABIC.ordinal)
        waitUntil(what = "MainActivity restarted") { settings.isFinishing }
        // last picks the newest record of kind locale if the log holds several.
        val locale = StubBackend.records().last { it["kind"].asString == "locale" }["body"].asJsonObject
        assertTrue(locale.toString(), locale.toString().contains("\"ar\""))
        assertEquals(SupportedLanguage.ARABIC, GeneralPrefs.language)
        val main = next(settings, MainActivity::class.java)
        // Masking with both flags checks that both are set and ignores any other flags on the
        // intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertEquals("ar", main.get().resources.configuration.locales[0].language)
        main.destroy()
    }

    @Test
    fun passwordEntriesOpenTheirScreens() {
        signIn()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.click("Change password")
        // Each read of nextStartedActivity takes the oldest intent not yet read, so the read after
        // the second click sees only the recover screen.
        val change = shadowOf(settings).nextStartedActivity
        assertEquals(SetPasswordActivity::class.java.name, change.component!!.className)
        assertEquals(PasswordActionType.CHANGE, change.getSerializableExtra("EXTRA_ACTION_TYPE"))
        settings.click("Restore password")
        assertEquals(RecoverPasswordActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
