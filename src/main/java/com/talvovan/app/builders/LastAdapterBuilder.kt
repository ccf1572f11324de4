package com.talvovan.app.builders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.Handler
import com.github.nitrico.lastadapter.LastAdapter

/**
 * Chainable setup for a LastAdapter. Every configuring method returns the builder.
 */
interface LastAdapterBuilder {
    fun <T> map(modelClass: Class<T>, layout: Int, variable: Int? = null): LastAdapterBuilder
    /**
     * Takes a ready AbsType, so a BuildType can be passed here directly.
     */
    fun <T> map(modelClass: Class<T>, type: AbsType<*>): LastAdapterBuilder
    /**
     * onBind receives the binding typed as B for items of modelClass.
     */
    fun <T, B: ViewDataBinding> map(modelClass: Class<T>, layout: Int, variable: Int? = null, onBind: ((B) -> Unit)? = null): LastAdapterBuilder
    fun handler(handler: Handler): LastAdapterBuilder
    fun setVariable(variable: Int?): LastAdapterBuilder
    fun setList(list: List<*>): LastAdapterBuilder
    fun setStableIds(value: Boolean): LastAdapterBuilder
    fun setRecyclerView(recyclerView: RecyclerView): LastAdapterBuilder
    /**
     * Unlike build(), this one is given the RecyclerView.
     */
    fun into(recyclerView: RecyclerView): LastAdapter
    fun build(): LastAdapter
}
