package com.talvovan.app.testing

import android.app.Activity
import com.talvovan.app.di.DI
import com.talvovan.app.utils.ActivityWatcher
import java.lang.ref.WeakReference
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.android.controller.ActivityController

/** A device has one app at a time: activities a test left open are destroyed before the next test. */
object LeftoverActivities {
    @JvmStatic
    fun destroy() {
        val watcher = DI.direct.instance<ActivityWatcher>()
        val field = ActivityWatcher::class.java.getDeclaredField("_currentActivities").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val open = (field.get(watcher) as List<WeakReference<Activity>>).mapNotNull { it.get() }
        open.asReversed().forEach { runCatching { ActivityController.of(it).destroy() } }
    }
}
