package com.talvovan.app.user_prefs

import android.net.Uri
import io.reactivex.Flowable

/**
 * App-wide user preferences. The Flowable getters let observers react when a flag or job id
 * changes.
 */
interface ICommonUserPrefsManager {
    fun profileHasChanged(hasChanged: Boolean)
    fun getProfileChangeObservable(): Flowable<Boolean>

    fun invoiceHasChanged(invoiceId: Long)
    fun getInvoiceChangeObservable(): Flowable<Long>

    fun jobsHasChanged(hasChanged: Boolean)
    fun getJobsChangeObservable(): Flowable<Boolean>

    fun getJobsChangeObservableWithJobId(): Flowable<Long>

    fun saveIdOfLastChangedJob(jobId: Long)
    fun getIdOfLastChangedJob(): Long

    fun isJobsStateChanged(): Boolean

    var isFavoritesShowcaseNeeded: Boolean

    fun hasUnseenActiveJob(): Boolean
    fun setHasUnseenActiveJob(hasUnseenActiveJob: Boolean)

    fun setNewJobsSeen(newJobsSeen: Boolean)
    fun getNewJobsSeenObservable(): Flowable<Boolean>
    fun isNewJobsSeen(): Boolean


    /**
     * Ids go in as Long but come back as String sets.
     */
    fun addActiveJobNotificationId(notificationId: Long)
    fun getActiveJobNotificationIds(): Set<String>
    fun clearActiveJobNotificationIds()

    fun addNewJobNotificationId(notificationId: Long)
    fun getNewJobNotificationIds(): Set<String>
    fun clearNewJobNotificationIds()

    fun setPendingAvatarUri(uri: Uri)
    /**
     * Returns null when nothing has been set or after clearing.
     */
    fun getPendingAvatarUri(): Uri?
    fun clearPendingAvatarUri()
}
