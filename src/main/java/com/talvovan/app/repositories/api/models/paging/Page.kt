/*
 * Pairs one loaded page of items with its request.
 */
package com.talvovan.app.repositories.api.models.paging

data class Page<T>(val items: List<T>, val isLastPage: Boolean, val request: PageRequest<T>) {
    companion object {
        /**
         * Fewer items than perPage mark the last page; a full page never does.
         */
        fun <T> from(items: List<T>, perPage: Int, request: PageRequest<T>): Page<T> =
            Page<T>(items, items.size < perPage, request)
    }
}
