/*
 * Holds an auth token plus an optional refresh token, which defaults to null.
 */
package com.talvovan.app.repositories.api.models

data class AuthResult(val token: String, val refreshToken: String? = null)
