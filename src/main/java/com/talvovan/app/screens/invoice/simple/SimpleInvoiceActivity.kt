/*
 * Runs the invoice screen. onCreate reads a job, an invoice number, a fee and two flags from the
 * launching intent, passes them to the view model along with this activity, then attaches three
 * recyclers from the bound layout. The view model calls back through the interactor methods to
 * open dialogs, start online payment and finish with a boolean result. A shared autoRefresh flag
 * makes onResume reload the view model, but not while a dialog or payment screen started here is
 * open. The companion starts the screen either plainly or for a boolean result.
 */
package com.talvovan.app.screens.invoice.simple

import androidx.core.os.bundleOf
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import org.jetbrains.anko.startActivity
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivitySimpleInvoiceBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.startForResult
import com.talvovan.app.model.Attachment
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.PaymentType
import com.talvovan.app.screens.add_note.ViewableAttachmentInteractor
import com.talvovan.app.screens.attachment_viewer.AttachmentViewerActivity
import com.talvovan.app.screens.dialogs.payment.DialogState
import com.talvovan.app.screens.dialogs.payment.PaymentDialogActivity
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.payment.OnlinePaymentActivity
import io.reactivex.Completable
import io.reactivex.Maybe

class SimpleInvoiceActivity :
        BaseBoundVmActivity<ActivitySimpleInvoiceBinding, SimpleInvoiceViewModel>(
                R.layout.activity_simple_invoice,
                SimpleInvoiceViewModel::class
        ), SimpleInvoiceInteractor, ViewableAttachmentInteractor {

    /**
     * Starts false so the onResume right after onCreate does not refresh. Each onResume then sets
     * it true, and the dialog and payment flows clear it while they run.
     */
    private var autoRefresh = false

    override fun doWithContext(action: (Context) -> Unit) {
        action(this)
    }

    /**
     * The result code is always RESULT_OK. Success or failure is carried in the boolean extra,
     * which startForResult reads back under RESULT_PAYMENT_SUCCESSFUL.
     */
    override fun finishWithResult(result: Boolean) {
        val data = Intent()
        data.putExtra(RESULT_PAYMENT_SUCCESSFUL, result)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without JOB_EXTRA the rest of setup is skipped, and the !! on the next line depends on
        // this check.
        if (!ensureExtras(JOB_EXTRA)) return

        val job = intent.getParcelableExtra<Job>(JOB_EXTRA)!!
        // An absent invoice number reads as 0L.
        val invoiceNumber = intent.getLongExtra(INVOICE_NUMBER_EXTRA, 0L)
        val fee = intent.getParcelableExtra<Fee?>(FEE_EXTRA)
        // The screen requires payment unless the caller says otherwise. Finish-on-success is off
        // unless set, and only startForResult sets it to true.
        val isPaymentRequired = intent.getBooleanExtra(IS_PAYMENT_REQUIRED, true)
        val shouldFinishOnSuccess = intent.getBooleanExtra(SHOULD_FINISH_ON_SUCCESS, false)
        vm.init(this, job, invoiceNumber, fee, this, isPaymentRequired, shouldFinishOnSuccess)
        vm.initDiscountsRecycler(binding.discountSection.discountsRecycler)
        vm.noteViewModel.attachRecycler(binding.noteLayout.recycler)
        vm.paymentSectionViewModel.initRecycler(binding.paymentSection.paymentTypeRecycler)
    }

    override fun onResume() {
        super.onResume()
        // Example: onCreate, then onResume does not refresh and sets the flag. Leaving the screen
        // and coming back then triggers a refresh.
        if (autoRefresh) vm.refresh()
        autoRefresh = true
    }

    override fun openAttachmentViewer(
            attachment: List<Attachment>,
            selectedItemIndex: Int
    ): Completable {
        return AttachmentViewerActivity.start(this, attachment, selectedItemIndex)
    }

    override fun pay(paymentType: PaymentType, paymentUrl: String, invoiceId: Long): Completable {
        // The flag is cleared on subscribe so that returning from the payment screen skips the
        // onResume refresh. It is set again when the Completable completes.
        return OnlinePaymentActivity
                .startForResultWithPaymentUrl(this, paymentUrl, invoiceId)
                .doOnSubscribe { autoRefresh = false }
                .doOnComplete { autoRefresh = true }
    }

    override fun showErrorSnackbar(throwable: Throwable) {
        // Assumes the layout has a view with id contentView, because the lookup result is cast to
        // a non-null View.
        throwable.showAsSnackbar(findViewById<View?>(R.id.contentView) as View)
    }

    override fun showPaymentDialog(job: Job, state: DialogState, invoice: Invoice): Maybe<*> {
        // On a Maybe, doOnComplete fires only when it ends without a value. If a value is emitted,
        // the flag stays false until the next onResume sets it.
        return PaymentDialogActivity.display(this, state, job, invoice)
                .doOnSubscribe { autoRefresh = false }
                .doOnComplete { autoRefresh = true }
    }

    override fun showPaymentFailureDialog(message: String?): Maybe<*> {
        // Uses the DialogState from the simple-dialog package, which is a different type from the
        // payment DialogState imported above.
        return SimpleDialogActivity.displayForResult(
                this,
                com.talvovan.app.screens.dialogs.simple.DialogState.PAYMENT_FAILURE,
                message = message
        )
                .doOnSubscribe { autoRefresh = false }
                .doOnComplete { autoRefresh = true }
    }

    override fun showToast(text: String) {
        Toast
                .makeText(this, text, Toast.LENGTH_LONG)
                .apply {
                    show()
                }
    }

    companion object {
        /**
         * Plain start with no result. SHOULD_FINISH_ON_SUCCESS is not put, so onCreate falls back
         * to false.
         */
        fun display(
                a: Activity, invoiceNumber: Long?, fee: Fee?, job: Job,
                isPaymentRequired: Boolean = true
        ) {
            a.startActivity<SimpleInvoiceActivity>(
                            JOB_EXTRA to job,
                            FEE_EXTRA to fee,
                            INVOICE_NUMBER_EXTRA to invoiceNumber,
                            IS_PAYMENT_REQUIRED to isPaymentRequired
            )
        }

        fun startForResult(
                activity: Activity,
                invoiceNumber: Long?,
                fee: Fee?,
                job: Job,
                isPaymentRequired: Boolean = true
        ): Maybe<Boolean> {
            // Unlike display, this always sets SHOULD_FINISH_ON_SUCCESS to true, and the Maybe
            // carries the boolean stored by finishWithResult.
            val extras = bundleOf(
                    JOB_EXTRA to job,
                    FEE_EXTRA to fee,
                    INVOICE_NUMBER_EXTRA to invoiceNumber,
                    IS_PAYMENT_REQUIRED to isPaymentRequired,
                    SHOULD_FINISH_ON_SUCCESS to true
            )
            return activity.startForResult<SimpleInvoiceActivity, Boolean>(
                    extras = extras,
                    resultKey = RESULT_PAYMENT_SUCCESSFUL
            )
        }

        private const val RESULT_PAYMENT_SUCCESSFUL = "RESULT_PAYMENT_SUCCESSFUL"
        private const val JOB_EXTRA = "JOB_EXTRA"
        private const val INVOICE_NUMBER_EXTRA = "INVOICE_NUMBER_EXTRA"
        private const val FEE_EXTRA = "FEE_EXTRA"
        private const val IS_PAYMENT_REQUIRED = "IS_PAYMENT_REQUIRED"
        private const val SHOULD_FINISH_ON_SUCCESS = "SHOULD_FINISH_ON_SUCCESS"
    }
}
