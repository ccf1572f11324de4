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
import java.util.concurrent.ThreadPoolExecutor

/** As on a device: the app runs in its named default process (the only one where WorkManager runs work) on a validated network. */
fun enableBackgroundWork() {
    val app = RuntimeEnvironment.getApplication()
    app.applicationInfo.processName = app.packageName
    // BaseApp initializes WorkManager once per JVM, bound to the first test's Application: bind it to this one
    WorkManagerImpl.getInstance()?.let(::close)
    for (field in listOf("sDefaultInstance", "sDelegatedInstance"))
        WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    WorkManager.initialize(app, Configuration.Builder().build())
    started = WorkManagerImpl.getInstance(app)
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
}

private var started: WorkManagerImpl? = null

/** After each test (AppTestRunner): the WorkManager that the test started closes its database, as the app's process ends. */
fun stopBackgroundWork() {
    started?.let(::close)
    started = null
}

/**
 * Lets [workManager] finish what it runs, then closes its database, which a later use opens anew. One left open is closed
 * by the finalizer, natively, at any time during a later test.
 */
private fun close(workManager: WorkManagerImpl) {
    val executors = listOf(workManager.configuration.taskExecutor, workManager.configuration.executor).map { it as ThreadPoolExecutor }
    runCatching { waitUntil(what = "background work to settle") { executors.all { it.activeCount == 0 && it.queue.isEmpty() } } }
    workManager.workDatabase.close()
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
