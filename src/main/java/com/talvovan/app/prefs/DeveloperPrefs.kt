/*
 * Persisted developer overrides: replacement base and WebSocket URLs, each paired with its own
 * enable flag.
 */
package com.talvovan.app.prefs

import com.chibatching.kotpref.KotprefModel

object DeveloperPrefs : KotprefModel() {
    var rewriteBaseUrl by stringPref("")
    var enableRewriteBaseUrl by booleanPref(false)
    var rewriteWebSocketUrl by stringPref("")
    var enableRewriteWebSocketUrl by booleanPref(false)
}
