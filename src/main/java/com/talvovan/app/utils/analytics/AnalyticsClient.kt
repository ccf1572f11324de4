/*
 * Forwards event logging, user properties, user ID and the collection switch to a
 * FirebaseAnalytics instance taken from the given context. The companion exposes Firebase's
 * standard item parameter keys for building event Bundles.
 */
package com.talvovan.app.utils.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsClient(context: Context) {
    companion object {
        val paramTypeItemId: String
            get() = FirebaseAnalytics.Param.ITEM_ID
        val paramTypeItemName: String
            get() = FirebaseAnalytics.Param.ITEM_NAME
        val paramTypeItemBrand: String
            get() = FirebaseAnalytics.Param.ITEM_BRAND
        val paramTypeCategory: String
            get() = FirebaseAnalytics.Param.ITEM_CATEGORY
    }

    /**
     * Each method reaches this through a safe call, so it does nothing while the reference is
     * null.
     */
    private var analytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(context)

    /**
     * Data defaults to null, so an event can be logged without parameters.
     */
    fun logEvent(event: String, data: Bundle? = null) {
        analytics?.logEvent(event, data)
    }

    fun setUserProperty(key: String, value: String?) {
        analytics?.setUserProperty(key, value)
    }

    fun setEnabled(enabled: Boolean) {
        analytics?.setAnalyticsCollectionEnabled(enabled)
    }

    fun setUserId(userId: String?) {
        analytics?.setUserId(userId)
    }

}
