/*
 * Sends pushes into the app's messaging service and opens the router activity with the intent
 * behind the notification it posts. The tests then check which screens each push type leads to.
 * openPush builds a RemoteMessage from a Bundle holding JSON notification and data entries.
 * openNewJob continues through the job router and returns what the router started. The tests
 * compare the started intents' classes and extras with jobs created in the stub backend.
 */
package com.talvovan.app.screens.routing

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.talvovan.app.model.JobDetails
import com.talvovan.app.repositories.fcm.MyHomeFirebaseMessagingService
import com.talvovan.app.screens.StartActivity
import com.talvovan.app.screens.job_details.JobDetailsActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.screens.MenuScreen
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class NotificationRouterActivityTest {

    /** Delivers a push to the app's messaging service and opens the notification it posts. */
    private fun openPush(jobId: Long, type: String): Activity {
        // The service is created through Robolectric, and onMessageReceived is called on it
        // directly.
        Robolectric.buildService(MyHomeFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notification", """{"title":"Title","body":"Body"}""")
                putString("data", """{"job_id":$jobId,"type":"$type"}""")
            }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only the last posted notification is taken, the one this push just produced.
        val posted = shadowOf(manager).allNotifications.last()
        // The PendingIntent's saved intent starts the router as a tap on the notification would.
        return Robolectric.buildActivity(NotificationRouterActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
    }

    /** Opens a new-job push up to the job router's end; returns what was started, Main (stacked under, as the router is the task root) first. */
    private fun openNewJob(jobId: Long): List<Intent> {
        val router = openPush(jobId, "new_job")
        val jobRouter = next(router, JobDetailsRouterActivity::class.java).get()
        waitUntil(what = "job router to finish") { jobRouter.isFinishing }
        // Each nextStartedActivity call removes one intent, and the sequence ends at the first
        // null, so the router's queue is emptied.
        return generateSequence { shadowOf(router).nextStartedActivity }.toList().reversed()
    }

    @Test
    fun newJobPushOpensItsDetails() {
        signIn()
        // The job id comes from the offer that the stub just created.
        val id = StubBackend.offerJob()["id"].asLong
        // The destructuring needs at least two intents: main first, then details.
        val (main, details) = openNewJob(id)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(JobDetailsActivity::class.java.name, details.component?.className)
        assertEquals(id, details.getParcelableExtra<JobDetails>("JOB_DETAILS_EXTRA")!!.job.id)
    }

    @Test
    fun jobOfAnotherTechnicianIsNotOpened() {
        signIn()
        val id = StubBackend.offerJob()["id"].asLong
        // Assigning the job to user 20 makes it belong to another technician, which this test
        // checks against.
        StubBackend.changeJob(id, """{"assignee_id":20,"status":4}""")
        // Only main is started. The details screen is left out, and a toast explains why.
        assertEquals(listOf(MainActivity::class.java.name), openNewJob(id).map { it.component?.className })
        assertEquals("This job is already assigned to another technician.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun profilePushOpensProfileTab() {
        signIn()
        // A profile push gives the router's first started intent directly, with no job router in
        // between.
        val main = shadowOf(openPush(0, "profile_update")).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(MenuScreen.PROFILE, main.extras?.get("EXTRA_SCREEN"))
        val shown = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // Building main from that intent must show the stub's phone number, which confirms the
        // profile tab opened.
        waitUntil(what = "profile") { StubBackend.PHONE in shown.shownTexts() }
    }

    @Test
    fun pushWithoutJobIdGoesToStart() {
        // A job id of 0 with job_reminder routes back to the start screen.
        next(openPush(0, "job_reminder"), StartActivity::class.java)
    }
}
