/*
 * Turns API failures into user-facing reactions and reports whether it recognised them. handle
 * passes the throwable, then its cause, to handleApiError, which picks a branch by error type and
 * queues the work on the main thread through postTask. Session errors log the user out and toast
 * the message, an unsupported version opens the store page, and any other ApiError is logged and
 * toasted.
 */
package com.talvovan.app.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.openPlayStoreForApp
import com.talvovan.app.repositories.api.errors.ApiError
import timber.log.Timber

class ApiErrorHandler(private val activityWatcher: ActivityWatcher) {

    /**
     * Only the direct cause is tried, and only when the throwable itself was not handled; deeper
     * causes are never examined.
     */
    fun handle(t: Throwable): Boolean = handleApiError(activityWatcher, t) || t.cause?.let { tc -> handleApiError(activityWatcher, tc) } ?: false

    private fun handleApiError(activityWatcher: ActivityWatcher, t: Throwable): Boolean {
        // Captured at call time, whereas the logout task reads currentActivity when it runs; a
        // finishing activity gets no toast or store page.
        val currentActivity: Activity? = activityWatcher.resumedActivity
        // The specific cases must come before the general ApiError branch, which would otherwise
        // claim them.
        when (t) {
            is ApiError.RefreshTokenInvalid, ApiError.TokenExpired, ApiError.Unauthorized, ApiError.UserLocked, ApiError.AccountDeleted,
            ApiError.AdminChangedPassword, ApiError.AdminChangedCredentials -> {
                postTask {
                    credentialsManager.logOut()
                    t.message?.let { message ->
                        val context = activityWatcher.currentActivity?.let {
                            if (it.isFinishing) null else it
                        }
                        context?.let { activityContext ->
                            Toast.makeText(activityContext, message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            is ApiError.VersionNotSupported -> {
                postTask {
                    // Send the user to the store page to update the app
                    currentActivity?.let { activityContext ->
                        if (activityContext.isFinishing) null else activityContext
                    }?.openPlayStoreForApp()
                }
            }
            is ApiError -> {
                postTask {
                    Timber.e(t)
                    currentActivity?.let { activityContext ->
                        if (activityContext.isFinishing) null else activityContext
                    }?.let { activityContext ->
                        Toast.makeText(activityContext, t.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * A new main-looper Handler per call lets handle run on any thread, but the work runs after
     * handle has returned.
     */
    private fun postTask(task: () -> Unit) {
        Handler(Looper.getMainLooper()).post(task)
    }
}
