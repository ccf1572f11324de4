/*
 * Parses a string into a Uri unless it is null, blank or starts with "http", which also covers
 * https, and returns null if parsing throws.
 */
package com.talvovan.app.ext

import android.net.Uri

fun String?.asLocalUri(): Uri? {
    return try {
        if (isNullOrBlank() || startsWith("http")) null else Uri.parse(this)
    } catch (e: Throwable) {
        null
    }
}
