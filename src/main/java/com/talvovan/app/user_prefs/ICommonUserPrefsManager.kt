/*
 * Defines the contract for persisted user flags and their change notifications. Setter methods
 * feed Flowable streams that observers subscribe to. Plain properties return the currently stored
 * value.
 */
package com.talvovan.app.user_prefs

import android.net.Uri
import io.reactivex.Flowable

interface ICommonUserPrefsManager {
    fun profileHasChanged(hasChanged: Boolean)
    val profileChangeObservable: Flowable<Boolean>

    fun invoiceHasChanged(invoiceId: Long)
    val invoiceChangeObservable: Flowable<Long>

    fun jobsHasChanged(hasChanged: Boolean)
    val jobsChangeObservable: Flowable<Boolean>

    /**
     * Emits job ids rather than booleans, so a subscriber can tell which job changed.
     */
    val jobsChangeObservableWithJobId: Flowable<Long>

    fun saveIdOfLastChangedJob(jobId: Long)
    val idOfLastChangedJob: Long

    val isJobsStateChanged: Boolean

    var isFavoritesShowcaseNeeded: Boolean

    fun hasUnseenActiveJob(): Boolean
    fun setHasUnseenActiveJob(hasUnseenActiveJob: Boolean)

    fun setNewJobsSeen(newJobsSeen: Boolean)
    val newJobsSeenObservable: Flowable<Boolean>
    val isNewJobsSeen: Boolean


    /**
     * Ids are passed in as Long but read back as a set of strings.
     */
    fun addActiveJobNotificationId(notificationId: Long)
    val activeJobNotificationIds: Set<String>
    fun clearActiveJobNotificationIds()

    fun addNewJobNotificationId(notificationId: Long)
    val newJobNotificationIds: Set<String>
    fun clearNewJobNotificationIds()

    /**
     * The read-back Uri is nullable, so it can be absent until set or after clearPendingAvatarUri.
     */
    fun setPendingAvatarUri(uri: Uri)
    val pendingAvatarUri: Uri?
    fun clearPendingAvatarUri()
}
