/*
 * Feeds the messaging service a new-job push built by hand and checks the notification it shows.
 * The checks cover the tag and id, the channel, the title, the tap intent to
 * NotificationRouterActivity and the new-job flags in UserPrefs. It then cancels the notification
 * through NotificationInteractor. Last, it passes a new push token and checks that the stub
 * backend recorded it for the seed technician.
 */
package com.talvovan.app.repositories.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.talvovan.app.di.DI
import com.talvovan.app.screens.routing.NotificationRouterActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.signIn
import com.talvovan.app.user_prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.generic.instance
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MyHomeFirebaseMessagingServiceTest {

    @Test
    fun newJobPushIsShownOnItsChannelAndNewTokenIsSent() {
        signIn()
        val service = Robolectric.buildService(MyHomeFirebaseMessagingService::class.java).create().get()
        // The payload carries notification and data as JSON strings. Both the notification id 42
        // and the router's EXTRA_JOB_ID come from data.job_id.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("notification", """{"title":"New job","body":"AC repair"}""")
            putString("data", """{"job_id":42,"type":"new_job"}""")
        }))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is looked up by tag "new_job", the data type, and id 42, the job id.
        val shown = shadowOf(manager).getNotification("new_job", 42)
        assertEquals("tech_new_job_channel", shown.channelId)
        assertEquals("New job", shadowOf(shown).contentTitle)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(NotificationRouterActivity::class.java.name, opens.component?.className)
        assertEquals(42L, opens.extras?.get("EXTRA_JOB_ID"))
        // A new-job push marks new jobs as unseen and stores the job id as the string "42" in the
        // prefs set.
        assertFalse(UserPrefs.isNewJobsSeen)
        assertTrue("42" in UserPrefs.newJobNotificationIds)
        val interactor: NotificationInteractor by DI.instance()
        // Cancelling with the same job id must remove the notification shown under that tag and
        // id.
        interactor.cancelNotification(42L)
        assertNull(shadowOf(manager).getNotification("new_job", 42))

        service.onNewToken("push-token-1")
        // The last push_token record is taken, so only the record made by this onNewToken call is
        // checked even if earlier ones exist.
        val record = StubBackend.records().last { it["kind"].asString == "push_token" }
        assertEquals(StubBackend.TECH_ID, record["user_id"].asLong)
        assertTrue(record["body"].toString().contains("push-token-1"))
    }
}
