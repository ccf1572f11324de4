/*
 * Holds firebaseToken and huaweiToken; either may be left null.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class TokenDeleteData(
    val firebaseToken: String? = null,
    val huaweiToken: String? = null,
)
