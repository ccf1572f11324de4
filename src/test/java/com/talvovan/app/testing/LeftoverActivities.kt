/*
 * Reads the app's ActivityWatcher list by reflection for activities that are still alive. It
 * drives each one through pause, stop and destroy, in reverse list order, so that a test's screens
 * do not outlive it. AppTestRunner calls this after every test.
 */
package com.talvovan.app.testing

import android.app.Activity
import androidx.test.platform.app.InstrumentationRegistry
import com.talvovan.app.di.DI
import com.talvovan.app.utils.ActivityWatcher
import java.lang.ref.WeakReference
import org.kodein.di.direct
import org.kodein.di.generic.instance

/** A device has one app at a time: activities a test left open are destroyed before the next test. */
object LeftoverActivities {
    @JvmStatic
    fun destroy() {
        val watcher = DI.direct.instance<ActivityWatcher>()
        val field = ActivityWatcher::class.java.getDeclaredField("_currentActivities").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val open = (field.get(watcher) as List<WeakReference<Activity>>).mapNotNull { it.get() }
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for (activity in open.asReversed()) {
            // Each step is wrapped on its own, so a step that throws still lets the later steps
            // and activities run.
            runCatching { instrumentation.callActivityOnPause(activity) }
            runCatching { instrumentation.callActivityOnStop(activity) }
            runCatching { instrumentation.callActivityOnDestroy(activity) }
        }
    }
}
