/*
 * Companion helpers create an Intent for the credit detail screen. The activity class itself adds
 * nothing to the platform Activity.
 */
package com.talvovan.app.screens.credits

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent

import org.jetbrains.anko.intentFor

import com.talvovan.app.model.CreditHistoryEntry

/**
 * Suppresses the lint warning for an activity not declared in the manifest.
 */
@SuppressLint("Registered")
class CreditsDetailActivity : Activity() {

    companion object {

        /**
         * Returns an Intent for this activity, built by intentFor.
         */
        fun intent(context: Context, creditHistoryId: Long): Intent {
            return context.intentFor<CreditsDetailActivity>()
        }

        fun start(context: Context, entry: CreditHistoryEntry) {
        }
    }
}
