/*
 * Tests the main screen's online switch, its tabs and their badges, and the layout for a user who
 * cannot take listed jobs. The online state is read both from the stub backend's user flags and
 * from credentialsManager, and both must match what the switch shows. Badges are driven by writing
 * the same UserPrefs values a push would write, and each badge must hide when its tab is opened.
 * start() keeps the controller so that after() can tear the screen down.
 */
package com.talvovan.app.screens.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.talvovan.app.R
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.screens.active_jobs.ActiveJobsFragment
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.history.HistoryFragment
import com.talvovan.app.screens.listed.ListedFragment
import com.talvovan.app.screens.profile.ProfileFragment
import com.talvovan.app.screens.scheduled_jobs.ScheduledJobsFragment
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.RealViewAnimator
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntilDrawn
import com.talvovan.app.user_prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import rx_activity_result2.HolderActivity

@RunWith(AppTestRunner::class)
@Config(shadows = [RealViewAnimator::class])
class MainActivityTest {

    private var controller: ActivityController<MainActivity>? = null

    /** Starts the main screen as the app does after sign-in; [after] destroys it, so it leaves no subscriptions behind. */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()

    @After
    fun after() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * The fragment now in the content container, used to tell which tab is showing.
     */
    private fun FragmentActivity.shownFragment() = supportFragmentManager.findFragmentById(R.id.contentContainer)

    /**
     * Reads the bit of value 4 in the stub user's flags_mask, which these tests treat as the
     * online flag.
     */
    private fun serverOnline() = StubBackend.user()["flags_mask"].asInt and 4 != 0

    @Test
    fun switchGoesOfflineAndExplainsOnce() {
        signIn()
        val main = start()
        val switch = main.findViewById<SwitchCompat>(R.id.switchState)!!
        // A freshly signed-in user starts online.
        assertTrue(switch.isChecked)
        assertTrue("Online" in main.shownTexts())

        switch.performClick()
        // Waits for both the backend flag and the local notifications setting to turn off.
        waitUntilDrawn(what = "offline on the server") { !serverOnline() && !credentialsManager.isNotificationsEnabled }
        waitUntilDrawn(what = "offline shown") { "Offline" in main.shownTexts() }
        // The explanation dialog is started through a HolderActivity for a result, and answering
        // it with RESULT_OK ends that flow.
        val holder = next(main, HolderActivity::class.java).get()
        val dialog = shadowOf(holder).nextStartedActivityForResult.intent
        assertEquals(SimpleDialogActivity::class.java.name, dialog.component!!.className)
        shadowOf(holder).receiveResult(dialog, Activity.RESULT_OK, null)
        // Drains the activities started from the main screen so far, so that the count below sees
        // only what going online starts.
        generateSequence { shadowOf(main).nextStartedActivity }.count()

        // explained once: going online again shows no dialog
        switch.performClick()
        waitUntilDrawn(what = "online on the server") { serverOnline() && credentialsManager.isNotificationsEnabled }
        waitUntilDrawn(what = "online shown") { "Online" in main.shownTexts() }
        assertTrue(switch.isChecked)
        // Nothing is started on going back online, so the explanation is shown only once.
        assertEquals(0, generateSequence { shadowOf(main).nextStartedActivity }.count())
    }

    @Test
    fun switchErrorRevertsAndShowsTheError() {
        signIn()
        val main = start()
        val switch = main.findViewById<SwitchCompat>(R.id.switchState)!!
        // Makes the next offline request to the stub fail with HTTP 400, error code 9999 and that
        // message.
        StubBackend.failNext("POST users/${StubBackend.TECH_ID}/notifications/technician/offline", 400, 9999, "Try again later")

        switch.performClick()
        // the app's error handler shows an API error as a toast (so the snackbar is skipped)
        waitUntilDrawn(what = "the error") { ShadowToast.getTextOfLatestToast() == "Try again later" }
        // After the failure the switch must be shown and on again, with Online shown beside it.
        waitUntilDrawn(what = "the switch back on") { switch.isShown && switch.isChecked && "Online" in main.shownTexts() }
        // Both the backend and the local setting stayed online.
        assertTrue(serverOnline() && credentialsManager.isNotificationsEnabled)
    }

    @Test
    fun tabsAndBadges() {
        signIn()
        val main = start()
        waitUntilDrawn { main.shownFragment() is ListedFragment }
        assertTrue(main.shownTexts().containsAll(listOf("Profile", "History", "Active jobs", "Listed jobs", "Schedule")))
        // Each badge is the second child of the group that holds its tab icon.
        val listedBadge = (main.findViewById<View>(R.id.listedJobsIcon)!!.parent as ViewGroup).getChildAt(1)
        val activeBadge = (main.findViewById<View>(R.id.activeJobsIcon)!!.parent as ViewGroup).getChildAt(1)

        // Visits history, schedule and profile in turn, and each click must bring its fragment
        // into the container.
        for ((button, fragment) in listOf(R.id.historyButton to HistoryFragment::class.java,
                R.id.scheduleButton to ScheduledJobsFragment::class.java, R.id.profileButton to ProfileFragment::class.java)) {
            main.findViewById<View>(button)!!.performClick()
            waitUntilDrawn(what = fragment.simpleName) { fragment.isInstance(main.shownFragment()) }
            if (button == R.id.historyButton) assertTrue(main.getString(R.string.historyScreenTitle).uppercase() in main.shownTexts())
        }

        // a new-job push while elsewhere shows the listed badge until the listed tab is opened
        UserPrefs.setNewJobsSeen(false)
        // Marking new jobs as unseen shows the listed badge even while another tab is open.
        waitUntilDrawn(what = "listed badge") { listedBadge.isShown }
        main.findViewById<View>(R.id.listedJobsButton)!!.performClick()
        // Opening the listed tab must hide the badge again.
        waitUntilDrawn(what = "listed badge gone") { main.shownFragment() is ListedFragment && !listedBadge.isShown }

        // a job-change push shows the active jobs badge until the active jobs tab is opened
        UserPrefs.jobsHasChanged(true)
        // The active jobs badge shows while the listed tab is open and hides once the active jobs
        // tab is opened.
        waitUntilDrawn(what = "active badge") { activeBadge.isShown }
        main.findViewById<View>(R.id.activeJobsButton)!!.performClick()
        waitUntilDrawn(what = "active badge gone") { main.shownFragment() is ActiveJobsFragment && !activeBadge.isShown }
        // The listed badge stays hidden, since opening the listed tab has already cleared it.
        assertFalse(listedBadge.isShown)
    }

    @Test
    fun noListedTabWhenTheUserCannotAcceptJobs() {
        StubBackend.changeUser(20, """{"flags_mask":133}""") // active, online, available list disabled
        // The finally block restores user 20's flags even when an assertion fails.
        try {
            signIn(phone = "96550000003")
            val main = start()
            // Without the listed tab, the screen starts on active jobs.
            waitUntilDrawn(what = "active jobs") { main.shownFragment() is ActiveJobsFragment }
            assertFalse(main.findViewById<View>(R.id.listedJobsButton)!!.isShown)
            // The online switch is hidden as well.
            assertFalse(main.findViewById<View>(R.id.switchState)!!.isShown)
            } finally {
            StubBackend.changeUser(20, """{"flags_mask":5}""")
        }
    }
}
