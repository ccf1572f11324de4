/*
 * Sets up process-wide services when the application starts. onCreate stores the instance in the
 * companion object, installs error handlers, runs migrations and library setup, then starts
 * analytics, a current-user refresh and, outside production, a developer notification.
 * Dependencies come from DI, and LiveData observers plus one CompositeDisposable keep analytics in
 * step with language, region, province and user changes for the life of the process. Uncaught
 * thread errors and RxJava errors both go to UncaughtExceptionHandler, which lets ApiErrorHandler
 * try first, and a broadcast receiver clears OkHttp's pooled connections when connectivity
 * changes.
 */
package com.talvovan.app

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.ConnectivityManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.multidex.MultiDexApplication
import com.braze.ui.BrazeDeeplinkHandler
import com.chibatching.kotpref.Kotpref
import com.github.brilelio.databinding_property_resolver.DataBindingPropertyResolver
import com.google.gson.Gson
import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.credentials.credentialsManager as appCredentialsManager
import com.talvovan.app.di.DI
import com.talvovan.app.ext.isEmulator
import com.talvovan.app.ext.isProdRelease
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.migration.MigrationManager
import com.talvovan.app.model.Province
import com.talvovan.app.prefs.DeveloperPrefs
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.screens.developer.DeveloperActivity
import com.talvovan.app.utils.ActivityWatcher
import com.talvovan.app.utils.ApiErrorHandler
import com.talvovan.app.utils.BrazeCustomDeeplinkHandler
import com.talvovan.app.utils.CrashReporter
import com.talvovan.app.utils.CurrentScreenWatcher
import com.talvovan.app.utils.LogoutHandler
import com.talvovan.app.utils.analytics.Amplitude
import com.talvovan.app.utils.analytics.Analytics2
import com.talvovan.app.utils.analytics.registerPushToken
import com.talvovan.app.utils.analytics.AnalyticsClient
import com.talvovan.app.utils.analytics.Braze
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketException
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import okhttp3.OkHttpClient
import net.danlew.android.joda.JodaTimeAndroid
import org.joda.time.DateTime
import org.kodein.di.generic.instance
import retrofit2.HttpException
import com.chibatching.kotpref.gsonpref.gson
import rx_activity_result2.RxActivityResult
import timber.log.Timber

/**
 * Abstract, so the application class that Android instantiates must be a concrete subclass of this
 * one.
 */
abstract class BaseApp : MultiDexApplication() {

    // injected classes

    private val migrationManager: MigrationManager by DI.instance()
    /**
     * Supplied by the DI container through Kodein's instance delegate rather than built here.
     */
    private val activityWatcher: ActivityWatcher by DI.instance()
    private val logoutHandler: LogoutHandler by DI.instance()
    /**
     * Internal so that other code in the module can reach it through the static app reference.
     */
    internal val credentialsManager: ICredentialsManager by DI.instance()
    internal val currentScreenWatcher: CurrentScreenWatcher by DI.instance()

    // variables

    companion object {

        // Lives in the companion, so it persists across onCreate calls in one process; the
        // Robolectric-only setup in onCreate therefore runs once even when many tests create the
        // application.
        private var isInitialized = false

        // Holding the Application in a static field is suppressed for lint because the application
        // object lives as long as the process.
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var app: BaseApp
            // Only onCreate assigns it, so reading app before onCreate has run throws
            // UninitializedPropertyAccessException.
            private set

    }

    /**
     * Built on first use, which is trackAppLifecycle at the very start of onCreate;
     * ProcessLifecycleOwner reports ON_STOP and ON_START for the app as a whole, not for single
     * activities.
     */
    private val appWatcher by lazy {
        object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onMoveToBackground() {
                // The current screen is read at the moment of the event, so the log names the
                // screen the user left.
                Timber.d("detected move to background from ${currentScreenWatcher.getCurrentScreen()}")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onMoveToForeground() {
                Timber.d("detected move to foreground")
            }

        }
    }

    /**
     * Lazy so that GeneralPrefs is first read in initAnalytics, after onCreate has configured
     * Kotpref, instead of during field initialisation.
     */
    private val appLanguageLiveData by lazy { GeneralPrefs.languageLiveData }

    /**
     * Each new language code is pushed to Analytics2 as a user attribute; it is registered only
     * for user builds.
     */
    private val appLanguageObserver = Observer<String> { languageCode ->
        Timber.d("detected language change: $languageCode")
        Analytics2.updateUserAttributeLanguage(this, languageCode)
    }

