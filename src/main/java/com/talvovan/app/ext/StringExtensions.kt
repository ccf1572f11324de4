/*
 * Adds String and Char helpers for bidirectional text and simple query strings. markRightToLeft
 * rewrites text only after the device check, the locale direction and the Arabic test all pass,
 * and otherwise returns the receiver unchanged.
 */
package com.talvovan.app.ext

import android.os.Build
import com.talvovan.app.prefs.GeneralPrefs
import java.io.UnsupportedEncodingException
import java.lang.Character.UnicodeBlock
import java.net.URLDecoder

fun String.markRightToLeft(isRtl: Boolean? = null): String {
    // A null isRtl falls back to the direction of the saved locale.
    return if (isSamsung8Android() && (isRtl ?: GeneralPrefs.locale.isRtl()) && isProbablyArabic()) {
        buildString {
            var rlSignAdded = false
            for (char in this@markRightToLeft.toCharArray()) {
                // Each run of ASCII digits is wrapped in a right-to-left embedding (U+202B) and a
                // pop mark (U+202C), and a dot keeps the run open. So "ع 12.5 x" becomes ع, space,
                // U+202B, 12.5, U+202C, space, x.
                if (char.isDigitChar()) {
                    if (!rlSignAdded) {
                        rlSignAdded = true
                        append('\u202B')
                    }
                } else if (char != '.') {
                    if (rlSignAdded) append('\u202C')
                    rlSignAdded = false
                }
                append(char)
            }
            // Closes a run that reaches the end of the text.
            if (rlSignAdded) append('\u202C')
        }
    } else {
        this
    }
}

@Throws(UnsupportedEncodingException::class)
fun String.simpleQueryToMap(): Map<String, String?> {
    return split('&').map {
        val keyAndValue = it.split("=")
        // Only the first two parts split on "=" count, so "a=b=c" gives "b". A missing value gives
        // null, and a repeated key keeps its last value.
        val key = keyAndValue.getOrNull(0)?.let { URLDecoder.decode(it, "UTF-8") } ?: ""
        val value = keyAndValue.getOrNull(1)?.let {
            URLDecoder.decode(it, "UTF-8")
        }
        key to value
    }.toMap()
}

private fun isSamsung8Android() = (Build.MANUFACTURER == "samsung") && (Build.VERSION.SDK_INT in 26..27)

fun String.isProbablyArabic(): Boolean {
    for (char in this) {
        if (char.isArabicChar()) return true
    }
    return false
}

private fun Char.isDigitChar() = this in charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')

fun Char.isArabicChar(): Boolean {
    return UnicodeBlock.of(this) == UnicodeBlock.ARABIC
}

inline fun String.wrapAsLtrEmbed(): String = "\u202A$this\u202C"
