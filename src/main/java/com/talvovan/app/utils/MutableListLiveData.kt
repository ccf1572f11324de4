package com.talvovan.app.utils

import androidx.lifecycle.MutableLiveData

/**
 * Notifies the observers of its items as it is changed through its methods,
 * such as [add], [remove], etc.
 *
 * The observers are notified with the whole list, not only the diff of the changes.
 */
class MutableListLiveData<T> : MutableLiveData<MutableList<T>>() {
    init {
        value = mutableListOf()
    }

    private fun notify(result: Boolean = false): Boolean {
        value = value
        return result
    }

    /**
     * Appends [element] to the end of this list.
     * @return `true` because the element has been added unconditionally.
     */
    fun add(element: T) = notify(value?.add(element) ?: false)

    /**
     * Adds all elements of the specified [elements] to the end of this list.
     * @return `true` if at least one element has been added, `false` if the collection is empty.
     */
    fun addAll(elements: Collection<T>) = notify(value?.addAll(elements) ?: false)

    /**
     * Removes all elements from this collection.
     */
    fun clear() {
        value?.clear()
        notify()
    }

    /**
     * Removes a single instance of the specified [element] from this collection, if it is present.
     * @return `true` if the element has been successfully removed, `false` if it was not present in the collection.
     */
    fun remove(element: T) = notify(value?.remove(element) ?: false)

    /**
     * Removes all element from this collection that are also contained in the given [elements].
     * @return `true` if any of the specified elements were removed from the collection, `false` if the collection was not modified.
     */
    fun removeAll(elements: Collection<T>) = notify(value?.removeAll(elements) ?: false)

    /**
     * Removes the element at the specified [index] from this list and notifies.
     * @return the element that has been removed.
     */
    fun removeAt(index: Int): T? {
        val item = value?.removeAt(index)
        notify()
        return item
    }

    /**
     * Removes the last element of this collection and notifies.
     * @return the element that has been removed.
     */
    fun removeLast(): T? {
        val list = value ?: return null
        val last = list.lastOrNull() ?: return null
        return if (notify(list.remove(last))) last else null
    }

    /**
     * Retains only elements of this collection that are contained in the given [elements].
     * @return `true` if any element was removed from the collection, `false` if the collection was not modified.
     */
    fun retainAll(elements: Collection<T>) = notify(value?.retainAll(elements) ?: false)

    /**
     * Replaces the element at the specified [index] with the specified [element] and notifies.
     * @return the element that has been replaced.
     */
    operator fun set(index: Int, element: T): T? {
        val result = value?.set(index, element)
        notify()
        return result
    }

    /**
     * Inserts an [element] into the list at the specified [index].
     */
    fun add(index: Int, element: T) {
        value?.add(index, element)
        notify()
    }

    fun addAll(index: Int, elements: Collection<T>) = notify(value?.addAll(index, elements) ?: false)

    /**
     * Returns the size of the collection.
     */
    val size: Int
        get() = value?.size ?: 0

    /**
     * Returns `true` if the collection is empty (contains no elements), `false` otherwise.
     */
    fun isEmpty() = value?.isEmpty() ?: true

    /**
     * Returns `true` if the collection is not empty.
     */
    fun isNotEmpty() = value?.isNotEmpty() ?: false

    /**
     * Returns the last element, or `null` if the list is empty.
     */
    fun lastOrNull() = value?.lastOrNull()
}
