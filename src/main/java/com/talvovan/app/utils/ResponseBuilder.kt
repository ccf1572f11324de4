/*
 * Two OkHttp helpers that produce a Response whose body is the given string; a null string becomes
 * an empty body rather than no body.
 */
package com.talvovan.app.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

fun Response.buildResponse(stringBody: String?): Response {
    // Reuses the original Content-Type header as the body's media type; when the header is missing
    // or unparsable the new body has no media type.
    val mediaType = header("Content-Type")?.toMediaTypeOrNull()
    val responseBody = stringBody.orEmpty().toResponseBody(mediaType)
    return newBuilder()
        .body(responseBody)
        .build()
}

fun Request.buildResponse(message: String, responseCode: Int, jsonBody: String?): Response {
    // Builds a response from scratch for this request, always labelled JSON over HTTP/1.1, with
    // the caller's status code and message.
    val mediaType = "application/json".toMediaTypeOrNull()
    return Response
        .Builder()
        .message(message)
        .protocol(Protocol.HTTP_1_1)
        .request(this)
        .code(responseCode)
        .body(jsonBody.orEmpty().toResponseBody(mediaType))
        .build()
}
