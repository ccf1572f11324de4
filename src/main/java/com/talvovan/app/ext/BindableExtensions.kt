/*
 * Creates a bindable Int property that holds the index of the current language among the
 * SupportedLanguage values. When the index changes, the callback receives the selected language
 * code, but only if it differs from the language saved in GeneralPrefs.
 */
package com.talvovan.app.ext

import com.github.brilelio.bindable_property.BindableObservable
import com.github.brilelio.bindable_property.bindablePropertyOnChange
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.prefs.GeneralPrefs
import kotlin.properties.ReadWriteProperty

fun BindableObservable.currentLanguageIndexBindable(
        onChanged: (languageCode: String) -> Unit
): ReadWriteProperty<BindableObservable, Int> {
    val languages = SupportedLanguage.values()

    return bindablePropertyOnChange(
        languages.indexOf(GeneralPrefs.language),
        true,
        onChange = { index: Int ->
            val selectedLanguage = languages[index]
            if (GeneralPrefs.language != selectedLanguage) {
                onChanged(selectedLanguage.languageCode)
            }
        }
    )
}
