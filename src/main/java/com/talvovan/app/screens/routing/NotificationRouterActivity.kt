/*
 * Acts as a pass-through screen for notification taps: it reads a job id and a notification type
 * from its launching intent, finishes itself at once, and starts the screen that matches the type
 * and the build. Profile and balance updates are routed first and do not need a job id. Job
 * notifications are routed only when the id is nonzero. Anything else falls back to StartActivity.
 * When this activity is the root of its task and the chosen route allows it, MainActivity is
 * started first, so pressing back from the target screen lands on the main screen.
 */
package com.talvovan.app.screens.routing

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import com.talvovan.app.base.BaseActivity
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.repositories.fcm.NotificationType
import com.talvovan.app.screens.StartActivity
import com.talvovan.app.screens.credits.CreditsHistoryActivity
import com.talvovan.app.screens.main.MainActivity
import org.jetbrains.anko.intentFor

class NotificationRouterActivity : BaseActivity() {

    companion object {
        private const val EXTRA_JOB_ID = "EXTRA_JOB_ID"
        private const val EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE"


        /**
         * A null notificationType is stored as a null extra, so onCreate reads it back as null and
         * routes by job id alone.
         */
        fun intent(ctx: Context, jobId: Long, notificationType: NotificationType?) =
            ctx.intentFor<NotificationRouterActivity>(
                EXTRA_JOB_ID to jobId,
                EXTRA_NOTIFICATION_TYPE to notificationType
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id becomes 0L, which later sends the flow to StartActivity unless the type is
        // a profile or balance update.
        val jobId = intent.extras?.get(EXTRA_JOB_ID) as Long? ?: 0L
        val notificationType =
            intent.extras?.get(EXTRA_NOTIFICATION_TYPE) as NotificationType?

        finish()

        // finish() above only marks this activity to close, so the rest of onCreate still runs and
        // starts the next activity.
        val intentNext: Intent
        // Controls whether MainActivity is stacked under the target when this activity is the task
        // root; it is cleared when the target is MainActivity's profile screen on non-user builds
        // or StartActivity.
        var shouldAddBackSack = true

        // These checks come before the job id test, so profile and balance notifications route
        // even when jobId is 0.
        if (notificationType == NotificationType.PROFILE_UPDATE) {

            shouldAddBackSack = isUserBuild()
            intentNext = MainActivity.profileIntent(this)
            // NEW_TASK with CLEAR_TOP reuses an existing MainActivity in the task and removes the
            // activities above it.
            intentNext.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP

        } else if (notificationType == NotificationType.INTERNAL_BALANCE_UPDATE) {
            // User builds open the credits history with main underneath; other builds show the
            // profile, which is already the main screen, so no extra main is added.
            if (isUserBuild()) {
                intentNext = CreditsHistoryActivity.intent(this)
                intentNext.flags = FLAG_ACTIVITY_NEW_TASK
            } else {
                intentNext = MainActivity.profileIntent(this)
                intentNext.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TOP

                shouldAddBackSack = false
            }

        } else if (jobId != 0L) {
            // Technician builds open job details for a reminder, while other builds open the job
            // status view.
            if (notificationType == NotificationType.JOB_REMINDER) {
                if (isTechnicianBuild()) {
                    intentNext =
                        JobDetailsRouterActivity.intent(
                            this, jobId, JobDetailsRouterActivity.State.JOB_DETAILS
                        )
                } else {
                    intentNext = JobDetailsRouterActivity.intent(
                        this, jobId, JobDetailsRouterActivity.State.JOB_STATUS
                    )
                    intentNext.flags = FLAG_ACTIVITY_NEW_TASK
                }
            } else if (notificationType == NotificationType.NEW_JOB_CREATED) {
                intentNext = JobDetailsRouterActivity.intent(
                    this, jobId, JobDetailsRouterActivity.State.JOB_DETAILS
                )
                intentNext.flags = FLAG_ACTIVITY_NEW_TASK
            } else if (notificationType == NotificationType.INVOICE_CHANGED) {
                // User builds get the status view and other builds the details view; both trailing
                // boolean arguments are false.
                val state =
                    if (isUserBuild()) {
                        JobDetailsRouterActivity.State.JOB_STATUS
                    } else {
                        JobDetailsRouterActivity.State.JOB_DETAILS
                    }
                val intent = JobDetailsRouterActivity.intent(
                    this, jobId, state, false, false
                )
                intent.flags = FLAG_ACTIVITY_NEW_TASK
                intentNext = intent
            } else if (isUserBuild()) {
                // For example, INVOICE_CREATED with jobId 42 on a user build opens the status view
                // with openInvoice true; TECHNICIAN_DONE or RATE_JOB sets openRatingScreen
                // instead; any other type, including null, opens the plain status view.
                val isPayInvoice = notificationType == NotificationType.INVOICE_CREATED
                val isRate =
                    notificationType == NotificationType.TECHNICIAN_DONE || notificationType == NotificationType.RATE_JOB

                val intent =
                    JobDetailsRouterActivity.intent(
                        this,
                        jobId,
                        JobDetailsRouterActivity.State.JOB_STATUS,
                        openInvoice = isPayInvoice,
                        openRatingScreen = isRate
                    )
                intent.flags = FLAG_ACTIVITY_NEW_TASK
                intentNext = intent
            } else {
                // On non-user builds, every other job type, including null, opens job details.
                intentNext =
                    JobDetailsRouterActivity.intent(
                        this, jobId, JobDetailsRouterActivity.State.JOB_DETAILS
                    )
                intentNext.flags = FLAG_ACTIVITY_NEW_TASK
            }
        } else {
            // With no job id and no profile or balance type, the app starts from StartActivity,
            // with nothing added underneath.
            intentNext = intentFor<StartActivity>()
            shouldAddBackSack = false
        }

        // When opened as the task root, put the main screen underneath the target screen
        if (isTaskRoot() && shouldAddBackSack) {
            val intentMainActivity = MainActivity.intent(this, fromRouter = true)
            intentMainActivity.flags = FLAG_ACTIVITY_NEW_TASK
            startActivity(intentMainActivity)
        }

        // This is started after MainActivity, so it sits on top of it in the task.
        startActivity(intentNext)
    }
}
