// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// do-nothing user whose attributes are dropped.
package com.braze

import com.appboy.enums.NotificationSubscriptionType

class BrazeUser {
    fun setCustomUserAttribute(key: String, value: Boolean) = true
    fun setCustomUserAttribute(key: String, value: Double) = true
    fun setCustomUserAttribute(key: String, value: Float) = true
    fun setCustomUserAttribute(key: String, value: Int) = true
    fun setCustomUserAttribute(key: String, value: Long) = true
    fun setCustomUserAttribute(key: String, value: String) = true
    fun setCustomAttributeArray(key: String, values: Array<String?>) = true
    fun unsetCustomUserAttribute(key: String) = true
    fun setLanguage(language: String?) = true
    fun setCountry(country: String?) = true
    fun setEmail(email: String?) = true
    fun setHomeCity(homeCity: String?) = true
    fun setPhoneNumber(phoneNumber: String?) = true
    fun setEmailNotificationSubscriptionType(type: NotificationSubscriptionType) = true
}
