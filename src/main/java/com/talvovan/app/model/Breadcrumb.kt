/*
 * Combines a service name and a path into one display string.
 */
package com.talvovan.app.model

data class Breadcrumb(
    val serviceName: String,
    val path: String,
) {
    /**
     * Blank parts are dropped before joining, so an empty path yields just the service name.
     */
    override fun toString(): String =
        listOf(serviceName, path).filter { it.isNotEmpty() }.joinToString(ServiceUnit.PATH_SEPARATOR)

}
