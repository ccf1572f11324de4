/*
 * Wraps a context to answer resource lookups. Dimensions, colours and dp/sp conversion use the
 * context as given. Both str overloads go through a cached wrapper for the locale in GeneralPrefs,
 * so strings follow the app's chosen language.
 */
package com.talvovan.app.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.talvovan.app.base.LocalizableContextWrapper
import com.talvovan.app.prefs.GeneralPrefs
import org.jetbrains.anko.dip
import org.jetbrains.anko.sp
import java.util.Locale

/**
 * Resolves through the given context; strings come in the app's chosen language.
 */
class ResourceResolverImpl(private val context: Context) : ResourceResolver {

    override fun dimen(id: Int): Int = context.resources.getDimensionPixelSize(id)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    override fun dip(value: Int): Int = context.dip(value)

    override fun sp(value: Int): Int = context.sp(value)

    override fun str(id: Int, vararg formatArgs: Any): String =
        localizedContext().getString(id, *formatArgs)

    /**
     * Looks up the id by resource name. An unknown name gives id 0, which getString rejects.
     */
    override fun str(resName: String, vararg formatArgs: Any): String =
        str(context.resources.getIdentifier(resName, "string", context.packageName), *formatArgs)

    override fun getCurrentLocale(): Locale = GeneralPrefs.locale

    private fun localizedContext() = LocalizableContextWrapper.wrapCached(context, GeneralPrefs.locale)
}
