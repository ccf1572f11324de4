/*
 * Turns Firebase Cloud Messaging pushes and token refreshes into app behaviour. onCreate builds
 * the Notificationer and creates all channels, including Braze's, before any message is handled.
 * Because the lateinit field is set only there, message handling depends on onCreate having run
 * first. Each incoming message goes to Braze first; if Braze does not take it, the message's
 * "notification" and "data" JSON strings are parsed and passed to the same Notificationer to post
 * a notification and then update app state. A new token is sent to credentialsManager and then
 * registered with Braze.
 */
package com.talvovan.app.repositories.fcm

import android.annotation.TargetApi
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.utils.analytics.Braze
import com.talvovan.app.utils.analytics.handleBrazePush
import com.talvovan.app.utils.analytics.registerPushToken
import org.json.JSONObject
import timber.log.Timber

class MyHomeFirebaseMessagingService : FirebaseMessagingService() {
    private lateinit var notificationer: Notificationer

    private fun handleMessage(message: RemoteMessage) {
        Timber.d("Message data: %s", message.data)

        // A missing key falls back to an empty JSON object. A value that is present but is not
        // valid JSON makes the JSONObject constructor throw.
        val notification = JSONObject(message.data["notification"] ?: "{}")
        val metadata = JSONObject(message.data["data"] ?: "{}")
        // optLong gives 0 when job_id is absent, and Notificationer treats 0 as having no job.
        val jobId = metadata.optLong("job_id")
        // This is null for a missing or unrecognised type string, and both Notificationer calls
        // accept null.
        val type = NotificationType.parsed(metadata.optString("type"))
        val title = notification.optString("title")
        val body = notification.optString("body")

        // A push with neither a title nor a body is logged and dropped, so notifyApp is also
        // skipped for it.
        if (title.isEmpty() && body.isEmpty()) {
            Timber.e(ApiError.MalformedPushNotification)
            return
        }
        notificationer.showNotification(jobId, type, title, body)
        notificationer.notifyApp(jobId, type, metadata)
    }

    private fun initChannels() {
        notificationer.initChannels()
        val notificationManager = NotificationManagerCompat.from(this)
        Braze.setupNotificationChannel(this, notificationManager)
    }

    @TargetApi(Build.VERSION_CODES.S)
    override fun onCreate() {
        Timber.d("notification service created")
        super.onCreate()

        notificationer = Notificationer(this)
        initChannels()

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.d("current push token: %s", task.result)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.d("From: %s", message.from)

        // A true result skips the app's own parsing, so such a message produces neither a
        // notification nor a UserPrefs update here.
        val handled = Braze.handleBrazePush(this, message)
        if (!handled) {
            handleMessage(message)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("push token: %s", token)

        // This waits synchronously for the token update before the token is registered with Braze,
        // and logs the result only when one is emitted.
        credentialsManager.updateFirebaseToken(token)
            .blockingGet()
            ?.let { Timber.d(it.toString()) }

        Braze.registerPushToken(this, token)
    }

}
