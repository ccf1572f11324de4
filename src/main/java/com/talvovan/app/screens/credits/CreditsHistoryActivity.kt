package com.talvovan.app.screens.credits

import android.app.Activity
import android.content.Context
import android.content.Intent

import bh.a_2

class CreditsHistoryActivity : Activity() {

    companion object {

        /**
         * Built by a_2.a with an empty array argument.
         */
        fun intent(context: Context): Intent = a_2.a(context, CreditsHistoryActivity::class.java, arrayOf())

        fun start(context: Context) {
        }
    }
}
