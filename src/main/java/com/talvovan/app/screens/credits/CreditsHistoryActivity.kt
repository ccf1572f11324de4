/*
 * Companion helpers create an Intent for the credits history screen, which adds nothing to
 * Activity itself.
 */
package com.talvovan.app.screens.credits

import android.app.Activity
import android.content.Context
import android.content.Intent

import org.jetbrains.anko.intentFor

class CreditsHistoryActivity : Activity() {

    companion object {

        /**
         * Built by intentFor with no extras.
         */
        fun intent(context: Context): Intent = context.intentFor<CreditsHistoryActivity>()

        fun start(context: Context) {
        }
    }
}
