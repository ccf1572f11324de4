/*
 * Checks the invoice screen for a fee invoice and its two actions, editing the fee and asking for
 * online payment. openFeeInvoice seeds an in-progress job, adds a fee with one photo through
 * ApiRepository so that it reaches the stub backend, and opens the fee's invoice through
 * InvoiceHelper from a bare activity. It records jobId and feeId for the later backend lookups.
 * Screens started for a result go through HolderActivity, and the test hands their results back by
 * hand.
 */
package com.talvovan.app.screens.invoice

import android.app.Activity
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.talvovan.app.R
import com.talvovan.app.model.Attachment
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Note
import com.talvovan.app.model.Price
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.screens.add_note.AddNoteActivity
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.testing.AppTestRunner
import com.talvovan.app.testing.StubBackend
import com.talvovan.app.testing.await
import com.talvovan.app.testing.click
import com.talvovan.app.testing.next
import com.talvovan.app.testing.shownTexts
import com.talvovan.app.testing.signIn
import com.talvovan.app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx_activity_result2.HolderActivity
import java.io.File
import java.math.BigDecimal

@RunWith(AppTestRunner::class)
class InvoiceActivityTest {

    /**
     * Set by openFeeInvoice and read afterwards to fetch the stored job and fee from the stub.
     */
    private var jobId = 0L
    private var feeId = 0L

    /** A job in progress with a fee (12.5, one photo) added through the app; its invoice opened as job details opens it. */
    private fun openFeeInvoice(): InvoiceActivity {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        jobId = StubBackend.offerJob(extra = "\"asap\":true")["id"].asLong
        StubBackend.changeJob(jobId, """{"assignee_id":17,"status":7}""")
        // A three-byte file in the cache dir gives the attachment a real local file URI to upload.
        val photo = File(app.cacheDir, "fee.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val fee = ApiRepository.addFee(ApiRepository.getJob(jobId).await(),
            Fee(note = Note("Extra pipe", listOf(Attachment(localUri = Uri.fromFile(photo)))), price = Price(BigDecimal("12.5"), Price.Currency.KWD))).await()
        feeId = fee.id
        // Fetched again after addFee so that job.invoices includes the invoice created for the new
        // fee.
        val job = ApiRepository.getJob(jobId).await()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        InvoiceHelper.openInvoice(from, job.invoices!!.first { it.feeId == fee.id }, fee, job)
        // The invoice screen started from the bare activity is picked up as the next started
        // activity and built.
        return next(from, InvoiceActivity::class.java).get()
    }

    @Test
    fun invoiceShowsTheFeeAndAnEditedFeeReachesTheServer() {
        val invoice = openFeeInvoice()
        waitUntil(what = "the invoice") { invoice.shownTexts().contains("Extra pipe") }
        // The fee of 12.5 is shown with three decimals, as 12.500.
        assertTrue(invoice.shownTexts().any { it.contains("12.500") })
        invoice.click("Edit fee")
        val holder = next(invoice, HolderActivity::class.java).get()
        val form = next(holder, AddNoteActivity::class.java).get()
        form.findViewById<EditText>(R.id.feePrice)!!.setText("20")
        // the photo's remove button
        val item = form.findViewById<RecyclerView>(R.id.recycler)!!.getChildAt(0) as ViewGroup
        ((item.getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
        form.findViewById<android.view.View>(R.id.btnContinue)!!.performClick()
        waitUntil { form.isFinishing }
        // The form's result code and intent are handed to the holder by hand, so the waiting edit
        // flow receives them and goes on.
        shadowOf(holder).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // The confirmation comes from a second HolderActivity that the invoice starts once the
        // edit has gone through.
        val dialog = next(next(invoice, HolderActivity::class.java).get(), SimpleDialogActivity::class.java).get()
        assertTrue(dialog.shownTexts().contains(invoice.getString(R.string.additionalFeeScreenFeeUpdatedDialogTitle)))
        val fee = StubBackend.fee(feeId)
        // Both the new price of 20 and the removal of the only photo must reach the stored fee.
        assertEquals(20.0, fee["price"].asJsonObject["value"].asDouble, 0.0)
        assertEquals(0, fee["image_urls"].asJsonArray.size())
    }

    @Test
    fun changeToOnlinePaymentIsRequested() {
        val invoice = openFeeInvoice()
        waitUntil(what = "the invoice") { invoice.shownTexts().contains("Extra pipe") }
        invoice.click("Ask for online payment")
        val dialog = next(invoice, SimpleDialogActivity::class.java).get()
        assertTrue(dialog.shownTexts().contains(invoice.getString(R.string.paymentMethodChangeRequestedDialogTitle)))
        val stored = StubBackend.job(jobId)["invoices"].asJsonArray.map { it.asJsonObject }.first { it["fee_id"]?.asLong == feeId }
        // After the request, the stored invoice for this fee has status 5.
        assertEquals(5, stored["status"].asInt)
    }
}
