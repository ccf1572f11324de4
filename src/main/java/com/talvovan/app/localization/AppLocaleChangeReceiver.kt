/*
 * Logs every broadcast action it receives. On a locale change, it also stores the new device
 * language as an analytics user property.
 */
package com.talvovan.app.localization

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talvovan.app.utils.analytics.Analytics
import java.util.Locale
import timber.log.Timber

/**
 * Reports device locale changes to analytics.
 */
class AppLocaleChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("AppLocaleChangeReceiver called with action: ${intent?.action}.")
        // This literal equals the platform's ACTION_LOCALE_CHANGED, so any other action is only
        // logged.
        if (intent?.action == "android.intent.action.LOCALE_CHANGED") {
            Timber.d("Device locale has been changed to ${Locale.getDefault().language}.")
            // The language is read from Locale.getDefault() when the broadcast arrives, giving a
            // code such as "en".
            Analytics.setUserProperty("device_language", Locale.getDefault().language)
        }
    }
}
