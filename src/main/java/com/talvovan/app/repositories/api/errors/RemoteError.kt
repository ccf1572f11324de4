/*
 * Holds an error code and text; either may be null.
 */
package com.talvovan.app.repositories.api.errors

internal data class RemoteError(
    val errorCode: Int?,
    val errorStr: String?
)
