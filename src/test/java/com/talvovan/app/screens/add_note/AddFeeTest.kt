/*
 * Covers the extra-fee form, AddNoteActivity in CREATE_EXTRA_FEE mode. The first test runs the
 * whole flow: job details, then a HolderActivity, then the form, then a gallery photo, then
 * submit. It checks the confirmation dialog, and that the stub backend holds the fee's note, price
 * and uploaded photo bytes. The other two open the form directly. They check that Continue stays
 * disabled without a price, and that a seven-digit price is refused with a toast while the
 * previous text is kept.
 */
package com.talvovan.app.screens.add_note

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.talvovan.app.R
import com.talvovan.app.screens.job_details.JobDetailsActivity
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.routing.JobDetailsRouterActivity
import com.talvovan.app.testing.views
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.enableBackgroundWork
import com.talvovan.app.testing.click
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rx_activity_result2.HolderActivity
import java.io.File

@RunWith(AppTestRunner::class)
class AddFeeTest {

    @Test
    fun feeWithPhotoReachesTheServer() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // Background work is switched on before the flow starts, and the last check waits for the
        // photo upload to reach the stub backend.
        enableBackgroundWork()
        // Camera and storage permissions are granted up front so that the attachment steps do not
        // stop at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val jobId = StubBackend.offerJob(extra = "\"asap\":true")["id"].asLong
        // Status 7 is the code that the active-jobs test shows as in progress.
        StubBackend.changeJob(jobId, """{"assignee_id":17,"status":7}""")
        val router = Robolectric.buildActivity(JobDetailsRouterActivity::class.java,
            JobDetailsRouterActivity.intent(app, jobId, JobDetailsRouterActivity.State.JOB_DETAILS)).setup().get()
        val details = next(router, JobDetailsActivity::class.java).get()
        waitUntil(what = "the fee button") { details.shownTexts().contains(app.getString(R.string.jobDetailsAdditionalFeeTitle)) }
        details.click(app.getString(R.string.jobDetailsAdditionalFeeTitle))
        // Results go through rx_activity_result2's HolderActivity, so the form opens from a
        // holder, and its result has to be handed back to that holder by hand further down.
        val holder = next(details, HolderActivity::class.java).get()
        val form = next(holder, AddNoteActivity::class.java).get()
        form.findViewById<EditText>(R.id.etNote)!!.setText("Extra pipe")
        form.findViewById<EditText>(R.id.feePrice)!!.setText("12.5")
        // a photo from the gallery
        val photo = File(app.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The attach button is found by its content description among the shown ImageViews.
        form.views().filterIsInstance<ImageView>().first { it.isShown && it.contentDescription == app.getString(R.string.addNoteAttachmentDescription) }.performClick()
        // A condition that is already true is used only as a pause point, to let queued UI work
        // run before the next step.
        waitUntil { true }
        // The gallery option is taken as the second child of the parent that holds the camera
        // option. A change in that layout's order changes which option gets clicked.
        form.findViewById<View>(R.id.viewProfileBottomSheetCamera)!!.let { (it.parent as ViewGroup).getChildAt(1).performClick() }
        waitUntil { shadowOf(form).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(form).nextStartedActivityForResult
        // Answers the picker with RESULT_OK and the file's URI, as a gallery pick would.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Clears the queue of started activities, so the next() lookups below only see what later
        // steps start.
        shadowOf(app).clearNextStartedActivities()
        waitUntil { true }
        form.findViewById<View>(R.id.btnContinue)!!.performClick()
        waitUntil { form.isFinishing }
        // The finished form's result code and intent are passed to the holder by hand, which lets
        // the details screen go on to show the fee-added dialog.
        shadowOf(holder).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        val dialog = next(next(details, HolderActivity::class.java).get(), SimpleDialogActivity::class.java).get()
        assertTrue(dialog.shownTexts().contains(app.getString(R.string.additionalFeeScreenFeeAddedDialogTitle)))
        // The new fee is found through the fee_id on the job's last invoice.
        val feeId = StubBackend.job(jobId)["invoices"].asJsonArray.last().asJsonObject["fee_id"].asLong
        val fee = StubBackend.fee(feeId)
        assertEquals("Extra pipe", fee["note"].asString)
        // 12.5 is exact in binary, so a delta of 0.0 can be used.
        assertEquals(12.5, fee["price"].asJsonObject["value"].asDouble, 0.0)
        val url = fee["image_urls"].asJsonArray.single().asJsonObject["url"].asString
        // The upload can finish after the dialog shows, so the test waits until the stored bytes
        // equal the picked file.
        waitUntil(what = "the photo uploaded") { StubBackend.file(url).contentEquals(photo.readBytes()) }
    }

    /** The fee form as the job details screen opens it for a new fee. */
    private fun feeForm() = Robolectric.buildActivity(AddNoteActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AddNoteActivity::class.java)
        .putExtra("EXTRA_LAUNCH_TYPE", AddNoteActivity.LaunchType.CREATE_EXTRA_FEE).putExtra("EXTRA_COUNTRY_CODE", "KW")).setup().get()

    @Test
    fun anEmptyPriceIsRefused() {
        // Opened straight with the launch-type and country-code extras, so no sign-in or job is
        // needed.
        val form = feeForm()
        form.findViewById<EditText>(R.id.etNote)!!.setText("Extra pipe")
        waitUntil { true }
        // A note alone must leave Continue disabled. Entering a price of 3 is what enables it.
        assertFalse(form.findViewById<View>(R.id.btnContinue)!!.isEnabled)
        form.findViewById<EditText>(R.id.feePrice)!!.setText("3")
        waitUntil { true }
        assertTrue(form.findViewById<View>(R.id.btnContinue)!!.isEnabled)
    }

    @Test
    fun aPriceOverSixDigitsKeepsThePreviousOne() {
        val price = feeForm().findViewById<EditText>(R.id.feePrice)!!
        // Six digits are accepted. Adding a seventh must show the too-big toast and put the field
        // back to "123456".
        price.setText("123456")
        waitUntil { true }
        price.setText("1234567")
        waitUntil { true }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.additionalFeeScreenFeeCouldNotBeTooBig), ShadowToast.getTextOfLatestToast())
        assertEquals("123456", price.text.toString())
    }
}
