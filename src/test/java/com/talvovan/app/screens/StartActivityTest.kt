package com.talvovan.app.screens

import android.view.View
import com.talvovan.app.R
import com.talvovan.app.screens.authorization.AuthorizationActivity
import com.talvovan.app.screens.select_language.SelectLanguageActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.next
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class StartActivityTest {

    @Test
    fun firstRunGoesToLanguageThenSignIn() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()

        val language = next(start, SelectLanguageActivity::class.java).get()
        assertTrue(language.findViewById<View>(R.id.btnLanguageEnglish)!!.isShown)
        assertTrue(language.findViewById<View>(R.id.btnLanguageArabic)!!.isShown)

        language.findViewById<View>(R.id.btnLanguageEnglish)!!.performClick()
        val signIn = next(language, AuthorizationActivity::class.java).get()
        assertTrue(signIn.findViewById<View>(R.id.passwordInput)?.isShown == true)
    }
}
