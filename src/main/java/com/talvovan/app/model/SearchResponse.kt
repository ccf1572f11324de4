package com.talvovan.app.model

data class SearchResponse(
    val id: Long,
    val type: SearchType,
    val icon: Icon,
    val name: String,
    val breadcrumb: Breadcrumb? = null,
    val vendor: VendorShort? = null
) {
    /**
     * Breadcrumb path joined with the unit path separator; for issues the last
     * segment is dropped when it repeats the given unit's name.
     */
    fun getAdjustedPath(
        parentUnit: ServiceUnit?
    ): String? {
        // Splitting an empty path yields one empty string; that case becomes no segments.
        val breadcrumbPath = breadcrumb?.path?.split("/")
            ?.let { if (it.size <= 1 && it.first() == "") emptyList() else it } ?: emptyList()

        val localPath = breadcrumbPath.toMutableList()
        // For an issue, segments [Home, Kitchen] under unit Kitchen shrink to [Home].
        parentUnit?.let { unit ->
            if (type == SearchType.ISSUE && localPath.lastOrNull() == unit.name)
                localPath.removeLast()
        }

        return if (localPath.isNotEmpty())
            localPath.joinToString(ServiceUnit.PATH_SEPARATOR)
        else
            null
    }
}
