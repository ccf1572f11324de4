package com.talvovan.app.ext

import com.talvovan.app.repositories.api.models.paging.Page
import com.talvovan.app.utils.DiffObservableList

/**
 * Adds the page items (or replaces the list on refresh) and returns whether the list was empty before.
 */
fun <T, PageT> DiffObservableList<T>.appendNewPage(page: Page<PageT>?, itemMapper: (PageT) -> T): Boolean {
    // With no page the list is untouched; only whether it is already empty is reported.
    return if (page == null) {
        size == 0
    } else {
        appendNewPageItems(page.items.map(itemMapper), page.request.refresh)
    }
}

private fun <T> DiffObservableList<T>.appendNewPageItems(items: List<T>, update: Boolean): Boolean {
    // Emptiness is read before the change, so a refresh or append onto an empty list reports true.
    val updatedList = size == 0
    if (update) {
        update(items)
    } else {
        addAll(items)
    }
    return updatedList
}

fun <T> DiffObservableList<T>.appendNewPage(page: Page<T>?): Boolean {
    return if (page == null) {
        size == 0
    } else {
        appendNewPageItems(page.items, page.request.refresh)
    }
}
