/*
 * Exposes the preference manager as a singleton by delegating every interface member to impl.
 */
package com.talvovan.app.user_prefs

object UserPrefs : ICommonUserPrefsManager by impl
