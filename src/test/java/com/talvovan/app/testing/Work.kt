package com.talvovan.app.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import io.reactivex.Single
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** As on a device: the app runs in its named default process (the only one where WorkManager runs work) on a validated network. */
fun enableBackgroundWork() {
    val app = RuntimeEnvironment.getApplication()
    app.applicationInfo.processName = app.packageName
    // BaseApp initializes WorkManager once per JVM, bound to the first test's Application: bind it to this one
    for (field in listOf("sDefaultInstance", "sDelegatedInstance"))
        WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    WorkManager.initialize(app, Configuration.Builder().build())
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
}

/** The value of an app call that delivers on the main thread (blockingGet there would never return). */
fun <T : Any> Single<T>.await(): T {
    var value: T? = null
    var error: Throwable? = null
    subscribe({ value = it }, { error = it })
    waitUntil(what = "the call") { value != null || error != null }
    error?.let { throw it }
    return value!!
}
