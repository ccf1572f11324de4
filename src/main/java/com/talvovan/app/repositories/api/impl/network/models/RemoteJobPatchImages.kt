/*
 * Request body that carries a job's image URLs as plain strings.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteJobPatchImages(
    val imageUrls: List<String>
)
