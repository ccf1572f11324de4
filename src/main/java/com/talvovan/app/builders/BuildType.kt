/*
 * Collects optional per-view-holder callbacks through chained setters, each typed on the data
 * binding class B. toType then turns them into a LastAdapter Type with the same layout and
 * variable. Configure with the fluent methods first and call toType last, because toType copies
 * only the callbacks set at that moment.
 */
package com.talvovan.app.builders

import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.Type

@Suppress("UNCHECKED_CAST")
class BuildType<B : ViewDataBinding> @JvmOverloads constructor(layout: Int, variable: Int? = null) : AbsType<B>(layout, variable) {

    /**
     * These callback fields are read-only outside the class and change only through the same-named
     * fluent methods, which return this so the calls can chain.
     */
    var onCreate: ((B) -> Unit)? = null
        private set
    var onBind: ((B) -> Unit)? = null
        private set
    var onClick: ((B) -> Unit)? = null
        private set
    var onLongClick: ((B) -> Unit)? = null
        private set
    var onRecycle: ((B) -> Unit)? = null
        private set

    fun onCreate(onCreate: ((B) -> Unit)?): BuildType<B> {
        this.onCreate = onCreate
        return this
    }

    fun onBind(onBind: ((B) -> Unit)?): BuildType<B> {
        this.onBind = onBind
        return this
    }

    fun onClick(onClick: ((B) -> Unit)?): BuildType<B> {
        this.onClick = onClick
        return this
    }

    fun onLongClick(onLongClick: ((B) -> Unit)?): BuildType<B> {
        this.onLongClick = onLongClick
        return this
    }

    fun onRecycle(onRecycle: ((B) -> Unit)?): BuildType<B> {
        this.onRecycle = onRecycle
        return this
    }

    /**
     * Builds a new Type with the same layout and variable and hands it the callbacks that are set,
     * each given the holder's binding.
     */
    fun toType() = Type<B>(layout, variable).apply {
        // A null callback is skipped, so nothing is registered on the Type for that event.
        this@BuildType.onCreate?.let { f -> onCreate { f(it.binding) } }
        this@BuildType.onBind?.let { f -> onBind { f(it.binding) } }
        this@BuildType.onClick?.let { f -> onClick { f(it.binding) } }
        this@BuildType.onLongClick?.let { f -> onLongClick { f(it.binding) } }
        this@BuildType.onRecycle?.let { f -> onRecycle { f(it.binding) } }
    }
}
