/*
 * Wraps a single refresh token string as a network payload.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteRefreshToken(
    val refreshToken: String
)
