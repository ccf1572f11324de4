// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// holder of the app's deep link handler; nothing calls it.
package com.braze.ui

import com.braze.IBrazeDeeplinkHandler

object BrazeDeeplinkHandler {
    private var handler: IBrazeDeeplinkHandler? = null

    @JvmStatic
    fun setBrazeDeeplinkHandler(handler: IBrazeDeeplinkHandler?) {
        this.handler = handler
    }
}
