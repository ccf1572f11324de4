/*
 * Persists the last migrated version code in preferences, with a default of 849.
 */
package com.talvovan.app.migration

import com.chibatching.kotpref.KotprefModel

internal object MigrationPrefs : KotprefModel() {
    var currentVersionCode by intPref(849)
}
