/*
 * OkHttp interceptor that retries a request once after a 401 whose body maps to
 * ApiError.TokenExpired. It refreshes the token through the credentials manager, or reuses a newer
 * token that another call already stored. It then replays the request with a fresh Authorization
 * header and, if the request carried cookies, a rebuilt Cookie header. Other responses pass
 * through unchanged, while 401 bodies are rebuilt because reading them consumes the stream.
 */
package com.talvovan.app.di

import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.repositories.api.errors.getApiErrorFromBody
import com.talvovan.app.utils.buildResponse
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class TokenRefreshInterceptor(
    private val credentialsManager: ICredentialsManager
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        if (response.code == 401) {
            // The body can be read only once, so the string is kept and handed to buildResponse
            // whenever the 401 is returned as is.
            val responseBodyString: String? = response.body?.string()
            val errorCode = getApiErrorFromBody(responseBodyString)

            if (errorCode == ApiError.TokenExpired) {
                // Locking on the interceptor makes parallel expired calls refresh one at a time. A
                // call that finds the stored token already differing from its own header skips the
                // refresh and retries with the stored token.
                synchronized(this) {
                    val credentialsAccessToken = credentialsManager.accessToken

                    val isExpiredAccessToken = (
                        credentialsAccessToken != null &&
                        "Bearer $credentialsAccessToken" == originalRequest.header("Authorization")
                    )

                    val hasNoAccessToken = originalRequest.header("Authorization") == null

                    if (isExpiredAccessToken || hasNoAccessToken) {
                        val tokenRefreshResponse = credentialsManager.refreshToken()

                        if (!tokenRefreshResponse.isSuccessful) {
                            return tokenRefreshResponse
                        }
                    } else if (credentialsAccessToken == null) {
                        return response.buildResponse(responseBodyString)
                    }

                    // Получаем новый токен
                    val newToken = credentialsManager.accessToken

                    var newRequest = originalRequest.newBuilder()
                    if (newToken != null) {
                        newRequest = newRequest.header("Authorization", "Bearer $newToken")
                    }

                    if (originalRequest.headers.names().contains("Cookie")) {
                        newRequest = newRequest.header("Cookie", prepareCookies())
                    }

                    return chain.proceed(newRequest.build())
                }
            }

            return response.buildResponse(responseBodyString)
        }
        return response
    }
}
