/*
 * Wraps the stored values in CommonUserPrefs for job state, notification ids and a pending avatar,
 * and adds reactive streams that announce changes. Three behavior processors are seeded from the
 * stored values at construction and then fed by a SharedPreferences change listener, so each
 * subscriber first gets the current value and then every later change to those keys. Profile and
 * invoice changes go only through publish processors fed by direct calls. They are never stored
 * and reach only subscribers that are already attached. The listener is declared before the init
 * block that registers it, so it exists when registration runs.
 */
package com.talvovan.app.user_prefs.impl

import android.content.SharedPreferences
import android.net.Uri
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.user_prefs.ICommonUserPrefsManager
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

class CommonUserPrefsManagerImpl : ICommonUserPrefsManager {

    /**
     * Seeded by reading the stored flag once here; later values arrive only through
     * prefsChangeListener.
     */
    private val jobsChangeProcessor = BehaviorProcessor.createDefault(isJobsStateChanged)

    private val jobsChangeProcessorWithJobId = BehaviorProcessor.createDefault(idOfLastChangedJob)

    private val newJobsSeenProcessor = BehaviorProcessor.createDefault(isNewJobsSeen)

    private val profileChangeProcessor = PublishProcessor.create<Boolean>()

    private val invoiceChangeProcessor = PublishProcessor.create<Long>()

    override val jobsChangeObservable: Flowable<Boolean> get() = jobsChangeProcessor

    override val jobsChangeObservableWithJobId: Flowable<Long> get() = jobsChangeProcessorWithJobId

    override val newJobsSeenObservable: Flowable<Boolean> get() = newJobsSeenProcessor

    override var isFavoritesShowcaseNeeded: Boolean
        get() = isUserBuild() && CommonUserPrefs.favoritesShowcaseNeeded
        set(value) {
            CommonUserPrefs.favoritesShowcaseNeeded = value
        }

    override val activeJobNotificationIds: Set<String>
        get() = CommonUserPrefs.activeJobNotificationIds

    override val newJobNotificationIds: Set<String>
        get() = CommonUserPrefs.newJobNotificationIds

    override fun setNewJobsSeen(newJobsSeen: Boolean) {
        CommonUserPrefs.newJobsSeen = newJobsSeen
    }

    override fun hasUnseenActiveJob(): Boolean = CommonUserPrefs.hasUnseenActiveJob

    override fun setHasUnseenActiveJob(hasUnseenActiveJob: Boolean) {
        CommonUserPrefs.hasUnseenActiveJob = hasUnseenActiveJob
    }

    override val profileChangeObservable: Flowable<Boolean> get() = profileChangeProcessor
    override val invoiceChangeObservable: Flowable<Long> get() = invoiceChangeProcessor

    override val pendingAvatarUri: Uri?
        get() = CommonUserPrefs.pendingAvatarUriString?.let { Uri.parse(it) }

    override fun setPendingAvatarUri(uri: Uri) {
        CommonUserPrefs.pendingAvatarUriString = uri.toString()
    }

    override fun profileHasChanged(hasChanged: Boolean) {
        profileChangeProcessor.onNext(hasChanged)
    }

    override fun invoiceHasChanged(invoiceId: Long) {
        invoiceChangeProcessor.onNext(invoiceId)
    }

    override fun addActiveJobNotificationId(notificationId: Long) {
        // Ids are kept in their decimal string form, so 42 is stored as "42".
        CommonUserPrefs.activeJobNotificationIds.add(notificationId.toString())
    }

    override fun addNewJobNotificationId(notificationId: Long) {
        CommonUserPrefs.newJobNotificationIds.add(notificationId.toString())
    }

    override fun clearActiveJobNotificationIds() {
        CommonUserPrefs.activeJobNotificationIds.clear()
    }

    override fun clearNewJobNotificationIds() {
        CommonUserPrefs.newJobNotificationIds.clear()
    }

    override fun clearPendingAvatarUri() {
        CommonUserPrefs.pendingAvatarUriString = null
    }

    /**
     * Kept in a field because SharedPreferences does not hold a strong reference to its listeners,
     * and a listener held nowhere else could be collected and stop firing.
     */
    private val prefsChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "jobsStateChanged" -> jobsChangeProcessor.onNext(isJobsStateChanged)
            "idOfLastChangedJob" -> {
                // If the reset below writes to these same preferences, this branch runs again and
                // emits UNKNOWN_JOB_ID: saving 42 emits 42 and then -1, and the check stops it
                // there, so subscribers must skip -1.
                jobsChangeProcessorWithJobId.onNext(idOfLastChangedJob)

                // Reset the stored id once it has been emitted
                if (idOfLastChangedJob != UNKNOWN_JOB_ID) {
                    saveIdOfLastChangedJob(UNKNOWN_JOB_ID)
                }
            }
            "newJobsSeen" -> newJobsSeenProcessor.onNext(isNewJobsSeen)
        }
    }

    init {
        CommonUserPrefs.preferences.registerOnSharedPreferenceChangeListener(prefsChangeListener)
    }

    companion object {

        /**
         * Sentinel meaning no pending changed job; it is also emitted after each real id is reset.
         */
        const val UNKNOWN_JOB_ID = -1L
    }

    override val idOfLastChangedJob: Long
        get() = CommonUserPrefs.idOfLastChangedJob

    override val isJobsStateChanged: Boolean
        get() = CommonUserPrefs.jobsStateChanged

    override val isNewJobsSeen: Boolean
        get() = CommonUserPrefs.newJobsSeen

    override fun jobsHasChanged(hasChanged: Boolean) {
        CommonUserPrefs.jobsStateChanged = hasChanged
    }

    override fun saveIdOfLastChangedJob(jobId: Long) {
        CommonUserPrefs.idOfLastChangedJob = jobId
    }

}
