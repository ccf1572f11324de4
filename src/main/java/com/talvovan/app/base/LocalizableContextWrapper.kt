/*
 * Builds contexts whose resources use a chosen locale and layout direction. It also sets the
 * process default locale and keeps a weakly held, cached wrapper that is reused while the
 * requested locale is unchanged.
 */
package com.talvovan.app.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList

import com.talvovan.app.utils.weak

import java.util.Locale

class LocalizableContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        /**
         * Held weakly, so the garbage collector can drop it, and then wrapCached builds a new one.
         */
        private var cachedContextWrapper: ContextWrapper? by weak()

        /**
         * Changes the base resources' configuration in place and sets the process-wide default
         * locale before it returns a separate configuration context, so the effects reach beyond
         * the returned context.
         */
        private fun prepareContextWithLocale(base: Context, newLocale: Locale): Context {
            val res = base.resources
            val configuration = res.configuration
            configuration.setLocale(newLocale)
            configuration.setLayoutDirection(newLocale)

            // LocaleList exists only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocales(LocaleList(newLocale))
            }

            Locale.setDefault(newLocale)
            res.updateConfiguration(configuration, res.displayMetrics)

            return base.createConfigurationContext(configuration)
        }

        /**
         * Wrap the base context with the new locale.
         *
         * @param base   the context to wrap
         * @param newLocale the new [Locale]
         * @return the wrapped context
         */
        @SuppressLint("NewApi")
        fun wrap(base: Context?, newLocale: Locale): ContextWrapper {
            val context = when {
                // With a null base, the returned wrapper wraps null.
                base != null -> prepareContextWithLocale(base, newLocale)
                else -> base
            }

            return ContextWrapper(context)
        }

        @SuppressLint("NewApi")
        fun wrapCached(base: Context?, newLocale: Locale): ContextWrapper {
            val cached = cachedContextWrapper
            // The !! cannot fail on the false branch because a null cache yields a null locale,
            // which never equals newLocale. For example, a cached English wrapper is reused for
            // English, while a French request builds and caches a new one.
            return when (cached?.resources?.configuration?.locale != newLocale) {
                true -> wrap(base, newLocale).also { cachedContextWrapper = it }
                false -> cached
            }!!
        }
    }
}
