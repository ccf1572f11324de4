/*
 * Removes notifications through the platform NotificationManager, using the same tag and id pairs
 * that Notificationer uses when posting.
 */
package com.talvovan.app.repositories.fcm

import android.app.NotificationManager

class NotificationInteractorImpl(
    private val notificationManager: NotificationManager
) : NotificationInteractor {
    /**
     * Notificationer posts with the type's tag and the job id as the int id. Clearing a job
     * therefore cancels that id under each listed tag. The five job-flow types share the tag
     * "job_flow", so their calls all hit the same slot.
     */
    override fun cancelNotification(jobId: Long) {
        with(notificationManager) {
            NotificationType.INVOICE_CREATED.run { cancelNotification(tag, jobId) }
            NotificationType.INVOICE_CHANGED.run { cancelNotification(tag, jobId) }
            NotificationType.TECHNICIAN_DONE.run { cancelNotification(tag, jobId) }
            NotificationType.NEW_JOB_CREATED.run { cancelNotification(tag, jobId) }
            NotificationType.TECHNICIAN_ON_ASSIGNED.run { cancelNotification(tag, jobId) }
            NotificationType.TECHNICIAN_ON_ROUTE.run { cancelNotification(tag, jobId) }
            NotificationType.TECHNICIAN_ON_SITE.run { cancelNotification(tag, jobId) }
            NotificationType.JOB_STARTED.run { cancelNotification(tag, jobId) }
            NotificationType.JOB_REMINDER.run { cancelNotification(tag, jobId) }
            NotificationType.RATE_JOB.run { cancelNotification(tag, jobId) }

            // This also clears an untagged notification with that id, such as one posted when the
            // push type was unknown.
            cancel(jobId.toInt())
        }
    }

    override fun cancelNotification(tag: String, id: Long?) {
        // A null id becomes 0, the id used when a push carried no job_id.
        notificationManager.cancel(tag, id?.toInt() ?: 0)
    }
}
