/*
 * Sets the contract for uploading a local file to a URL, with completion reported as a
 * Completable.
 */
package com.talvovan.app.utils.image_uploader

import io.reactivex.Completable

interface IFileUploader {
    fun uploadImage(filePath: String, url: String): Completable
}
