/*
 * Lists the app's selectable languages, each pairing a display-name string resource with a
 * language code, and can look one up by its code.
 */
package com.talvovan.app.localization

import com.talvovan.app.R
import com.talvovan.app.ext.strRes
import java.util.NoSuchElementException

enum class SupportedLanguage(val languageNameResId: Int, val languageCode: String) {
    ENGLISH(R.string.appLanguageEnglish, "en"),
    ARABIC(R.string.appLanguageArabic, "ar")
    ;

    /**
     * Looks the resource up on every read instead of caching it.
     */
    val languageName get() = strRes(languageNameResId)

    companion object {
        /**
         * @throws NoSuchElementException if fails to match the code
         */
        fun withCode(code: String) = values().first { it.languageCode == code }
    }
}
