/*
 * Declares a Retrofit PUT to an absolute URL carrying a raw request body, which completes without
 * reading a response body.
 */
package com.talvovan.app.utils.image_uploader.impl

import io.reactivex.Completable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadsImageService {
    @PUT
    fun postImage(
        @Url url: String,
        @Body bytes: RequestBody
    ): Completable
}
