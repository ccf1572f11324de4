// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// the push handler, which takes no message as Braze's own.
package com.braze.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class BrazeFirebaseMessagingService {
    companion object {
        @JvmStatic
        fun handleBrazeRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean = false
    }
}
