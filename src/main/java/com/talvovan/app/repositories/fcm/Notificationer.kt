/*
 * Creates the app's notification channels, posts push notifications and records push side effects
 * in UserPrefs. The service calls initChannels once when it is created, then calls
 * showNotification and notifyApp for each push. Channel setup depends on the build flavour: the
 * default channel id differs between user and technician builds, and only technician builds get a
 * new-job channel with a bundled sound. Each notification is identified by its type's tag and the
 * job id, which NotificationInteractorImpl relies on to cancel them.
 */
package com.talvovan.app.repositories.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.talvovan.app.R
import com.talvovan.app.di.credentialsManager
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.screens.routing.NotificationRouterActivity
import com.talvovan.app.user_prefs.UserPrefs
import org.json.JSONObject
import timber.log.Timber

class Notificationer(
    val context: Context
) {
    private val GLOBAL_CHANNEL_ID = "global_channel"
    private val TECH_CHANNEL_ID = "tech_notif_channel"
    private val USER_CHANNEL_ID = "user_notif_channel"
    /**
     * This is fixed per instance: any build for which isUserBuild is false uses the technician
     * channel id.
     */
    private val DEFAULT_CHANNEL_ID = if (isUserBuild()) USER_CHANNEL_ID else TECH_CHANNEL_ID
    private val TECH_NEW_JOB_CHANNEL_ID = "tech_new_job_channel"

    /**
     * The URI points at a raw resource inside this package and is built only on first use.
     */
    private val TECH_NEW_JOB_SOUND_URI: Uri by lazy {
        "android.resource://${context.packageName}/${R.raw.new_job}".toUri()
    }

    private var notificationManager = NotificationManagerCompat.from(context)

    /**
     * The default channel uses high importance, vibration and the system default notification
     * sound.
     */
    private fun initDefaultChannel(context: Context, notificationManager: NotificationManagerCompat) {
        val channel = with(NotificationChannelCompat.Builder(DEFAULT_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)) {
            setName(context.getString(R.string.androidPushNotificationChannel))
            setShowBadge(true)
            setLightColor(ContextCompat.getColor(context, R.color.colorAccent))
            setVibrationEnabled(true)
            setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build()
            )
            build()
        }
        // Once a channel exists, creating it again does not change its sound or vibration; only
        // fields such as its name update.
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * This is the same as the default channel except that vibration is disabled.
     */
    private fun initGlobalChannel(context: Context, notificationManager: NotificationManagerCompat) {
        val channel = with(NotificationChannelCompat.Builder(GLOBAL_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)) {
            setName(context.getString(R.string.androidPushNotificationGlobalChannel))
            setShowBadge(true)
            setLightColor(ContextCompat.getColor(context, R.color.colorAccent))
            setVibrationEnabled(false)
            setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build()
            )
            build()
        }
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * This is the only channel that plays the bundled new-job sound instead of the system default.
     */
    private fun initTechJobsChannel(context: Context, notificationManager: NotificationManagerCompat) {
        val channel = with(NotificationChannelCompat.Builder(TECH_NEW_JOB_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)) {
            setName(context.getString(R.string.androidPushNotificationTechNewJobChannel))
            setShowBadge(true)
            setLightColor(ContextCompat.getColor(context, R.color.colorAccent))
            setVibrationEnabled(true)
            setSound(
                TECH_NEW_JOB_SOUND_URI,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            build()
        }
        notificationManager.createNotificationChannel(channel)
    }

    fun initChannels() {
        initGlobalChannel(context, notificationManager)
        initDefaultChannel(context, notificationManager)
        // Only technician builds create this channel, matching the single branch in
        // showNotification that selects it.
        if (isTechnicianBuild()) {
            initTechJobsChannel(context, notificationManager)
        }
    }

    /**
     * Profile and balance pushes flag the profile and force a credits refresh whatever the job id
     * is. Otherwise a job id of 0 skips job bookkeeping. For example, a null type with job_id 42
     * marks jobs changed, saves 42 as the last changed job and adds 42 to the active-job
     * notification ids.
     */
    fun notifyApp(jobId: Long, type: NotificationType?, dataJson: JSONObject) {
        if (type == NotificationType.PROFILE_UPDATE || type == NotificationType.INTERNAL_BALANCE_UPDATE) {
            UserPrefs.profileHasChanged(true)
            credentialsManager.forceInAppCreditsUpdate()
        } else if (jobId != 0L) {
            if (type == NotificationType.NEW_JOB_CREATED) {
                UserPrefs.setNewJobsSeen(false)
                UserPrefs.addNewJobNotificationId(jobId)
            } else {
                UserPrefs.jobsHasChanged(true)
                UserPrefs.saveIdOfLastChangedJob(jobId)
                UserPrefs.addActiveJobNotificationId(jobId)
            }
        }

        // The ids go into a set so duplicates collapse. When invoice_id is absent, optLong adds 0.
        if (type == NotificationType.INVOICE_CHANGED) {
            val invoicesIds = mutableSetOf<Long>()
            invoicesIds.add(dataJson.optLong("invoice_id"))

            // getLong throws on an element that is not numeric. The failure is logged, and ids
            // read before it stay in the set; for example, [5, "x", 7] keeps only 5.
            dataJson.optJSONArray("invoices_ids")?.runCatching {
                val jsonArraySize = length()

                for (i in 0 until jsonArraySize) {
                    invoicesIds.add(getLong(i))
                }
            }?.onFailure {
                Timber.d(it.toString())
            }

            invoicesIds.forEach(UserPrefs::invoiceHasChanged)
            Timber.d("received invoice changes push for invoices: $invoicesIds")
        }
    }

    fun showNotification(jobId: Long, type: NotificationType?, title: String, body: String) {
        val intent = NotificationRouterActivity.intent(context, jobId, type)
        // For example, job 42 with RATE_JOB (id 11) gives 4211. Because type ids stay below 100,
        // each job and type pair gets its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes
        // only that pair's extras.
        val requestCode = jobId.toInt()*100 + (type?.id ?: 0)
        val pendingIntent = PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // A technician new-job push takes the custom-sound channel and a global push takes the
        // non-vibrating channel. Every other push, including one with a null type, uses the
        // default channel.
        val channelId = when {
            isTechnicianBuild() && type == NotificationType.NEW_JOB_CREATED -> TECH_NEW_JOB_CHANNEL_ID
            type == NotificationType.GLOBAL_NOTIFICATION -> GLOBAL_CHANNEL_ID
            else -> DEFAULT_CHANNEL_ID
        }

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_push_notification_small)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        // For a wrapped context, such as the service, the colour is resolved through its base
        // context.
        notificationBuilder.color = when (context) {
            is ContextWrapper -> ContextCompat.getColor(context.baseContext, R.color.colorAccent)
            else -> ContextCompat.getColor(context, R.color.colorAccent)
        }
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        // Reposting under the same tag and id updates the shown notification without alerting
        // again.
        notificationBuilder.setOnlyAlertOnce(true)

        // On devices with channels, the channel's sound is used; this builder sound matters only
        // on older versions.
        if (isTechnicianBuild() && type == NotificationType.NEW_JOB_CREATED) {
            notificationBuilder.setSound(TECH_NEW_JOB_SOUND_URI)
        }

        // The tag and the job id together form the identity, so a later push with the same pair
        // replaces the earlier one. An unknown type posts untagged, and a missing job_id posts
        // with id 0.
        notificationManager.notify(type?.tag, jobId.toInt(), notificationBuilder.build())
    }
}
