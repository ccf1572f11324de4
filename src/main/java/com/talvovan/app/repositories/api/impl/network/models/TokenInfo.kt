/*
 * Pairs currentToken with newToken; either value may be null.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class TokenInfo(
    val currentToken: String?,
    val newToken: String?,
)
