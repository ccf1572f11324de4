/*
 * Opens the logout screens from the current activity each time the login state changes to logged
 * out, between start and stop.
 */
package com.talvovan.app.utils

import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.screens.authorization.AuthorizationActivity
import io.reactivex.disposables.Disposable

class LogoutHandler(
    private val credentialManager: ICredentialsManager,
    private val activityWatcher: ActivityWatcher,
) {
    private var disposable: Disposable? = null

    fun start() {
        // Disposing first stops repeated start calls from stacking subscriptions.
        stop()

        disposable = credentialManager.loginStateChanges()
            .filter { loggedIn -> !loggedIn }
            .subscribe {
                val activity = activityWatcher.currentActivity
                // With no current activity the logout event is dropped, not queued.
                if (activity != null) {
                    val intents = AuthorizationActivity.logoutIntents(activity)
                    activity.startActivities(intents)
                }
            }
    }

    fun stop() {
        disposable?.dispose()
    }
}
