/*
 * Static wrappers that forward collection toggling, non-fatal exception reports and custom keys to
 * the FirebaseCrashlytics singleton.
 */
package com.talvovan.app.utils

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReporter {
    companion object {
        fun enableCrashCollection(context: Context, enable: Boolean = true) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enable)
        }

        fun recordException(e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        /**
         * Only records a non-fatal Throwable; the app keeps running.
         */
        fun sendTestCrash(context: Context) {
            recordException(Throwable("testing crash reporting"))
        }

        fun setCustomKey(key: String, value: String) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }
    }
}
