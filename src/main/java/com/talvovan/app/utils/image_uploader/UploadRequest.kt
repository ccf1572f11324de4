/*
 * Bundles a local file with its public and upload URLs, plus a remove-after-upload flag that
 * defaults to true.
 */
package com.talvovan.app.utils.image_uploader

import java.io.File

data class UploadRequest(
    val file: File,
    val publicUrl: String,
    val uploadUrl: String,
    val removeAfterUploading: Boolean = true
) {
    val filePath get() = file.path
}
