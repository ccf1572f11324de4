package com.talvovan.app.repositories.api.impl.network.models

/**
 * Pairs a public URL string with a signed upload URL string.
 */
data class ImageUploadUrl(
    val publicUrl: String,
    val uploadSignedUrl: String)
