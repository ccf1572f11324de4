/*
 * Wraps a single non-null public URL string as a network model.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemotePublicUrl(
    val publicUrl: String
)
