/*
 * Checks the listed-jobs tab, the main screen's default, as a live list. Jobs offered, changed or
 * withdrawn on the stub backend after the first load must show up through the fragment's web
 * socket, with no reload. start() keeps the controller so that after() can tear the activity down.
 * Before changing the backend, each live test waits until the fragment's socket listener has given
 * a message, so the change is not sent before the fragment listens. Rows are found by the area
 * name of each job's address.
 */
package com.talvovan.app.screens.listed

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talvovan.app.R
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.impl.network.web_sockets.WebSocketEvent
import com.talvovan.app.screens.job_details.JobDetailsActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntilDrawn
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class ListedFragmentTest {

    /**
     * Held so that after() can destroy the activity even when a test fails midway.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** Starts the main screen (the listed tab is its default); [after] destroys it, so it leaves no subscriptions behind. */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()

    @After
    fun after() {
        controller?.pause()?.stop()?.destroy()
    }

    /** Offers a job in a place named [area], the text its row shows. */
    private fun offer(area: String) = StubBackend.offerJob(extra = """"address":${address(area)}""")["id"].asLong

    /**
     * One address shape serves both for offering and for changing a job, and only the area name
     * differs.
     */
    private fun address(area: String) = """{"country":{"id":1,"name":"Kuwait","code":"KW"},"city":{"id":3,"name":"Kuwait City"},
        "area":{"id":30,"name":"$area"},"street":"s","house":"1","coordinates":{"latitude":29.3,"longitude":48.0}}"""

    @Test
    fun showsAvailableJobsLive() {
        // Offered before sign-in, so it comes with the first load and not as a live update.
        val first = offer("Area One")
        signIn()
        val main = start()
        val list = main.findViewById<RecyclerView>(R.id.rvListed)!!
        waitUntilDrawn(what = "first job") { "Area One" in main.shownTexts() }
        var counter = -1
        ApiRepository.getTechNotificationsCounter(credentialsManager.userId!!).subscribe { n -> counter = n }
        waitUntilDrawn(what = "counter") { counter == 0 }

        val fragment = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ListedFragment>().single()
        // A fresh test subscriber's values are polled until an OnMessage event is among them,
        // which the test takes as the socket being up.
        waitUntilDrawn(what = "subscribed") { fragment.webSocketListener!!.observe().test().values().any { it is WebSocketEvent.OnMessage } }
        val before = list.adapter!!.itemCount
        val second = offer("Area Two")
        waitUntilDrawn(what = "added job") { list.adapter!!.itemCount == before + 1 }
        // A live offer goes to the top, so the list is scrolled there before its first child is
        // read.
        list.scrollToPosition(0)
        waitUntilDrawn(what = "added job on top") {
            list.getChildAt(0)?.findViewById<TextView>(R.id.tvJobLocation)?.text == "Area Two"
        }

        // Changing the address updates the existing row, and the old area text must be gone rather
        // than kept beside the new one.
        StubBackend.changeJob(first, """{"address":${address("Area Three")}}""")
        waitUntilDrawn(what = "updated job") { "Area Three" in main.shownTexts() }
        assertFalse("Area One" in main.shownTexts())

        // Status 0 removes the job, bringing the count back to what it was before the second
        // offer.
        StubBackend.changeJob(second, """{"status":0}""")
        waitUntilDrawn(what = "removed job") { list.adapter!!.itemCount == before }
        assertFalse("Area Two" in main.shownTexts())

        list.getChildAt(0).performClick()
        waitUntilDrawn(what = "job details") {
            shadowOf(main).nextStartedActivity?.component?.className == JobDetailsActivity::class.java.name
        }
    }

    @Test
    fun staysLiveAfterAnotherTab() {
        signIn()
        val main = start()
        val fragments = (main as FragmentActivity).supportFragmentManager
        // Opens history and then returns to listed, running pending fragment transactions after
        // each click so each swap is done before the next one.
        for (tab in listOf(R.id.historyButton, R.id.listedJobsButton)) {
            main.findViewById<View>(tab)!!.performClick()
            fragments.executePendingTransactions()
        }
        val fragment = fragments.fragments.filterIsInstance<ListedFragment>().single()
        waitUntilDrawn(what = "subscribed") { fragment.webSocketListener!!.observe().test().values().any { it is WebSocketEvent.OnMessage } }
        offer("Area Four")
        val list = main.findViewById<RecyclerView>(R.id.rvListed)!!
        // Scrolls to the top on every poll, since the new row goes in at position 0 and may sit
        // above the drawn rows.
        waitUntilDrawn(what = "job offered after coming back") { list.scrollToPosition(0); "Area Four" in main.shownTexts() }
    }

    @Test
    fun loadsTheNextPageOnScroll() {
        (0..15).forEach { offer("Page $it") }
        signIn()
        val main = start()
        val list = main.findViewById<RecyclerView>(R.id.rvListed)!!
        // The newest offer is shown first, so the first page is loaded once it appears.
        waitUntilDrawn(what = "first page") { "Page 15" in main.shownTexts() }

        // the oldest of the 16 is on the second page of 15
        waitUntilDrawn(what = "second page") { list.scrollBy(0, 500); "Page 0" in main.shownTexts() }
    }
}
