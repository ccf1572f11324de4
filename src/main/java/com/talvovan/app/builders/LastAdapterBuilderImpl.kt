/*
 * Gathers an adapter description step by step and turns it into a LastAdapter on build. list,
 * variable and stableIds are plain fields that each setter overwrites, so the last call wins, and
 * they may come before or after the map calls. map and handler calls are kept as actions instead.
 * Each build makes a fresh adapter, so building twice replays the same actions onto two separate
 * adapters.
 */
package com.talvovan.app.builders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.Handler
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

/**
 * Collects the setup and applies it, in call order, to a new LastAdapter when built.
 */
@Suppress("UNCHECKED_CAST")
class LastAdapterBuilderImpl : LastAdapterBuilder {

    var list: List<Any> = emptyList()
    var variable: Int? = null
    var stableIds: Boolean = false
    private var recyclerView: RecyclerView? = null
    /**
     * Grows with every map and handler call and is never cleared.
     */
    private val setup = mutableListOf<(LastAdapter) -> Unit>()

    override fun <T> map(modelClass: Class<T>, layout: Int, variable: Int?): LastAdapterBuilder = apply {
        setup += { it.map(modelClass as Class<Any>, layout, variable) }
    }

    override fun <T> map(modelClass: Class<T>, type: AbsType<*>): LastAdapterBuilder = apply {
        setup += { it.map(modelClass as Class<Any>, type) }
    }

    override fun <T, B : ViewDataBinding> map(
        modelClass: Class<T>,
        layout: Int,
        variable: Int?,
        onBind: ((B) -> Unit)?
    ): LastAdapterBuilder = apply {
        val type = Type<B>(layout, variable).apply {
            // Type's onBind callback receives an argument, and only that argument's binding is
            // passed to the given onBind. When onBind is null, no callback is installed.
            onBind?.let { f -> onBind { f(it.binding) } }
        }
        setup += { it.map(modelClass as Class<Any>, type) }
    }

    override fun handler(handler: Handler): LastAdapterBuilder = apply {
        setup += { it.handler(handler) }
    }

    override fun setVariable(variable: Int?): LastAdapterBuilder = apply { this.variable = variable }

    override fun setList(list: List<*>): LastAdapterBuilder = apply { this.list = list as List<Any> }

    override fun setStableIds(value: Boolean): LastAdapterBuilder = apply { stableIds = value }

    override fun setRecyclerView(recyclerView: RecyclerView): LastAdapterBuilder = apply {
        this.recyclerView = recyclerView
    }

    /**
     * If setRecyclerView was also called, build attaches to that view first, and then this call
     * attaches to the given one.
     */
    override fun into(recyclerView: RecyclerView): LastAdapter = build().into(recyclerView)

    /**
     * Attaches the adapter to the RecyclerView given by setRecyclerView, if any.
     */
    override fun build(): LastAdapter {
        val adapter = LastAdapter(list, variable, stableIds)
        setup.forEach { it(adapter) }
        recyclerView?.let { adapter.into(it) }
        return adapter
    }
}
