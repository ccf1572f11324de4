/*
 * Shows a job's invoices through a view model that receives this activity as its interactor, and
 * carries out navigation, payment and error display on the view model's behalf. Callers pass a job
 * and its fees as intent extras, either through start or through startForResult. onCreate reads
 * those extras, initialises the view model and the recycler, then selects the all-invoices item.
 * Every resume after the first asks the view model to refresh.
 */
package com.talvovan.app.screens.invoice.client

import androidx.core.os.bundleOf
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.jetbrains.anko.startActivity
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityClientInvoicesBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails
import com.talvovan.app.screens.invoice.InvoiceHelper
import com.talvovan.app.screens.invoice.multiple.PayInvoicesActivity
import io.reactivex.Maybe
import rx_activity_result2.RxActivityResult

class ClientInvoicesActivity : BaseBoundVmActivity<ActivityClientInvoicesBinding, ClientInvoicesViewModel>(R.layout.activity_client_invoices, ClientInvoicesViewModel::class), ClientInvoicesInteractor {

    companion object {
        private const val EXTRA_JOB = "EXTRA_JOB"
        private const val EXTRA_FEES = "EXTRA_FEES"
        private const val EXTRA_RESULT_JOB = "EXTRA_RESULT_JOB"

        fun start(context: Context, job: Job, fees: List<Fee>) {
            context.startActivity<ClientInvoicesActivity>(EXTRA_JOB to job, EXTRA_FEES to fees)
        }

        // Emits the value returned under EXTRA_RESULT_JOB, or completes empty when the screen is not closed with RESULT_OK
        fun startForResult(activity: Activity, job: Job, fees: List<Fee>): Maybe<Any> {
            val extras = bundleOf(EXTRA_JOB to job, EXTRA_FEES to fees)
            // Deferring builds and launches the intent only on subscription, so each new
            // subscription opens the screen again.
            return Maybe.defer<Any> {
                val intent = Intent(activity, ClientInvoicesActivity::class.java)
                intent.putExtras(extras)
                RxActivityResult.on(activity).startIntent(intent).firstElement()
                    .filter { it.resultCode() == Activity.RESULT_OK }
                    .flatMap { result ->
                        val value: Any? = result.data()?.extras?.get(EXTRA_RESULT_JOB)
                        // A missing result extra completes empty rather than failing, since a
                        // Maybe cannot emit null.
                        if (value != null) Maybe.just(value) else Maybe.empty()
                    }
            }
        }
    }

    /**
     * Stays false through the first onResume, so the resume right after onCreate does not refresh
     * data that was just loaded.
     */
    private var autoRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When ensureExtras reports false, setup stops here, before the non-null assertions below
        // can throw.
        if (!ensureExtras(EXTRA_JOB, EXTRA_FEES)) return
        val job: Job = intent.getParcelableExtra(EXTRA_JOB)!!
        val fees: ArrayList<Fee> = intent.getParcelableArrayListExtra(EXTRA_FEES)!!
        vm.init(this, job, fees)
        vm.initRecyclers(binding.invoicesRecycler)
        vm.selectAllInvoicesItem()
    }

    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            vm.refresh()
        }
        // Set after the check, so only the second and later resumes refresh.
        autoRefresh = true
    }

    override fun openInvoice(job: Job, fee: Fee?, invoice: Invoice) {
        // Whether payment is required comes from the invoice itself, not from the caller.
        InvoiceHelper.openInvoice(this, invoice, fee, job, invoice.isPaymentRequired())
    }

    override fun openInvoiceForResult(job: Job, fee: Fee?, invoice: Invoice): Maybe<Boolean> {
        return InvoiceHelper.openInvoiceForResult(this, invoice, fee, job, invoice.isPaymentRequired())
    }

    override fun payInvoices(job: Job, fees: List<Fee>, invoices: List<Invoice>, isAllInvoices: Boolean): Maybe<Boolean> {
        // The job and its fees are wrapped together for the payment screen.
        val jobDetails = JobDetails(job, fees)
        return PayInvoicesActivity.startForResult(this, jobDetails, invoices, isAllInvoices)
    }

    override fun showError(t: Throwable) {
        t.showAsSnackbar(binding.content)
    }

    override fun goBack() {
        onBackPressed()
    }
}