    private val regionMarketingData by lazy { RegionPrefs.marketingInfoLiveData }
    private val provinceLiveData by lazy { RegionPrefs.provinceLiveData }
    /**
     * Used for observing region / marketing data and updating the user's country and city
     * in Braze.
     */
    private val regionMarketingObserver = Observer<Map<String, String?>> {
        Timber.d("detected region info (marketing) change")
        it["countryCode"]?.let { countryShortName ->
            Analytics2.updateBrazeUserCountry(applicationContext, credentialsManager.user,
                countryShortName)
        }
        it["cityMarketingName"]?.let { marketingCity ->
            Analytics2.updateBrazeUserCity(applicationContext, credentialsManager.user,
                marketingCity)
        }
    }

    /**
     * Only logs.
     */
    private val provinceIdObserver = Observer<Province?> {
        Timber.d("detected province change; fetching cache")
    }

    private val provinceIdFirebaseObserver = Observer<Province?> {
        Timber.d("detected province change; sending push token")
        // A null or empty token skips the call, so nothing is sent until a token exists.
        credentialsManager.firebaseToken?.let {
            if (it.isNotEmpty()) {
                // Runs on the io scheduler so the observer's thread is not blocked. An error is
                // only logged.
                disposable += credentialsManager.updateFirebaseToken(it)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { updateFirebaseTokenError ->
                        Timber.d("$updateFirebaseTokenError")
                    })
            }
        }
    }


    /**
     * Created only when onCreate adds it to disposable; on every user change it reapplies the
     * marketing-collection flag on the main thread.
     */
    private val userChangesDisposable by lazy {
        appCredentialsManager.userChangeObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setAnalyticsEnabled(appCredentialsManager.isMarketingCollectionEnabled) }
    }

    val disposable = CompositeDisposable()
    /**
     * Null until initAnalytics runs inside onCreate.
     */
    var analytics: AnalyticsClient? = null

    var sessionSystemNoticeRetrieved: Boolean = false

    // functions

    private fun initAnalytics() {
        //update all trackers with context and user id
        analytics = AnalyticsClient(applicationContext).apply {
            // Device language comes from the default Locale, app language from GeneralPrefs, so
            // the two can differ.
            setUserProperty("device_language",
                Locale.getDefault().language)
            setUserProperty("app_language",
                GeneralPrefs.languageCode)
            setUserId(appCredentialsManager.userId)
        }

        // The push token may be null here; initBraze then skips registration but still sets up the
        // deeplink handler.
        initBraze(credentialsManager.firebaseToken)
        initAmplitude()

        // Update analytics enabled status.
        setAnalyticsEnabled(
            appCredentialsManager.isMarketingCollectionEnabled)
        // Sent on every start, for all build types, before any observer is added.
        Analytics2.updateUserMarketingData(this,
            credentialsManager.user)

        // Only user builds call the analytics methods below.
        if (isUserBuild()) {
            // Observed for the whole session - updated on any language or region change.
            appLanguageLiveData.observeForever(appLanguageObserver)
            // LiveData hands its current value to a new observer, so registration itself can
            // trigger a Braze country and city update.
            regionMarketingData.observeForever(regionMarketingObserver)
            // Just once make sure that city is up to date.
            val updateCityCompletable = RegionPrefs.updateCityInfoIfNeeded()
            // Errors are ignored; the cached city stays as it was.
            disposable += updateCityCompletable.subscribe(
                { Timber.d("city data updated if needed") },
                { }
            )
        }
    }

    private fun initBraze(pushToken: String?) {
        // Braze must be set up before the token is registered and before its deeplink handler is
        // replaced.
        Braze.init(this)
        // Register the push token with Braze.
        pushToken?.let {
            Braze.registerPushToken(this, it)
            Timber.d("push token registered")
        }

        // Custom deeplink handling.
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(BrazeCustomDeeplinkHandler())
    }

    private fun initJodaTime() {
        //register joda
        JodaTimeAndroid.init(this)
        // init joda context
        DateTime()
    }

    /**
     * Evicts OkHttp's connection pool whenever connectivity changes.
     */
    private fun initOkHttpWorkaround() {
        // The receiver stays registered for the life of the process.
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(OkHttpWorkaroundNetworkStateReceiver, intentFilter)
    }

    /**
     * Whether the app runs under Robolectric.
     */
    private fun isRoboUnitTest(): Boolean {
        // Only an exact match counts, so devices and emulators never take this path.
        return "robolectric" == Build.FINGERPRINT
    }

    @SuppressWarnings("CheckResult")
    private fun updateUserInfo() {
        // Logged-out users skip the network request.
        if (!credentialsManager.isLoggedIn) {
            return
        }
        // If logged in, update user's data.
        val currentUserSingle = ApiRepository.getCurrentUser()
        // A failed request is ignored and the stored user is left unchanged.
        disposable += currentUserSingle.subscribe(
            { credentialsManager.updateUser(it) },
            { }
        )
    }

    override fun onCreate() {
        // The order below matters: error handlers are installed before most setup so later
        // failures are routed, Kotpref's Gson is set before preferences are read, and migrations
        // run before analytics reads stored state.
        super.onCreate()

        trackAppLifecycle()

        // Assigned before the rest of the setup so that code reached from it can use BaseApp.app.
        app = this

        // ROBO
        if (isRoboUnitTest() && !isInitialized) {
            Kotpref.init(this)
            androidx.work.WorkManager.initialize(
                applicationContext, androidx.work.Configuration.Builder().build())
            isInitialized = true
        }

        // Set on every start, not only under Robolectric, because Gson-backed preferences need it
        // before they are read.
        Kotpref.gson = Gson()

        setupErrorHandling()

        activityWatcher.init(this)

        logoutHandler.start()
        //invoke migration manager
        migrationManager.migrate(849)

        RxActivityResult.register(this)

        GlideConfigurator.initGlideConfigs()

        CrashReporter.enableCrashCollection(this, true)
        initJodaTime()
        initDatabindingPropertyCache()
        initTimberLogging()
        initOkHttpWorkaround()
        // Only user builds observe the province.
        if (isUserBuild()) {
            // Both observers get the current province at once if one is set, so a stored token can
            // be re-sent right at startup.
            provinceLiveData.observeForever(provinceIdObserver)
            provinceLiveData.observeForever(provinceIdFirebaseObserver)
        }
        initAnalytics()
        // Reading the lazy property starts the user-change subscription; adding it here keeps it
        // in the process-wide disposable.
        disposable += userChangesDisposable

        updateUserInfo()

        showDeveloperAlert()
    }

    private fun setupErrorHandling() {
        // UncaughtExceptionHandler is initialised when first referenced here, so it captures the
        // previously installed default handler rather than itself.
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionHandler)
        RxJavaPlugins.setErrorHandler(RxJavaErrorHandler)
    }

    private fun showDeveloperAlert() {
        val developerPrefs = DeveloperPrefs
        val isDeveloperOptionsEnabled = developerPrefs.enableRewriteBaseUrl ||
            developerPrefs.enableRewriteWebSocketUrl
        // A production release never shows it. Otherwise it shows on emulators or when a rewrite
        // flag is on; for example an emulator with no rewrites gets the "Used default" text.
        if (isProdRelease() || !(isEmulator() || isDeveloperOptionsEnabled)) {
            return
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across starts;
        // FLAG_IMMUTABLE keeps other apps from changing the intent.
        val pendingIntent: PendingIntent = Intent(this, DeveloperActivity::class.java).let { notificationIntent ->
            PendingIntent.getActivity(this, 0, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE)
        }

        // Do not use .let as it will be too unreadable to follow.
        val ticker = if (isDeveloperOptionsEnabled) {
            val builder = StringBuilder()
            if (developerPrefs.enableRewriteBaseUrl) {
                builder.append("Base URL: ${developerPrefs.rewriteBaseUrl}")
            }
            // The newline is added only when both URLs are shown, so with both flags on the text
            // has two lines and with one flag it has one.
            if (developerPrefs.enableRewriteBaseUrl
                && developerPrefs.enableRewriteWebSocketUrl
            ) {
                builder.append("\n")
            }
            if (developerPrefs.enableRewriteWebSocketUrl) {
                builder.append("Web socket URL: ${developerPrefs.rewriteWebSocketUrl}")
            }
            builder.toString()
        } else {
            "Used default base and web socket URLs"
        }
        // The same string serves as the channel's id and its visible name.
        val channelId = "developer_notif_channel"
        val channelName = "developer_notif_channel"

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        val notification: Notification = notificationBuilder
            .setSmallIcon(R.drawable.ic_push_notification_small)
            .setContentTitle("com.talvovan.app.tech 2.27.1 (849)")
            .setContentText(ticker)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(ticker))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setColor(ContextCompat.getColor(baseContext, R.color.colorAccent))
            .setDefaults(Notification.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE).build()
        val notificationManager = NotificationManagerCompat.from(this)

        // Notification channels exist only from Android O; creating a channel with an existing id
        // again does not reset the settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManagerCompat.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, importance)
            // Configure the notification channel.
            channel.enableLights(true)
            channel.lightColor = getColor(R.color.colorAccent)
            channel.setShowBadge(true)
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build())
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed tag and id mean each start replaces the previous developer notification
        // instead of adding another.
        notificationManager.notify("developer", 0, notification)
    }

    private fun initAmplitude() {
        Amplitude.init(this)
    }

    private fun initDatabindingPropertyCache() {
        // BR is the data binding class generated for this module.
        DataBindingPropertyResolver.init(BR::class)
    }

    private fun initTimberLogging() {
        // Without this tree, logged warnings and errors do not reach the crash reporter.
        Timber.plant(CrashReportingTree())
    }

    /**
     * Called at startup and on every user change, so the flag follows the current user's marketing
     * consent.
     */
    internal fun setAnalyticsEnabled(enabled: Boolean) {
        Analytics2.setAnalyticsEnabled(this, enabled)
    }

    private fun trackAppLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(appWatcher)
    }

    internal class CrashReportingTree : Timber.Tree() {

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Only WARN and ERROR entries that carry a throwable reach CrashReporter; for example
            // Timber.e(ex) is recorded, while Timber.w("text") without an exception and INFO with
            // an exception are dropped.
            if (priority == Log.VERBOSE || priority == Log.DEBUG || t == null) {
                return
            }
            if (priority == Log.ERROR || priority == Log.WARN) {
                if (t is ApiError.Nonreportable) {
                    // Not reported.
                    return
                }
                CrashReporter.recordException(t)
            }
        }

    }

    internal object UncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
        private val apiErrorHandler: ApiErrorHandler by DI.instance()
        /**
         * Null when no handler was installed before; the exception is then only logged and the
         * thread is not passed on.
         */
        private val defaultUncaughtExceptionHandler =
            Thread.getDefaultUncaughtExceptionHandler()

        override fun uncaughtException(thread: Thread, exception: Throwable) {
            // HTTP failures are only logged and never reach the previous handler, so they do not
            // end the process through it.
            if (exception is HttpException) {
                Timber.e(exception)
                return
            }

            // Returns true when ApiErrorHandler dealt with the error; only a false result falls
            // through to logging and the previous handler.
            val exceptionHandled = apiErrorHandler.handle(exception)

            if (!exceptionHandled) {
                Timber.e(exception)
                defaultUncaughtExceptionHandler?.uncaughtException(thread, exception)
            }
        }
    }

    internal object RxJavaErrorHandler : Consumer<Throwable> {

        /**
         * Unwraps RxJava wrapper exceptions recursively and returns null for errors to drop. For
         * example, UndeliverableException wrapping IOException gives null, wrapping
         * IllegalStateException gives that IllegalStateException, and a wrapper with no cause
         * gives null.
         */
        private fun handleRxJavaError(exception: Throwable): Throwable? {
            return when (exception) {
                is OnErrorNotImplementedException, is UndeliverableException ->
                    // Retrieve exception's cause.
                    handleRxJavaError(exception.cause ?: return null)
                is NoSuchElementException -> null
                is CancellationException -> null
                is IOException, is SocketException -> {
                    // Network problems are ignored.
                    null
                }
                is InterruptedException -> null
                else -> exception
            }
        }

        @SuppressWarnings("CheckResult")
        override fun accept(t: Throwable) {
            // Errors that survive filtering are passed on as if uncaught on the current thread, so
            // unhandled ones reach the previous default handler.
            handleRxJavaError(t)?.also { exception ->
                UncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), exception)
            }
        }

    }

    /**
     * A singleton, so the same receiver instance is the one registered in initOkHttpWorkaround.
     */
    object OkHttpWorkaroundNetworkStateReceiver : BroadcastReceiver() {

        /**
         * Resolved through DI, so this is the same OkHttpClient the app's DI container supplies
         * elsewhere.
         */
        val okHttp: OkHttpClient by DI.instance()

        override fun onReceive(context: Context?, intent: Intent?) {
            val connectivityManager =
                context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Reads the network info carried by the broadcast, not by querying the current network
            // separately.
            val activeNetworkInfo = ConnectivityManagerCompat.getNetworkInfoFromBroadcast(connectivityManager, intent!!)

            // When the broadcast carries network info, pooled connections are evicted on the io
            // scheduler, so the next requests open fresh connections; a null result does nothing.
            if (activeNetworkInfo != null) {
                Completable.fromCallable { okHttp.connectionPool.evictAll() }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }
        }

    }

}
