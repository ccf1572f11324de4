/*
 * Hosts the cash invoices screen. It takes a job and its fees from the intent, hands them to
 * CashInvoicesViewModel, and implements CashInvoicesInteractor so the view model can navigate and
 * show dialogs. Callers that need the outcome use startForResult, which yields the job this screen
 * sets as its result after cash is collected. Each resume after the first asks the view model to
 * refresh.
 */
package com.talvovan.app.screens.invoice.cash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import org.jetbrains.anko.startActivity

import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityCashInvoicesBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.screens.dialogs.simple.DialogState
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.invoice.InvoiceHelper

import androidx.core.os.bundleOf

import io.reactivex.Maybe

import rx_activity_result2.RxActivityResult

class CashInvoicesActivity : BaseBoundVmActivity<ActivityCashInvoicesBinding, CashInvoicesViewModel>(
        R.layout.activity_cash_invoices,
        CashInvoicesViewModel::class
), CashInvoicesInteractor {
    /**
     * Stays false through the first onResume, so the load started in onCreate is not repeated;
     * later resumes, such as returning from invoice details, call vm.refresh.
     */
    private var autoRefresh = false

    companion object {
        private const val EXTRA_JOB = "EXTRA_JOB"
        private const val EXTRA_FEES = "EXTRA_FEES"
        private const val EXTRA_RESULT_JOB = "EXTRA_RESULT_JOB"

        /**
         * Starts the screen without observing a result.
         */
        fun start(context: Context, job: Job, fees: List<Fee>) = context.startActivity<CashInvoicesActivity>(
                        EXTRA_JOB to job,
                        EXTRA_FEES to fees
        )

        // Emits the job returned by the screen, or completes empty when no result was delivered
        fun startForResult(activity: Activity, job: Job, fees: List<Fee>): Maybe<Any> {
            // The extras are bundled when this is called, but defer builds and launches the intent
            // only on subscription, so each subscriber starts the screen anew.
            val extras = bundleOf(EXTRA_JOB to job, EXTRA_FEES to fees)
            return Maybe.defer {
                val intent = Intent(activity, CashInvoicesActivity::class.java)
                intent.putExtras(extras)
                RxActivityResult.on(activity).startIntent(intent)
                        .firstElement()
                        .filter { result -> result.resultCode() == Activity.RESULT_OK }
                        .flatMap { result ->
                            result
                                    .data()
                                    ?.extras
                                    ?.get(EXTRA_RESULT_JOB)
                                    ?.let { Maybe.just(it) }
                                    ?: Maybe.empty<Any>()
                        }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup stops here unless ensureExtras returns true; the !! below assume both extras are
        // present.
        if (!ensureExtras(EXTRA_JOB, EXTRA_FEES)) return
        vm.init(this, intent.getParcelableExtra(EXTRA_JOB)!!, intent.getParcelableArrayListExtra(EXTRA_FEES)!!)
        vm.initRecycler(binding.invoicesRecycler)
        vm.selectAllInvoicesItem()
    }

    override fun onResume() {
        super.onResume()
        if (autoRefresh) vm.refresh()
        autoRefresh = true
    }

    override fun getNameForAnalytics() = "cash_invoices"

    override fun goBack() = onBackPressed()

    override fun openInvoiceDetails(job: Job, invoice: Invoice, fee: Fee?) = InvoiceHelper.openInvoice(this, invoice, fee, job, false)

    override fun showCashCollectedDialog(job: Job, invoiceIds: List<Long>) {
        // The result is set before the dialog opens, so the job is already recorded when the OK
        // button calls finish; the dialog cannot be cancelled, so OK is its only way out.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT_JOB, job))
        AlertDialog.Builder(this).setCancelable(false)
                .setMessage(R.string.cashCollectedFromCustomerSuccessfullyAlertMessage)
                .setPositiveButton(R.string.dialogButtonOk) { _, _ -> finish() }
                .show()
    }

    override fun showPaymentTypeChangeRequestedDialog(job: Job, invoiceIds: List<Long>) {
        // No result is set and this screen stays open.
        SimpleDialogActivity.display(this, DialogState.PAYMENT_TYPE_CHANGE_REQUESTED, job)
    }

    override fun showMarkPaidConfirmationDialog() {
        // Choosing No only dismisses the dialog; the positive button alone passes the confirmation
        // to the view model.
        AlertDialog.Builder(this).setCancelable(false)
                .setTitle(R.string.confirmCollectCashDialogTitle)
                .setMessage(R.string.confirmCollectCashDialogMessage)
                .setNegativeButton(R.string.dialogButtonNo, null)
                .setPositiveButton(R.string.confirmCashCollectDialogButton) { _, _ -> vm.onCollectCashConfirmed() }
                .show()
    }

    /**
     * Errors appear as a snackbar anchored to the content view.
     */
    override fun showError(t: Throwable) = t.showAsSnackbar(binding.content)
}
