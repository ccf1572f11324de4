/*
 * Stores the preference values in Kotpref-backed fields, so each read or write goes through a
 * SharedPreferences delegate. The declared defaults apply until a value is first written.
 */
package com.talvovan.app.user_prefs.impl

import com.chibatching.kotpref.KotprefModel
import com.talvovan.app.ext.isUserBuild
import java.util.TreeSet

internal object CommonUserPrefs : KotprefModel() {
    var pendingAvatarUriString: String? by nullableStringPref()

    var hasUnseenActiveJob: Boolean by booleanPref(false)

    var jobsStateChanged: Boolean by booleanPref(false)

    var idOfLastChangedJob: Long by longPref(0)

    /**
     * The default is an empty TreeSet of strings.
     */
    val activeJobNotificationIds by stringSetPref { TreeSet() }

    var newJobsSeen: Boolean by booleanPref(false)

    val newJobNotificationIds by stringSetPref { TreeSet() }

    /**
     * The showcase flag defaults to true only when isUserBuild() returns true.
     */
    var favoritesShowcaseNeeded: Boolean by booleanPref(isUserBuild())
}
