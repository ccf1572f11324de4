/*
 * Contract for removing posted notifications, either by job id or by tag with an optional id.
 */
package com.talvovan.app.repositories.fcm

interface NotificationInteractor {
    fun cancelNotification(jobId: Long)
    fun cancelNotification(tag: String, id: Long? = null)
}
