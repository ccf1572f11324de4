/*
 * One page of results; nextPage is null when _links or its next is null.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class PagedResponse<T>(
        val results: List<T>,
        private val _links: Links?) {

    val nextPage: String?
        get() = _links?.next
}
