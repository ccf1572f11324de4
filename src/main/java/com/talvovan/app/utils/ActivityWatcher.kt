/*
 * Tracks activities through the application's lifecycle callbacks once init has registered it.
 * Each created activity is appended as a weak reference and removed when destroyed, and the
 * resumed activity is kept separately.
 */
package com.talvovan.app.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityWatcher : Application.ActivityLifecycleCallbacks {

    private val _currentActivities = mutableListOf<WeakReference<Activity>>()

    private var _resumedActivity by weak<Activity?>()

    /**
     * The most recently created activity that is not yet destroyed, not necessarily the one in the
     * foreground; null if the list is empty or the last reference has been cleared.
     */
    val currentActivity get() = _currentActivities.lastOrNull()?.get()

    val resumedActivity get() = _resumedActivity

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared without checking which activity paused, so it stays null from a pause until the
        // next resume.
        _resumedActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        _resumedActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {
        _currentActivities
            .firstOrNull { it.get() == activity }
            ?.let { _currentActivities.remove(it) }
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        _currentActivities += WeakReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
