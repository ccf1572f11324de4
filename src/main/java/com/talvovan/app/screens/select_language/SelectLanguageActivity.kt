/*
 * Lets the user pick English or Arabic. It saves the choice in GeneralPrefs, then starts an
 * optional follow-up intent passed in by the caller, and closes itself.
 */
package com.talvovan.app.screens.select_language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talvovan.app.R
import com.talvovan.app.base.BaseActivity
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.utils.analytics.Analytics
import org.jetbrains.anko.startActivity

class SelectLanguageActivity : BaseActivity(R.layout.activity_select_language) {

    companion object {
        private const val EXTRA_NEXT_INTENT = "EXTRA_NEXT_INTENT"

        /**
         * Callers that pass no next intent just get a screen that closes after a language is
         * picked.
         */
        fun start(ctx: Context, nextActivityIntent: Intent? = null) {
            ctx.startActivity<SelectLanguageActivity>(EXTRA_NEXT_INTENT to nextActivityIntent)
        }
    }

    private var nextIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when the start intent carried no EXTRA_NEXT_INTENT.
        nextIntent = intent.getParcelableExtra(EXTRA_NEXT_INTENT)

        // The !! throws if the layout has no view with this id.
        findViewById<View>(R.id.btnLanguageEnglish)!!.setOnClickListener {
            Analytics.logEvent("english_from_tutorial")
            changeLanguage(SupportedLanguage.ENGLISH)
        }

        findViewById<View>(R.id.btnLanguageArabic)!!.setOnClickListener {
            Analytics.logEvent("arabic_from_tutorial")
            changeLanguage(SupportedLanguage.ARABIC)
        }
    }

    private fun changeLanguage(language: SupportedLanguage) {
        // The preference is written before the next screen starts.
        GeneralPrefs.setLanguage(language)

        finishAndContinue()
    }

    /**
     * With no next intent, nothing is started; the screen closes either way.
     */
    private fun finishAndContinue() {
        nextIntent?.let { startActivity(it) }
        finish()
    }

    override fun getNameForAnalytics() = "select_language"
}
