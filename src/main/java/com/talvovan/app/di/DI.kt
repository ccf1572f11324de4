/*
 * Assembles the app's Kodein container and the HTTP clients it hands out. The root DI container
 * binds Gson, file uploading, credentials and the API repositories, then imports the migration,
 * utility, API and business-logic modules, whose singletons resolve their dependencies from that
 * same container when first requested. Both OkHttp builders read the current access token,
 * language, time zone, region and app identity on every request: the REST client sends them as
 * headers, while the web-socket client packs them into one Cookie header built by prepareCookies.
 * credentialsManager is created lazily and given DI, and DI binds it back, so both refer to one
 * shared instance.
 */
package com.talvovan.app.di

import android.app.NotificationManager
import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.talvovan.app.App
import com.talvovan.app.business_logics.InAppCreditsProcessor
import com.talvovan.app.business_logics.InAppCreditsProcessorImpl
import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.credentials.credentialsManager as sharedCredentialsManager
import com.talvovan.app.credentials.impl.CredentialPrefs
import com.talvovan.app.credentials.impl.CredentialsManagerImpl
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.migration.Migratable
import com.talvovan.app.migration.MigrationManager
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.impl.HybridApiRepositoryImpl
import com.talvovan.app.repositories.api.impl.network.ApiService
import com.talvovan.app.repositories.api.impl.network.NetworkApiRepository
import com.talvovan.app.repositories.api.impl.network.enableTls12
import com.talvovan.app.repositories.fcm.NotificationInteractor
import com.talvovan.app.repositories.fcm.NotificationInteractorImpl
import com.talvovan.app.utils.ActivityWatcher
import com.talvovan.app.utils.ApiErrorHandler
import com.talvovan.app.utils.BaseUrlHelper
import com.talvovan.app.utils.CurrentScreenWatcher
import com.talvovan.app.utils.LogoutHandler
import com.talvovan.app.utils.WebUtils
import com.talvovan.app.utils.hashString
import com.talvovan.app.utils.image_uploader.IFileUploader
import com.talvovan.app.utils.image_uploader.WorkManagerMigrations
import com.talvovan.app.utils.image_uploader.impl.FileUploaderImpl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.joda.time.DateTime
import org.kodein.di.Kodein
import org.kodein.di.generic.*
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal val migrationsKodein = Kodein.Module("Migrations") {
    // The cast to Migratable throws ClassCastException when this singleton is first built if the
    // bound credentials manager does not implement it; the three migratables are spread into
    // MigrationManager's vararg in this order.
    bind<MigrationManager>() with singleton {
        MigrationManager(
            *arrayOf(
                instance<ICredentialsManager>() as Migratable,
                WorkManagerMigrations,
                RegionPrefs
            )
        )
    }
}

internal val utils = Kodein.Module("Utils") {
    bind<ActivityWatcher>() with singleton { ActivityWatcher() }
    bind<ApiErrorHandler>() with singleton { ApiErrorHandler(instance()) }
    bind<LogoutHandler>() with singleton { LogoutHandler(instance(), instance()) }
    bind<NotificationInteractor>() with singleton {
        // notificationManager is read once, when this singleton is first built, and that system
        // service object is kept from then on.
        NotificationInteractorImpl(
            notificationManager
        )
    }
    bind<CurrentScreenWatcher>() with singleton { CurrentScreenWatcher() }
}

internal val api = Kodein.Module("API") {
    // One shared refresh interceptor is handed to both the REST client and the web-socket client.
    bind<TokenRefreshInterceptor>() with singleton { TokenRefreshInterceptor(instance()) }
    bind<OkHttpClient>() with singleton { buildOkHttpClient(instance<TokenRefreshInterceptor>()) }
    // This binding is only returned when resolved with the "web_socket" tag, so an untagged
    // instance<OkHttpClient>() gets the REST client instead.
    bind<OkHttpClient>("web_socket") with singleton { buildWebSocketClient(instance<TokenRefreshInterceptor>()) }
    bind<ApiService>() with singleton {
        // BaseUrlHelper.baseUrl is read once, when ApiService is first built, so a later change to
        // it does not reach this instance; the converter uses the snake_case Gson bound in DI.
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .addConverterFactory(GsonConverterFactory.create(instance<Gson>()))
            .client(instance<OkHttpClient>())
            .baseUrl(BaseUrlHelper.baseUrl)
            .build()
            .create(ApiService::class.java)
    }
}

internal val businessLogics = Kodein.Module("Business Logics") {
    bind<InAppCreditsProcessor>() with singleton { InAppCreditsProcessorImpl() }
}

