package com.talvovan.app.repositories.api.impl.network.models

/**
 * Wraps a list of ImageUploadUrl entries; the list may be empty.
 */
data class ImageUploadUrlsCollection(
    val urls: List<ImageUploadUrl>)
