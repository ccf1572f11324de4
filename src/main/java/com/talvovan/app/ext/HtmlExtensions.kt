/*
 * Parses HTML into a Spanned, using the legacy-mode overload from Android N onward and the
 * deprecated one-argument call on older versions.
 */
package com.talvovan.app.ext

import android.os.Build
import android.text.Html
import android.text.Spanned

fun spannedFromHtml(text: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(text)
    }
}
