/*
 * Exercises the job details screen through its states against the stub backend. job() offers an
 * ASAP job with a note and invoice_status 2 and can apply changes to it. open() goes through the
 * router to JobDetailsActivity and returns its controller, and press() waits for a label to be
 * drawn before clicking it. Result dialogs are started through HolderActivity, and answerDialog
 * presses a button and feeds the dialog's result back to the holder by hand. Several tests change
 * the backend after the screen has loaded, to check how it handles data that is out of date.
 */
package com.talvovan.app.screens.job_details

import android.app.Activity
import android.widget.TextView
import com.talvovan.app.R
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.routing.JobDetailsRouterActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.click
import com.talvovan.app.testing.fields
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntilDrawn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rx_activity_result2.HolderActivity

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp")
class JobDetailsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun str(id: Int) = app.getString(id)

    /** An ASAP job a client offered and paid online, with the tester's [changes]. */
    private fun job(changes: String = ""): Long {
        val id = StubBackend.offerJob(extra = """"asap":true,"note":"Bring a ladder","invoice_status":2""")["id"].asLong
        // An empty string applies no change, so the job stays as offered.
        if (changes.isNotEmpty()) StubBackend.changeJob(id, changes)
        return id
    }

    /**
     * Returns the controller rather than the activity so a test can drive the lifecycle, as the
     * refresh test does with pause and resume.
     */
    private fun open(jobId: Long): ActivityController<JobDetailsActivity> {
        val router = Robolectric.buildActivity(JobDetailsRouterActivity::class.java,
            JobDetailsRouterActivity.intent(app, jobId, JobDetailsRouterActivity.State.JOB_DETAILS)).setup().get()
        return next(router, JobDetailsActivity::class.java)
    }

    private fun Activity.shows(text: String) = waitUntilDrawn(what = "'$text' shown") { shownTexts().contains(text) }

    /**
     * Waiting first keeps the click from running before the screen has drawn the button.
     */
    private fun Activity.press(text: String) {
        shows(text)
        click(text)
    }

    /** Answers the result dialog that [from] opened through RxActivityResult by pressing [button]. */
    private fun answerDialog(from: Activity, title: String, button: String = str(R.string.dialogButtonOk)) {
        // The dialog is two launches deep: the activity starts a HolderActivity, which starts the
        // SimpleDialogActivity.
        val holder = next(from, HolderActivity::class.java).get()
        val dialog = next(holder, SimpleDialogActivity::class.java).get()
        assertTrue(dialog.shownTexts().contains(title))
        dialog.press(button)
        // Gives the holder the dialog's result code and data as the answer to the intent it
        // started, which lets the waiting flow continue.
        shadowOf(holder).receiveResult(shadowOf(holder).nextStartedActivityForResult.intent,
            shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
    }

    @Test
    fun showsTheOfferAndTheClientsPhoneOnceAssigned() {
        signIn()
        val offered = open(job()).get()
        waitUntilDrawn { offered.shownTexts().contains(str(R.string.jobDetailsAcceptJobButtonTitle)) }
        val texts = offered.shownTexts()
        for (shown in listOf("Plumbing", "Sink", str(R.string.jobDetailsAsapLabel), "Bring a ladder", "Client A", "Salmiya"))
            assertTrue("$shown in $texts", texts.contains(shown))
        // The price is matched by its ending: the currency, a Unicode pop-directional-formatting
        // mark, and the amount with three decimals.
        assertTrue(texts.any { it.endsWith("KWD\u202c 5.000") })
        // The client's phone is hidden while the job is only offered and is shown once the job is
        // assigned with status 4.
        assertFalse(texts.contains("+965 51111111"))
        assertFalse(texts.contains(str(R.string.vendorHeaderPickupDateTitle)))

        val assigned = open(job("""{"assignee_id":17,"status":4}""")).get()
        waitUntilDrawn { assigned.shownTexts().contains(str(R.string.jobDetailsOnRouteButton)) }
        assertTrue(assigned.shownTexts().contains("+965 51111111"))
    }

    @Test
    fun aJobTakenByAnotherTechnicianIsAnnouncedOnRefresh() {
        signIn()
        val id = job("""{"assignee_id":17,"status":4}""")
        val details = open(id)
        // The assignee changes on the backend after loading; pause and resume make the screen
        // reload and find another technician on the job.
        StubBackend.changeJob(id, """{"assignee_id":20}""")
        details.pause().resume()
        waitUntilDrawn(what = "the alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(str(R.string.dialogJobAlreadyAssignedToAnotherTechnicianText),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun acceptingAssignsTheJob() {
        signIn()
        val id = job()
        val details = open(id).get()
        details.press(str(R.string.jobDetailsAcceptJobButtonTitle))
        answerDialog(details, str(R.string.dialogTitleJobAccepted))
        details.shows(str(R.string.jobDetailsOnRouteButton))
        val stored = StubBackend.job(id)
        assertEquals(4, stored["status"].asInt)
        assertEquals(StubBackend.TECH_ID, stored["assignee"].asJsonObject["id"].asLong)
    }

    @Test
    fun aChangedDateIsConfirmedBeforeAccepting() {
        signIn()
        val id = job()
        val details = open(id).get()
        // Moves the schedule to the current time in seconds plus 3 * 86400 = 259200 seconds, three
        // days ahead, after the screen has loaded the old date.
        StubBackend.changeJob(id, """{"scheduled_date":${System.currentTimeMillis() / 1000 + 3 * 86400}}""")
        details.press(str(R.string.jobDetailsAcceptJobButtonTitle))
        // The new-date dialog comes first and is answered with Accept; only then does the
        // acceptance go through and show its own dialog.
        answerDialog(details, str(R.string.jobDetailsNewDateTitle), str(R.string.dialogActionAccept))
        answerDialog(details, str(R.string.dialogTitleJobAccepted))
        assertEquals(4, StubBackend.job(id)["status"].asInt)
    }

    @Test
    fun aJobTakenMeanwhileCannotBeAccepted() {
        signIn()
        val id = job()
        val details = open(id).get()
        // Technician 20 takes the job after the screen has loaded, so accepting fails with the API
        // error as a toast, and the backend keeps 20 as assignee.
        StubBackend.changeJob(id, """{"assignee_id":20,"status":4}""")
        details.press(str(R.string.jobDetailsAcceptJobButtonTitle))
        waitUntilDrawn(what = "the error") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(ApiError.TechAlreadyTookThisJob.message, ShadowToast.getTextOfLatestToast())
        assertEquals(20L, StubBackend.job(id)["assignee"].asJsonObject["id"].asLong)
    }

    @Test
    fun aFavouriteTechnicianMayRejectAPreassignedJob() {
        signIn()
        // A job preassigned to this technician and marked as favourite offers Reject; rejecting
        // closes the screen and clears the assignee on the backend.
        val id = job("""{"assignee_id":17,"is_technician_favorite":true}""")
        val details = open(id).get()
        details.press(str(R.string.jobDetailsRejectJobButtonTitle))
        waitUntilDrawn(what = "the screen to close") { details.isFinishing }
        assertTrue(StubBackend.job(id)["assignee"].isJsonNull)
    }

    @Test
    fun progressStepsMoveTheJobAndTheButtons() {
        signIn()
        val id = job("""{"assignee_id":17,"status":4}""")
        val details = open(id).get()
        // Each step button raises the status by one, from 4 to 5 to 6 to 7, and the next button is
        // drawn before the status is read.
        details.press(str(R.string.jobDetailsOnRouteButton))
        details.shows(str(R.string.jobDetailsOnSiteButton))
        assertEquals(5, StubBackend.job(id)["status"].asInt)
        details.press(str(R.string.jobDetailsOnSiteButton))
        details.shows(str(R.string.jobDetailsStartJobTitle))
        assertEquals(6, StubBackend.job(id)["status"].asInt)
        details.press(str(R.string.jobDetailsStartJobTitle))
        details.shows(str(R.string.jobDetailsMarkDoneTitle))
        assertEquals(7, StubBackend.job(id)["status"].asInt)
    }

    @Test
    fun vendorActionButtonsRunTheirAction() {
        signIn()
        // A vendor job whose custom status has one available action of type 101 with the button
        // title Picked up; status 42 is set with the assignment.
        val id = StubBackend.offerJob(extra = """"asap":true,"custom_status":{"id":1,"title":"Waiting","title_color":1,
            "actions":[{"id":5,"type":101,"available":true,"button":{"title":"Picked up","color":2}}]}""")["id"].asLong
        StubBackend.changeJob(id, """{"assignee_id":17,"status":42}""")
        val details = open(id).get()
        details.press("Picked up")
        // Running the action removes its button, and the backend marks the action as no longer
        // available.
        waitUntilDrawn(what = "the action done") { !details.shownTexts().contains("Picked up") }
        assertFalse(StubBackend.job(id)["custom_status"].asJsonObject["actions"].asJsonArray[0].asJsonObject["available"].asBoolean)
    }

    @Test
    fun markingDoneRatesTheClient() {
        signIn()
        // At status 7 Mark done opens the rating screen for the client; the status reaches 8 only
        // after the rating is submitted.
        val id = job("""{"assignee_id":17,"status":7}""")
        val details = open(id).get()
        details.press(str(R.string.jobDetailsMarkDoneTitle))
        val rate = next(details, com.talvovan.app.screens.dialogs.approve.RateActivity::class.java).get()
        assertTrue(rate.shownTexts().contains("Client A"))
        rate.findViewById<me.zhanghai.android.materialratingbar.MaterialRatingBar>(R.id.ratingBar)!!.rating = 4f
        // The rating screen has exactly one text field, so single() fails if that ever changes.
        rate.fields().single().setText("Friendly")
        rate.press("Submit rating")
        waitUntilDrawn(what = "the rating screen to close") { rate.isFinishing }
        assertEquals(8, StubBackend.job(id)["status"].asInt)
        // Takes the last client_rating record for this job, so records about other jobs are
        // skipped.
        val rating = StubBackend.records().last { it["kind"].asString == "client_rating" && it["job_id"].asLong == id }["body"].asJsonObject
        assertEquals(4, rating["rating"].asInt)
        assertEquals("Friendly", rating["comment"].asString)
    }

    @Test
    fun thePhoneRowDialsTheClient() {
        signIn()
        val details = open(job("""{"assignee_id":17,"status":4}""")).get()
        details.press("+965 51111111")
        // The phone row starts a dial intent, not a call, and carries the number as the data URI's
        // scheme-specific part.
        val dial = shadowOf(details).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_DIAL, dial.action)
        assertEquals("+965 51111111", dial.data!!.schemeSpecificPart)
    }

    @Test
    fun theMapShowsTheClientsPlaceAndGivesDirections() {
        signIn()
        val details = open(job("""{"assignee_id":17,"status":4}""")).get()
        details.press("View on map")
        val map = next(details, com.talvovan.app.screens.common.location.GeolocationActivity::class.java).get()
        map.press("Directions")
        val directions = shadowOf(map).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, directions.action)
        // The directions intent is a view intent whose data holds the client's coordinates as
        // latitude,longitude.
        assertTrue(directions.dataString!!.contains("29.3375,48.0758"))
    }
}