val DI = Kodein {
    bind<Gson>() with singleton {
        // Maps field names such as accessToken to JSON keys such as access_token, both when
        // writing and when reading.
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    bind<IFileUploader>() with singleton { FileUploaderImpl() }

    // Points at the lazy top-level credentialsManager, so lookups through DI and direct callers
    // share one instance.
    bind<ICredentialsManager>() with singleton { credentialsManager }

    bind<NetworkApiRepository>() with singleton {
        // Takes credentialsManager directly rather than through instance(); the second argument is
        // resolved from DI by the constructor's parameter type.
        NetworkApiRepository(credentialsManager, instance())
    }
    bind<IApiRepository>() with singleton { HybridApiRepositoryImpl(instance<NetworkApiRepository>()) }

    import(migrationsKodein)
    import(utils)
    import(api)
    import(businessLogics)
}

/**
 * Built on first access, since Kotlin's lazy is synchronized by default, and given DI, which in
 * turn binds this same object as ICredentialsManager.
 */
val credentialsManager: ICredentialsManager by lazy {
    CredentialsManagerImpl(
        DI,
        CredentialPrefs,
        GeneralPrefs
    )
}

/**
 * Application interceptors run in the order added: the Authorization one, then the common headers,
 * then the refresh interceptor, which therefore sees a request already carrying both; passing null
 * leaves the refresh step out.
 */
fun buildOkHttpClient(tokenRefreshInterceptor: TokenRefreshInterceptor?) =
    OkHttpClient.Builder()
        .enableTls12()
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                // Read on every request, so a token that is refreshed or cleared between calls
                // takes effect on the next one; a null token sends the request unchanged.
                var token = credentialsManager.accessToken
                // A request that already carries an Authorization header keeps it
                if (request.header("Authorization") != null) {
                    token = null
                }

                token?.let {
                    return chain.proceed(
                        request.newBuilder()
                            .addHeader("Authorization", "Bearer $it")
                            .build()
                    )
                }

                return chain.proceed(request)
            }
        })
        .addInterceptor(object : Interceptor {
            // Every request gets these headers; X-MH-LocalTime is whole epoch seconds, truncated
            // rather than rounded, so 1700000000999 ms becomes "1700000000".
            override fun intercept(chain: Interceptor.Chain): Response {
                return chain.proceed(
                    chain.request()
                        .newBuilder()
                        .addHeader("Accept-Language", GeneralPrefs.languageCode)
                        .addHeader("User-Agent", userAgentData)
                        .addHeader("X-MH-Application", applicationData)
                        .addHeader("X-MH-Timezone", DateTime().zone.id)
                        .addHeader(
                            "X-MH-LocalTime",
                            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
                        )
                        .run {
                            // Only user builds send X-MH-Region, whereas prepareCookies always
                            // includes it.
                            if (isUserBuild()) {
                                addHeader("X-MH-Region", RegionPrefs.regionCode)
                            } else {
                                this
                            }
                        }
                        .build()
                )
            }
        })
        .run {
            if (tokenRefreshInterceptor != null) {
                addInterceptor(tokenRefreshInterceptor)
            } else {
                this
            }
        }
        .build()

/**
 * Sends text to Timber at debug level under the OkHttp tag.
 */
private fun logOkHttpMessage(message: String) = Timber.tag("OkHttp").d(message)

/**
 * The web-socket client carries the auth and app values in a single Cookie header instead of
 * separate headers; the refresh interceptor, if given, runs after that header has been added.
 */
internal fun buildWebSocketClient(tokenRefreshInterceptor: TokenRefreshInterceptor?) =
    OkHttpClient.Builder()
        .enableTls12()
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                return chain.proceed(
                    chain.request()
                        .newBuilder()
                        .addHeader(
                            "Cookie",
                            prepareCookies()
                        )
                        .build()
                )
            }
        })
        .run {
            if (tokenRefreshInterceptor != null) {
                addInterceptor(tokenRefreshInterceptor)
            } else {
                this
            }
        }
        .build()

// Turns the map's "{k=v, k=v}" form into "k=v; k=v" cookie text
fun prepareCookies() = mutableMapOf<String, String>().apply {
    // Keys are lowercased header names, and mutableMapOf keeps insertion order, so the cookie
    // lists entries in the order written here; {a=1, b=2} becomes "a=1; b=2", the space coming
    // from the map's own separator. The auth entry is left out when there is no access token.
    credentialsManager.accessToken?.let { token ->
        this["Authorization".lowercase()] = "Bearer $token"
    }

    this["Accept-Language".lowercase()] = GeneralPrefs.languageCode
    this["User-Agent".lowercase()] = userAgentData
    this["X-MH-Application".lowercase()] = applicationData
    this["X-MH-Timezone".lowercase()] = DateTime().zone.id
    this["X-MH-LocalTime".lowercase()] =
        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
    // Unlike the REST headers, the region is added here on every build type.
    this["X-MH-Region".lowercase()] = RegionPrefs.regionCode

    // Push tokens go through hashString with "SHA-1" rather than being sent raw, and each entry is
    // left out when its token is null.
    sharedCredentialsManager.firebaseToken?.let {
        this["X-MH-Firebase-Token".lowercase()] = hashString(
            "SHA-1",
            it
        )
    }

    sharedCredentialsManager.huaweiToken?.let {
        this["X-MH-Huawei-Token".lowercase()] = hashString(
            "SHA-1",
            it
        )
    }
}.toString()
    .drop(1)
    .dropLast(1)
    .split(",")
    .joinToString(";")

/**
 * A getter rather than a stored value, so each request and each cookie string reads
 * WebUtils.applicationData afresh.
 */
private val applicationData: String get() = WebUtils.applicationData

/**
 * Looked up from the application object on every read.
 */
internal val notificationManager: NotificationManager
    get() = App.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/**
 * Like applicationData, this is read again from WebUtils on every access.
 */
private val userAgentData: String get() = WebUtils.userAgentData
