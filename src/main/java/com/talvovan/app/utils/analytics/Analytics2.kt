package com.talvovan.app.utils.analytics

import android.content.Context
import com.talvovan.app.App
import com.talvovan.app.model.User

/**
 * Keeps the marketing trackers (Firebase Analytics, Braze) in step with the user and the app
 * settings.
 */
object Analytics2 {

    fun setAnalyticsEnabled(context: Context, enabled: Boolean) {
        App.app.analytics?.setEnabled(enabled)
        Braze.setEnabled(context, enabled)
    }

    fun updateUserAttributeLanguage(context: Context, languageCode: String) {
        Braze.setUserProperties(context, mapOf(Braze.StandardAttribute.LANGUAGE to languageCode))
    }

    /**
     * Without a signed-in user there is no Braze user to update.
     */
    fun updateBrazeUserCountry(context: Context, user: User?, country: String) {
        if (user != null) {
            Braze.setUserProperties(context, mapOf(Braze.StandardAttribute.COUNTRY to country))
        }
    }

    fun updateBrazeUserCity(context: Context, user: User?, city: String) {
        if (user != null) {
            Braze.setUserProperties(context, mapOf(Braze.StandardAttribute.HOME_CITY to city))
        }
    }

    /**
     * Switches Braze to the user's marketing id and sends the marketing data the server keeps for
     * the user.
     */
    fun updateUserMarketingData(context: Context, user: User?) {
        val marketingId = user?.marketingId ?: return
        Braze.setUserId(context, marketingId)
        user.marketingData?.let { Braze.setUserProperties(context, it.toMap()) }
    }
}
