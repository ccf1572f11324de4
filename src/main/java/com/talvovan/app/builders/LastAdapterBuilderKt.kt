package com.talvovan.app.builders

import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LayoutHandler
import com.github.nitrico.lastadapter.TypeHandler

/**
 * Wraps the lambda in a LayoutHandler. The lambda is crossinline because it runs inside the
 * anonymous object rather than at the call site.
 */
inline fun LastAdapterBuilder.layout(crossinline f: (Any, Int) -> Int) =
    handler(object : LayoutHandler {
        override fun getItemLayout(item: Any, position: Int) = f(item, position)
    })


/**
 * T and B are reified, so callers can write map<Model, Binding>(layout). onBind is noinline
 * because it is passed on as a value.
 */
inline fun <reified T, reified B : ViewDataBinding> LastAdapterBuilder.map(layout: Int, variable: Int? = null, noinline onBind: ((B) -> Unit)? = null) =
    map(T::class.java, layout, variable, onBind)

inline fun <reified T> LastAdapterBuilder.map(layout: Int, variable: Int? = null) =
    map(T::class.java, layout, variable)

inline fun <reified T> LastAdapterBuilder.map(type: AbsType<*>) =
    map(T::class.java, type)

/**
 * Same wrapping as layout(), but the lambda returns a whole AbsType per item.
 */
inline fun LastAdapterBuilder.type(crossinline f: (Any, Int) -> AbsType<*>) =
    handler(object : TypeHandler {
        override fun getItemType(item: Any, position: Int) = f(item, position)
    })
