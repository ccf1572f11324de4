// Stand-in for LastAdapter (com.github.nitrico.lastadapter, not served by any registry): the item types that
// name an item's layout, its binding variable and the callbacks run on its view holder.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding

typealias Action<B> = (Holder<B>) -> Unit

open class BaseType @JvmOverloads constructor(open val layout: Int, open val variable: Int? = null)

abstract class AbsType<B : ViewDataBinding> @JvmOverloads constructor(layout: Int, variable: Int? = null) :
    BaseType(layout, variable)

open class ItemType<B : ViewDataBinding> @JvmOverloads constructor(layout: Int, variable: Int? = null) :
    AbsType<B>(layout, variable) {
    open fun onCreate(holder: Holder<B>) {}
    open fun onBind(holder: Holder<B>) {}
    open fun onRecycle(holder: Holder<B>) {}
}

open class Type<B : ViewDataBinding> @JvmOverloads constructor(layout: Int, variable: Int? = null) :
    AbsType<B>(layout, variable) {

    var onCreate: Action<B>? = null; private set
    var onBind: Action<B>? = null; private set
    var onClick: Action<B>? = null; private set
    var onLongClick: Action<B>? = null; private set
    var onRecycle: Action<B>? = null; private set

    fun onCreate(action: Action<B>?) = apply { onCreate = action }
    fun onBind(action: Action<B>?) = apply { onBind = action }
    fun onClick(action: Action<B>?) = apply { onClick = action }
    fun onLongClick(action: Action<B>?) = apply { onLongClick = action }
    fun onRecycle(action: Action<B>?) = apply { onRecycle = action }
}
