package com.talvovan.app.utils.analytics

import android.os.Bundle
import com.talvovan.app.App

/**
 * Static access to the app's Firebase AnalyticsClient. Calls are dropped while the client is not
 * set up yet (BaseApp.initAnalytics creates it).
 */
object Analytics {

    fun logEvent(event: String, data: Bundle? = null) {
        App.app.analytics?.logEvent(event, data)
    }

    fun setUserProperty(key: String, value: String?) {
        App.app.analytics?.setUserProperty(key, value)
    }

    fun setUserId(userId: String?) {
        App.app.analytics?.setUserId(userId)
    }
}
