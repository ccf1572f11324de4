/*
 * Declares how to start a LastAdapterBuilder from a list, an optional variable and a stable-ids
 * flag, which default to null and false.
 */
package com.talvovan.app.factories

import com.talvovan.app.builders.LastAdapterBuilder

interface LastAdapterFactory {
    fun makeLastAdapter(list: List<Any>, variable: Int? = null, stableIds: Boolean = false): LastAdapterBuilder
}
