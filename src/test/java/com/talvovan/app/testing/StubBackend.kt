package com.talvovan.app.testing

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The tester's side of the stand-in backend (stubs/server), over HTTP like the app. */
object StubBackend {
    const val PHONE = "96550000000"
    const val PASSWORD = "secret1"
    const val TECH_ID = 17L

    private val client = OkHttpClient()

    private fun call(method: String, path: String, body: String? = null): JsonElement {
        val request = Request.Builder().url("https://api.app.example/stub/$path")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
    }

    /** A client posts a job for [serviceId]; [extra] is merged into the post (JSON object members). */
    fun offerJob(serviceId: Long = 1, extra: String = ""): JsonObject =
        call("POST", "jobs", """{"service_id":$serviceId${if (extra.isEmpty()) "" else ",$extra"}}""").asJsonObject

    fun changeJob(id: Long, json: String): JsonObject = call("PATCH", "jobs/$id", json).asJsonObject
    fun job(id: Long): JsonObject = call("GET", "jobs/$id").asJsonObject
    fun fee(id: Long): JsonObject = call("GET", "fees/$id").asJsonObject
    fun user(id: Long = TECH_ID): JsonObject = call("GET", "users/$id").asJsonObject
    fun changeUser(id: Long, json: String): JsonObject = call("PATCH", "users/$id", json).asJsonObject
    fun code(to: String): String = call("GET", "codes/$to").asJsonObject["code"].asString
    fun records(): List<JsonObject> = call("GET", "records").asJsonArray.map { it.asJsonObject }
    /** The app's next [call] ("METHOD path" under api/v11/) gets this error from the server. */
    fun failNext(call: String, http: Int, errorCode: Int, text: String) {
        call("POST", "fail", """{"call":"$call","http":$http,"error_code":$errorCode,"error_str":"$text"}""")
    }
    /** Every access token now answers 4865 (expired); with [refreshTokens] the refresh tokens are refused too. */
    fun expireTokens(refreshTokens: Boolean = false) { call("POST", "tokens/expire", """{"refresh_tokens":$refreshTokens}""") }
    /** The server refuses apps older than [version] (error 505); null lifts it. */
    fun minVersion(version: String?) { call("POST", "min_version", """{"version":${version?.let { "\"$it\"" }}}""") }
    fun expireUploads() { call("POST", "uploads/expire", "{}") }
    fun file(url: String): ByteArray =
        client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
}
