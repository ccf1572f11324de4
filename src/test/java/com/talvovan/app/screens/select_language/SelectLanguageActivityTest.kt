/*
 * Follows the start screen to language selection and picks Arabic. It then checks that the choice
 * is stored and that the authorization screen opened next uses an Arabic locale with right-to-left
 * layout.
 */
package com.talvovan.app.screens.select_language

import android.view.View
import com.talvovan.app.R
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.screens.StartActivity
import com.talvovan.app.screens.authorization.AuthorizationActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.next
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class SelectLanguageActivityTest {

    @Test
    fun arabicIsSavedAndTheNextScreenOpensInIt() {
        val language = next(Robolectric.buildActivity(StartActivity::class.java).setup().get(), SelectLanguageActivity::class.java).get()
        language.findViewById<View>(R.id.btnLanguageArabic)!!.performClick()

        // Selecting a language finishes the language screen and starts authorization, and the
        // assert below checks the first.
        val signIn = next(language, AuthorizationActivity::class.java).get()
        assertTrue(language.isFinishing)
        assertEquals(SupportedLanguage.ARABIC, GeneralPrefs.language)
        // The check reads the first locale in the new screen's resource configuration.
        assertEquals("ar", signIn.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, signIn.window.decorView.layoutDirection)
    }
}
