// Stand-in for LastAdapter (com.github.nitrico.lastadapter, not served by any registry): the handlers that
// choose an item's layout or type by item and position.
package com.github.nitrico.lastadapter

interface Handler

interface LayoutHandler : Handler {
    fun getItemLayout(item: Any, position: Int): Int
}

interface TypeHandler : Handler {
    fun getItemType(item: Any, position: Int): AbsType<*>?
}
