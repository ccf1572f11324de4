// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// do-nothing client that lets the app run and sends nothing.
package com.braze

import android.content.Context

class Braze private constructor() {

    val currentUser: BrazeUser? = BrazeUser()

    val deviceId: String = ""

    var registeredPushToken: String? = null

    fun changeUser(userId: String?) {}

    fun logCustomEvent(eventName: String?, properties: com.braze.models.outgoing.BrazeProperties?) {}

    companion object {
        private val instance = Braze()

        @JvmStatic
        fun getInstance(context: Context): Braze = instance
    }
}
