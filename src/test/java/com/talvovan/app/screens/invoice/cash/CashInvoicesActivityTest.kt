/*
 * Runs cash collection end to end. A fee is added to an in-progress job, and job details is opened
 * through the router. Its Collect cash button leads through HolderActivity to the cash invoices
 * screen. Confirming there must mark every invoice of the job on the stub backend and show a
 * success alert. Once the result reaches the holder, job details must refresh and the button must
 * go away.
 */
package com.talvovan.app.screens.invoice.cash

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Note
import com.talvovan.app.model.Price
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.screens.job_details.JobDetailsActivity
import com.talvovan.app.screens.routing.JobDetailsRouterActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.await
import com.talvovan.app.testing.click
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rx_activity_result2.HolderActivity
import java.math.BigDecimal

@RunWith(AppTestRunner::class)
class CashInvoicesActivityTest {

    @Test
    fun cashIsCollectedForAllPendingInvoices() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val jobId = StubBackend.offerJob(extra = "\"asap\":true")["id"].asLong
        StubBackend.changeJob(jobId, """{"assignee_id":17,"status":7}""")
        ApiRepository.addFee(ApiRepository.getJob(jobId).await(),
            Fee(note = Note("Extra pipe", emptyList()), price = Price(BigDecimal("12.5"), Price.Currency.KWD))).await()
        // The router, started with the JOB_DETAILS state, starts JobDetailsActivity, which next()
        // then builds.
        val router = Robolectric.buildActivity(JobDetailsRouterActivity::class.java,
            JobDetailsRouterActivity.intent(app, jobId, JobDetailsRouterActivity.State.JOB_DETAILS)).setup().get()
        val details = next(router, JobDetailsActivity::class.java).get()
        waitUntil(what = "collect cash") { details.shownTexts().contains("Collect cash") }
        details.click("Collect cash")
        val holder = next(details, HolderActivity::class.java).get()
        val cash = next(holder, CashInvoicesActivity::class.java).get()
        // The cash screen has its own button with the same label, and the alert that follows is
        // confirmed with its positive button.
        cash.click("Collect cash")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(what = "cash collected") {
            // Every invoice of the job must have the bit of value 1 set in flag_mask, which the
            // test takes as cash collected.
            StubBackend.job(jobId)["invoices"].asJsonArray.all { it.asJsonObject["flag_mask"].asInt and 1 == 1 }
        }
        // The confirmation alert is followed by a new one, so the latest dialog is checked both
        // for being shown and for the success message.
        waitUntil(what = "the collected alert") { (ShadowDialog.getLatestDialog() as AlertDialog).isShowing &&
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)?.text == cash.getString(com.talvovan.app.R.string.cashCollectedFromCustomerSuccessfullyAlertMessage) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(what = "back to the job") { cash.isFinishing }
        // The cash screen's result is handed to the holder by hand; the details screen drops the
        // button only after that.
        shadowOf(holder).receiveResult(cash.intent, shadowOf(cash).resultCode, shadowOf(cash).resultIntent)
        waitUntil(what = "the job refreshed") { !details.shownTexts().contains("Collect cash") }
    }
}
