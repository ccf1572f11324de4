/*
 * Checks that the activity's launching intent carries each required extra; on the first missing
 * key it logs, sets RESULT_CANCELED, finishes and returns false.
 */
package com.talvovan.app.ext

import android.app.Activity

import timber.log.Timber

fun Activity.ensureExtras(vararg keys: String): Boolean {
    for (extra in keys) {
        if (!this.intent.hasExtra(extra)) {
            Timber.e(MissingExtraException(this, extra))
            setResult(Activity.RESULT_CANCELED)
            finish()
            return false
        }
    }
    return true
}

fun Activity.hasExtra(key: String): Boolean {
    return this.intent.hasExtra(key)
}
