// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// SDK switch that does nothing.
package com.appboy

import android.content.Context

object Appboy {
    @JvmStatic
    fun enableSdk(context: Context) {}

    @JvmStatic
    fun disableSdk(context: Context) {}
}
