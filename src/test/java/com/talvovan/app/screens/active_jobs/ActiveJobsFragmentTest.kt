/*
 * Checks the active-jobs list in MainActivity. Two jobs are seeded on the stub backend, both
 * assigned to the seed technician, with status 4 and status 7. Each row is found by its area text.
 * The test checks the row's upper-cased status label and the single colour span on it. It then
 * taps one row and checks that JobDetailsActivity opens with that job's JobDetails. The tall
 * h1200dp screen leaves room to lay out both rows, because row() only searches children that are
 * attached to the RecyclerView.
 */
package com.talvovan.app.screens.active_jobs

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talvovan.app.R
import com.talvovan.app.screens.MenuScreen
import com.talvovan.app.screens.job_details.JobDetailsActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntilDrawn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class ActiveJobsFragmentTest {

    /** A job that the seed technician has taken, in [status], in a place named [area]. */
    private fun myJob(area: String, status: Int): Long {
        // The area name is the only field that differs between jobs, so it serves as the row's
        // lookup key. The job id is read from the JSON that offerJob returns.
        val id = StubBackend.offerJob(extra = """"address":{"country":{"id":1,"name":"Kuwait","code":"KW"},
            "city":{"id":3,"name":"Kuwait City"},"area":{"id":30,"name":"$area"},"street":"s","house":"1",
            "coordinates":{"latitude":29.3,"longitude":48.0}}""")["id"].asLong
        // The job is created unassigned and then changed, to give it the technician and the wanted
        // status code.
        StubBackend.changeJob(id, """{"assignee_id":${StubBackend.TECH_ID},"status":$status}""")
        return id
    }

    @Test
    fun listsMyJobsWithStatusAndOpensOne() {
        // Status 4 must show the technician-assigned title in the accent colour. Status 7 must
        // show the in-progress title in orange, as asserted below.
        myJob("Area Assigned", 4)
        val started = myJob("Area Started", 7)
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.intent(app, MenuScreen.ACTIVE_JOBS)).setup()
        val main = controller.get()
        val list = main.findViewById<RecyclerView>(R.id.recycler)!!
        // Returns null while the row is not drawn yet, which the wait below relies on.
        fun row(area: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvLocation1)?.text == area }
        fun status(row: View) = row.findViewById<TextView>(R.id.tvJobStatus)!!.text as Spanned
        // single() fails if the status text has no colour span or more than one, so the colour
        // check also pins the span count.
        fun colour(text: Spanned) = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single().foregroundColor
        waitUntilDrawn(what = "my jobs") { row("Area Assigned") != null && row("Area Started") != null }

        val assigned = status(row("Area Assigned")!!)
        assertEquals(app.getString(R.string.jobStatusTechnicianAssignedTitle).uppercase(), assigned.toString())
        assertEquals(ContextCompat.getColor(app, R.color.colorAccent), colour(assigned))
        val inProgress = status(row("Area Started")!!)
        assertEquals(app.getString(R.string.jobStatusInProgress).uppercase(), inProgress.toString())
        assertEquals(ContextCompat.getColor(app, R.color.jobStatusOrange), colour(inProgress))

        row("Area Started")!!.performClick()
        var opened: android.content.Intent? = null
        waitUntilDrawn(what = "job details") { opened = shadowOf(main).nextStartedActivity; opened != null }
        assertEquals(JobDetailsActivity::class.java.name, opened!!.component!!.className)
        // The extras are scanned by value, not by key, for the one JobDetails entry, and its job
        // id must be the tapped row's.
        assertEquals(started, opened!!.extras!!.keySet().map { opened!!.extras!!.get(it) }
            .filterIsInstance<com.talvovan.app.model.JobDetails>().single().job.id)
        // The activity is torn down in order so that the fragment's work stops before the next
        // test.
        controller.pause().stop().destroy()
    }
}
