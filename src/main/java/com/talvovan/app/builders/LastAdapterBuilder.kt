/*
 * Declares a fluent builder contract for a LastAdapter and adds extension helpers on top of it.
 * The reified map overloads turn a type argument into its Class and forward to the interface's
 * map. The layout and type helpers wrap a lambda in a LayoutHandler or TypeHandler and pass it to
 * handler.
 */
package com.talvovan.app.builders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.Handler
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.LayoutHandler
import com.github.nitrico.lastadapter.TypeHandler

interface LastAdapterBuilder {
    fun <T> map(modelClass: Class<T>, layout: Int, variable: Int? = null): LastAdapterBuilder
    fun <T> map(modelClass: Class<T>, type: AbsType<*>): LastAdapterBuilder
    /**
     * Unlike the overload above, this one also takes an onBind callback typed on the binding class
     * B.
     */
    fun <T, B: ViewDataBinding> map(modelClass: Class<T>, layout: Int, variable: Int? = null, onBind: ((B) -> Unit)? = null): LastAdapterBuilder
    fun handler(handler: Handler): LastAdapterBuilder
    fun setVariable(variable: Int?): LastAdapterBuilder
    fun setList(list: List<*>): LastAdapterBuilder
    fun setStableIds(value: Boolean): LastAdapterBuilder
    fun setRecyclerView(recyclerView: RecyclerView): LastAdapterBuilder
    fun into(recyclerView: RecyclerView): LastAdapter
    fun build(): LastAdapter
}

/**
 * Wraps the lambda in a LayoutHandler. The lambda is crossinline because it runs inside the
 * anonymous object rather than at the call site.
 */
inline fun LastAdapterBuilder.layout(crossinline f: (Any, Int) -> Int) =
    handler(object : LayoutHandler {
        override fun getItemLayout(item: Any, position: Int) = f(item, position)
    })


/**
 * For map<Item, ItemBinding>(layout), Item::class.java is passed on; onBind is noinline because it
 * is stored rather than called inline.
 */
inline fun <reified T, reified B : ViewDataBinding> LastAdapterBuilder.map(layout: Int, variable: Int? = null, noinline onBind: ((B) -> Unit)? = null) =
    map(T::class.java, layout, variable, onBind)

inline fun <reified T> LastAdapterBuilder.map(layout: Int, variable: Int? = null) =
    map(T::class.java, layout, variable)

inline fun <reified T> LastAdapterBuilder.map(type: AbsType<*>) =
    map(T::class.java, type)

/**
 * The lambda picks an AbsType for each item and position, so layout, variable and callbacks can
 * differ from item to item.
 */
inline fun LastAdapterBuilder.type(crossinline f: (Any, Int) -> AbsType<*>) =
    handler(object : TypeHandler {
        override fun getItemType(item: Any, position: Int) = f(item, position)
    })
