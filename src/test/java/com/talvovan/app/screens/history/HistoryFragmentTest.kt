/*
 * Drives the history tab of the main screen against the stub backend. Jobs are seeded and finished
 * on the backend before sign-in, then the test opens the tab and reads the drawn rows. A row is
 * found by the area name it shows, so each seeded job gets its own area. The second half finishes
 * another job and sets the prefs a job-change push would leave, and expects the list to reload
 * without a manual refresh.
 */
package com.talvovan.app.screens.history

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talvovan.app.R
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntilDrawn
import com.talvovan.app.user_prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class HistoryFragmentTest {

    /** A job the seed technician finished, on 2026-03-05 12:00 UTC, in a place named [area]. */
    private fun finishedJob(area: String): Long {
        // The extra JSON gives scheduled_date in Unix seconds and a full address whose area name
        // is the text row() later looks for.
        val id = StubBackend.offerJob(extra = """"scheduled_date":1772712000,"address":{"country":{"id":1,"name":"Kuwait","code":"KW"},
            "city":{"id":3,"name":"Kuwait City"},"area":{"id":30,"name":"$area"},"street":"s","house":"1",
            "coordinates":{"latitude":29.3,"longitude":48.0}}""")["id"].asLong
        // Assigns the job to the stub technician with status 4; only finish() moves it on to
        // status 9 with a rating.
        StubBackend.changeJob(id, """{"assignee_id":${StubBackend.TECH_ID},"status":4}""")
        return id
    }

    /**
     * Flattens a view tree depth-first into the view plus all its descendants, so the ProgressBar
     * check covers the whole window.
     */
    private fun View.all(): List<View> = if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

    private fun finish(id: Long) = StubBackend.changeJob(id, """{"status":9,"stars_for_technician":4}""")

    @Test
    fun listsPastJobsWithDateAndFollowsChanges() {
        finish(finishedJob("Area Past"))
        val later = finishedJob("Area Later")
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.historyButton)!!.performClick()
        val list = main.findViewById<RecyclerView>(R.id.rvHistory)!!
        // Looks only at attached children of the RecyclerView, so a row outside the drawn area
        // reads as absent; the h1200dp qualifier gives a tall screen for these rows.
        fun row(area: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvLocation1)?.text == area }
        // a change that comes while a load runs is dropped (EndlessScrollListener), so the list is let settle first
        val swipe = list.parent as SwipeRefreshLayout
        waitUntilDrawn(what = "past job") { row("Area Past") != null && !swipe.isRefreshing }
        // the loader is bound to the view model's state
        assertFalse(main.window.decorView.all().filterIsInstance<ProgressBar>().any { it.isShown })

        val past = row("Area Past")!!
        // On a history row tvTotalPrice holds the formatted scheduled_date, and the label beside
        // it shows the date hint.
        assertEquals("Mar 5, 2026", past.findViewById<TextView>(R.id.tvTotalPrice)!!.text.toString())
        assertEquals(app.getString(R.string.jobItemDateHint), past.findViewById<TextView>(R.id.tvPaymentOrDateLabel)!!.text.toString())
        assertEquals(app.getString(R.string.jobStatusComplete).uppercase(), past.findViewById<TextView>(R.id.tvJobStatus)!!.text.toString())

        // the push about a job that changed reloads the list
        finish(later)
        // The change flag and the id of the changed job are both set, as a job-change push would
        // set them.
        UserPrefs.jobsHasChanged(true)
        UserPrefs.saveIdOfLastChangedJob(later)
        waitUntilDrawn(what = "newly finished job") { row("Area Later") != null }
        // Tears the activity down so its subscriptions do not outlive the test.
        controller.pause().stop().destroy()
    }
}
