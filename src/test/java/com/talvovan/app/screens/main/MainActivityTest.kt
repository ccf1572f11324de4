package com.talvovan.app.screens.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntilDrawn
import com.talvovan.app.user_prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import rx_activity_result2.HolderActivity

@RunWith(AppTestRunner::class)
class MainActivityTest {

    private fun FragmentActivity.shownFragment() = supportFragmentManager.findFragmentById(R.id.contentContainer)

    private fun serverOnline() = StubBackend.user()["flags_mask"].asInt and 4 != 0

    @Test
    fun switchGoesOfflineAndExplainsOnce() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val switch = main.findViewById<SwitchCompat>(R.id.switchState)!!
        assertTrue(switch.isChecked)
        assertTrue("Online" in main.shownTexts())

        val ts = (switch.parent as ViewGroup).getChildAt(0) as ViewGroup
        fun dump(tag: String) = println("DUMP $tag [" + (ts.getChildAt(0) as TextView).text + "|" + ts.getChildAt(0).visibility + "|" + (ts.getChildAt(1) as TextView).text + "|" + ts.getChildAt(1).visibility + "] " + main.vm.getStatusText() + " which=" + (ts as android.widget.ViewAnimator).displayedChild)
        dump("start")
        (ts as android.widget.TextSwitcher).setText("X1"); dump("x1")
        ts.setText("X2"); dump("x2")
        ts.setText("Online"); dump("x3")
        println("IDS " + System.identityHashCode(ts.getChildAt(0)) + " " + System.identityHashCode(ts.getChildAt(1)) + " count=" + ts.childCount)
        for (i in 0..1) (ts.getChildAt(i) as TextView).addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: android.text.Editable?) { println("SET child$i [$p0]"); Throwable().stackTrace.take(14).forEach { println("   $it") } }
        })
        switch.performClick()
        dump("clicked")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        dump("idle")
        println("IDS " + System.identityHashCode(ts.getChildAt(0)) + " " + System.identityHashCode(ts.getChildAt(1)) + " count=" + ts.childCount)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        dump("frame")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        dump("1s")
        waitUntilDrawn(what = "offline on the server") { !serverOnline() && !credentialsManager.isNotificationsEnabled }
        val status = (switch.parent as ViewGroup).getChildAt(0) as ViewGroup
        println("TEXTS " + main.shownTexts() + " " + switch.isChecked + " [" + (status.getChildAt(0) as TextView).text + "|" + status.getChildAt(0).visibility + "|" + (status.getChildAt(1) as TextView).text + "|" + status.getChildAt(1).visibility + "] " + main.vm.getStatusText() + " which=" + (ts as android.widget.ViewAnimator).displayedChild)
        assertTrue("Offline" in main.shownTexts())
        val holder = next(main, HolderActivity::class.java).get()
        val dialog = shadowOf(holder).nextStartedActivityForResult.intent
        assertEquals(SimpleDialogActivity::class.java.name, dialog.component!!.className)
        shadowOf(holder).receiveResult(dialog, Activity.RESULT_OK, null)

        switch.performClick()
        waitUntilDrawn(what = "online on the server") { serverOnline() && credentialsManager.isNotificationsEnabled }
        assertTrue(switch.isChecked)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun tabsAndBadges() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntilDrawn { main.shownFragment() is ListedFragment }
        assertTrue(main.shownTexts().containsAll(listOf("Profile", "History", "Active jobs", "Listed jobs", "Schedule")))
        val listedBadge = (main.findViewById<View>(R.id.listedJobsIcon)!!.parent as ViewGroup).getChildAt(1)
        val activeBadge = (main.findViewById<View>(R.id.activeJobsIcon)!!.parent as ViewGroup).getChildAt(1)

        for ((button, fragment) in listOf(R.id.historyButton to HistoryFragment::class.java,
                R.id.scheduleButton to ScheduledJobsFragment::class.java, R.id.profileButton to ProfileFragment::class.java)) {
            main.findViewById<View>(button)!!.performClick()
            waitUntilDrawn(what = fragment.simpleName) { fragment.isInstance(main.shownFragment()) }
        }

        // a new-job push while elsewhere shows the listed badge until the listed tab is opened
        println("BADGE before " + UserPrefs.isNewJobsSeen + " " + main.vm.isListedJobsBadgeVisible + " " + listedBadge.visibility)
        UserPrefs.setNewJobsSeen(false)
        try { waitUntilDrawn(2000) { false } } catch (e: IllegalStateException) {}
        println("BADGE after " + UserPrefs.isNewJobsSeen + " " + main.vm.isListedJobsBadgeVisible + " " + listedBadge.visibility + " " + listedBadge.isShown+ " " + listedBadge.javaClass)
        waitUntilDrawn(what = "listed badge") { listedBadge.isShown }
        main.findViewById<View>(R.id.listedJobsButton)!!.performClick()
        waitUntilDrawn(what = "listed badge gone") { main.shownFragment() is ListedFragment && !listedBadge.isShown }

        // a job-change push shows the active jobs badge until the active jobs tab is opened
        UserPrefs.jobsHasChanged(true)
        waitUntilDrawn(what = "active badge") { activeBadge.isShown }
        main.findViewById<View>(R.id.activeJobsButton)!!.performClick()
        waitUntilDrawn(what = "active badge gone") { main.shownFragment() is ActiveJobsFragment && !activeBadge.isShown }
        assertFalse(listedBadge.isShown)
    }
}
