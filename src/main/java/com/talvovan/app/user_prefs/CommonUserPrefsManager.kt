/*
 * Holds the internal CommonUserPrefsManagerImpl instance that UserPrefs delegates to.
 */
package com.talvovan.app.user_prefs

import com.talvovan.app.user_prefs.impl.CommonUserPrefsManagerImpl

internal val impl = CommonUserPrefsManagerImpl()
