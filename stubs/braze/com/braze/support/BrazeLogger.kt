// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// logger that writes to Logcat.
package com.braze.support

import android.util.Log

object BrazeLogger {
    @JvmStatic
    fun getBrazeLogTag(classForTag: Class<*>): String = "Braze.${classForTag.simpleName}"

    @JvmStatic
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
