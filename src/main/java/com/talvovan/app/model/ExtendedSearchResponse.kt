/*
 * Groups search results into five category lists.
 */
package com.talvovan.app.model

data class ExtendedSearchResponse(
    val services: List<SearchResponse>,
    val units: List<SearchResponse>,
    val issues: List<SearchResponse>,
    val vendors: List<SearchResponse>,
    val subunits: List<SearchResponse>
) {
    /**
     * Returns true only when all five lists are empty; a single hit in any list makes it false.
     */
    fun isEmpty(): Boolean {
        return services.isEmpty() && units.isEmpty()
                && issues.isEmpty() && vendors.isEmpty()
                && subunits.isEmpty()
    }
}
