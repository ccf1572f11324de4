/*
 * Both URLs are fixed when the companion first loads, so later developer pref changes apply only
 * in a new process.
 */
package com.talvovan.app.utils

import android.webkit.URLUtil
import com.talvovan.app.ext.isProdRelease
import com.talvovan.app.prefs.DeveloperPrefs

class BaseUrlHelper {
    companion object {
        /**
         * The override wins only outside a production release, when it is enabled, is a valid URL
         * and contains a slash.
         */
        val baseUrl = when {
            !isProdRelease()
                    && DeveloperPrefs.enableRewriteBaseUrl
                    && URLUtil.isValidUrl(DeveloperPrefs.rewriteBaseUrl)
                    && DeveloperPrefs.rewriteBaseUrl.contains("/") -> DeveloperPrefs.rewriteBaseUrl
            else -> "https://api.app.example/api/v11/"
        }

        val webSocketUrl = when {
            !isProdRelease()
                    && DeveloperPrefs.enableRewriteWebSocketUrl
                    && URLUtil.isValidUrl(DeveloperPrefs.rewriteWebSocketUrl)
                    && DeveloperPrefs.rewriteWebSocketUrl.contains("/") -> DeveloperPrefs.rewriteWebSocketUrl
            else -> "https://app.example/websocket/"
        }
    }
}
