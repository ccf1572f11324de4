/*
 * Holds items in an ArrayList and reports each change to data-binding listeners through
 * ListChangeRegistry. Each mutating override changes the list first and then notifies. update
 * computes a DiffUtil diff against a snapshot, swaps in the new content, then replays the diff as
 * insert, remove, move and change notices. Listeners register through the two ObservableList
 * callback methods.
 */
package com.talvovan.app.utils

import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * Observable list for RecyclerView adapters. update() replaces the whole content and reports only
 * the differences that the callback finds, so rows that stay keep their views; the other changes
 * are reported as they are made.
 */
class DiffObservableList<T>(private val callback: Callback<T>) : AbstractMutableList<T>(), ObservableList<T> {

    interface Callback<T> {
        fun areItemsTheSame(oldItem: T, newItem: T): Boolean
        fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    }

    private val items = ArrayList<T>()
    private val listeners = ListChangeRegistry()

    override val size: Int get() = items.size

    override fun get(index: Int): T = items[index]

    override fun add(index: Int, element: T) {
        items.add(index, element)
        listeners.notifyInserted(this, index, 1)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        // The start is taken before adding, so the insert range begins at the old end. For
        // example, 3 items plus 2 gives notifyInserted(3, 2). An empty collection returns false
        // and sends no notice.
        val start = items.size
        val added = items.addAll(elements)
        if (added) listeners.notifyInserted(this, start, elements.size)
        return added
    }

    override fun removeAt(index: Int): T {
        val removed = items.removeAt(index)
        listeners.notifyRemoved(this, index, 1)
        return removed
    }

    override fun set(index: Int, element: T): T {
        val old = items.set(index, element)
        listeners.notifyChanged(this, index, 1)
        return old
    }

    override fun clear() {
        val count = items.size
        items.clear()
        // Clearing an already empty list sends no notice.
        if (count > 0) listeners.notifyRemoved(this, 0, count)
    }

    /**
     * Index of the first item that matcher pairs with item, or -1.
     */
    fun getItemIndex(item: T, matcher: (T, T) -> Boolean): Int = items.indexOfFirst { matcher(it, item) }

    /**
     * Replaces the content with newItems, reporting inserts, removals, moves and changes as found
     * by the callback.
     */
    fun update(newItems: List<T>) {
        // The diff reads the old content from this copy.
        val oldItems = ArrayList(items)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                callback.areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                callback.areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
        })
        // The new content is in place before any notice is dispatched, so listeners reading the
        // list during notifications see the new items.
        items.clear()
        items.addAll(newItems)
        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = listeners.notifyInserted(this@DiffObservableList, position, count)
            override fun onRemoved(position: Int, count: Int) = listeners.notifyRemoved(this@DiffObservableList, position, count)
            // DiffUtil reports moves one item at a time, hence the count of 1.
            override fun onMoved(fromPosition: Int, toPosition: Int) =
                listeners.notifyMoved(this@DiffObservableList, fromPosition, toPosition, 1)
            // The change payload is dropped, so listeners get a plain change notice.
            override fun onChanged(position: Int, count: Int, payload: Any?) =
                listeners.notifyChanged(this@DiffObservableList, position, count)
        })
    }

    override fun addOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        listeners.add(callback)
    }

    override fun removeOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        listeners.remove(callback)
    }
}
