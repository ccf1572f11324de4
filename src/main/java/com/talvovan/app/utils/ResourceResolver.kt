/*
 * Abstracts string, colour, dimension and locale lookup so code such as the validators can take a
 * resolver argument instead of a fixed one.
 */
package com.talvovan.app.utils

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import java.util.Locale

interface ResourceResolver {
    fun dimen(@DimenRes id: Int): Int
    fun getColor(@ColorRes id: Int): Int
    fun dip(value: Int): Int
    fun sp(value: Int): Int
    fun str(id: Int, vararg formatArgs: Any): String
    fun str(resName: String, vararg formatArgs: Any): String
    fun getCurrentLocale(): Locale
}
