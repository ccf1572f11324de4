package com.talvovan.app.screens.job_details

import com.talvovan.app.screens.routing.JobDetailsRouterActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntilDrawn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp")
class JobDetailsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(jobId: Long): JobDetailsActivity {
        val router = Robolectric.buildActivity(JobDetailsRouterActivity::class.java,
            JobDetailsRouterActivity.intent(app, jobId, JobDetailsRouterActivity.State.JOB_DETAILS)).setup().get()
        return next(router, JobDetailsActivity::class.java).get()
    }

    @Test
    fun explore() {
        signIn()
        val jobId = StubBackend.offerJob(extra = "\"note\":\"Bring a ladder\"")["id"].asLong
        val details = open(jobId)
        waitUntilDrawn { false.also { println("TEXTS " + details.shownTexts()) } || true }
        println("TEXTS " + details.shownTexts())
        StubBackend.changeJob(jobId, """{"assignee_id":17,"status":4}""")
        val d2 = open(jobId)
        waitUntilDrawn { true }
        println("TEXTS2 " + d2.shownTexts())
    }
}
