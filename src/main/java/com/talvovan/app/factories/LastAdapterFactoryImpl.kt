/*
 * Creates a LastAdapterBuilderImpl, sets its list, variable and stableIds from the arguments, and
 * returns it.
 */
package com.talvovan.app.factories

import com.talvovan.app.builders.LastAdapterBuilder
import com.talvovan.app.builders.LastAdapterBuilderImpl

class LastAdapterFactoryImpl : LastAdapterFactory {
    override fun makeLastAdapter(list: List<Any>, variable: Int?, stableIds: Boolean): LastAdapterBuilder {
        // The interface defaults apply when callers leave out variable or stableIds. Each call
        // gives a separate builder.
        return LastAdapterBuilderImpl().also {
            it.list = list
            it.variable = variable
            it.stableIds = stableIds
        }
    }

    companion object {
        fun makeDefault(): LastAdapterFactory {
            return LastAdapterFactoryImpl()
        }
    }
}
