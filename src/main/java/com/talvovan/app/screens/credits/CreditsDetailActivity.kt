package com.talvovan.app.screens.credits

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent

import bh.a_2

import com.talvovan.app.model.CreditHistoryEntry

/**
 * Silences the lint check for an Activity missing from the manifest.
 */
@SuppressLint("Registered")
class CreditsDetailActivity : Activity() {

    companion object {

        /**
         * Returns an Intent for this activity, built by a_2.a.
         */
        fun intent(context: Context, creditHistoryId: Long): Intent {
            return a_2.a(context, CreditsDetailActivity::class.java, arrayOf())
        }

        fun start(context: Context, entry: CreditHistoryEntry) {
        }
    }
}
