/*
 * Performs the actual HTTP upload. Each call builds an OkHttp client whose interceptor adds a
 * public-read ACL header to every request, wraps that client in Retrofit with RxJava2 support, and
 * PUTs the file's raw bytes to the given URL. The returned Completable is cold, so nothing is sent
 * until it is subscribed.
 */
package com.talvovan.app.utils.image_uploader.impl

import com.talvovan.app.repositories.api.impl.network.enableTls12
import com.talvovan.app.utils.BaseUrlHelper
import com.talvovan.app.utils.image_uploader.IFileUploader

import io.reactivex.Completable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class FileUploaderImpl: IFileUploader {
    /**
     * A new client is built on every call, and the file is streamed from disk when the request is sent.
     */
    override fun uploadImage(filePath: String, url: String): Completable {
        val okHttp = OkHttpClient.Builder()
            .enableTls12()
            .addInterceptor {
                val req = it.request().newBuilder()
                    .addHeader("x-amz-acl", "public-read")
                    .build()
                it.proceed(req)
            }.build()
        // Retrofit requires a base URL, but the absolute url passed to postImage replaces it for
        // this call.
        return Retrofit.Builder()
            .baseUrl(BaseUrlHelper.baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttp)
            .build()
            .create(UploadsImageService::class.java)
            .postImage(
                url,
                File(filePath).asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
    }
}
