/*
 * Runs the invoice screen. onCreate reads a job, an optional fee, an invoice number and two flags
 * from the launching intent. It passes them to InvoiceViewModel with the activity as interactor,
 * then binds the discount, note and payment-type recyclers. The view model calls back through the
 * interactor methods to show dialogs, child screens and payment flows, and several of these return
 * Rx Maybes that run only when subscribed. The autoRefresh flag is shared by those paths and by
 * onResume, so the invoice is not reloaded on returning from a screen this activity opened.
 */
package com.talvovan.app.screens.invoice

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityInvoiceBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.startForResult
import com.talvovan.app.model.Attachment
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.PaymentType
import com.talvovan.app.screens.add_note.AddNoteActivity
import com.talvovan.app.screens.add_note.ViewableAttachmentInteractor
import com.talvovan.app.screens.attachment_viewer.AttachmentViewerActivity
import com.talvovan.app.screens.dialogs.payment.PaymentDialogActivity
import com.talvovan.app.screens.dialogs.simple.DialogState
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.job_status.JobStatusActivity
import com.talvovan.app.screens.payment.OnlinePaymentActivity
import com.talvovan.app.utils.doAfterLayout
import io.reactivex.Maybe
import com.talvovan.app.screens.dialogs.payment.DialogState as PaymentDialogState

class InvoiceActivity : BaseBoundVmActivity<ActivityInvoiceBinding, InvoiceViewModel>(
    R.layout.activity_invoice,
    InvoiceViewModel::class
), InvoiceInteractor, ViewableAttachmentInteractor {

    companion object {

        private const val FEE_EXTRA = "FEE_EXTRA"
        private const val INVOICE_NUMBER_EXTRA = "INVOICE_NUMBER_EXTRA"
        private const val IS_PAYMENT_REQUIRED = "IS_PAYMENT_REQUIRED"
        private const val JOB_EXTRA = "JOB_EXTRA"
        private const val SHOULD_FINISH_ON_SUCCESS = "SHOULD_FINISH_ON_SUCCESS"

        /**
         * Starts the screen with no result, so SHOULD_FINISH_ON_SUCCESS is absent and onCreate
         * reads it as false.
         */
        fun display(
            a: Activity,
            invoiceNumber: Long?,
            fee: Fee?,
            job: Job,
            isPaymentRequired: Boolean = true
        ) {
            val intent = Intent(a, InvoiceActivity::class.java).apply {

                putExtra(JOB_EXTRA, job)
                putExtra(FEE_EXTRA, fee)
                // A null invoice number reaches onCreate as 0 through the getLongExtra default.
                putExtra(INVOICE_NUMBER_EXTRA, invoiceNumber)
                putExtra(IS_PAYMENT_REQUIRED, isPaymentRequired)
            }

            a.startActivity(intent)
        }

        /**
         * Unlike display, always sets SHOULD_FINISH_ON_SUCCESS and emits the boolean stored under
         * RESULT_PAYMENT_SUCCESSFUL, which finishWithResult writes.
         */
        fun startForResult(
            activity: Activity,
            invoiceNumber: Long?,
            fee: Fee?,
            job: Job,
            isPaymentRequired: Boolean = true
        ): Maybe<Boolean> = activity.startForResult<InvoiceActivity, Boolean>(
            extras = bundleOf(
                JOB_EXTRA to job,
                FEE_EXTRA to fee,
                INVOICE_NUMBER_EXTRA to invoiceNumber,
                IS_PAYMENT_REQUIRED to isPaymentRequired,
                SHOULD_FINISH_ON_SUCCESS to true
            ),
            resultKey = RESULT_PAYMENT_SUCCESSFUL
        )

        /**
         * Shared key between the extras finishWithResult writes and the result startForResult
         * reads.
         */
        private const val RESULT_PAYMENT_SUCCESSFUL = "RESULT_PAYMENT_SUCCESSFUL"
    }

    // Whether onResume reloads the invoice; cleared while a dialog or child screen is open
    private var autoRefresh: Boolean = false

    /**
     * Not cancelable, so the callback is reached only through one of the two buttons.
     */
    override fun confirmGoBack(callback: (Boolean) -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(R.string.confirmationScreenConfirmGoBackDialog)
            .setPositiveButton(R.string.dialogButtonOk) { _, _ -> callback(true) }
            .setNegativeButton(R.string.dialogActionCancel) { _, _ -> callback(false) }
            .setCancelable(false)
            .create()
            .show()
    }

    override fun doWithContext(action: (Context?) -> Unit) {
        action(this)
    }

    /**
     * doOnComplete fires only when the Maybe ends without a value; if it emits or fails, the flag
     * stays false until the next onResume sets it.
     */
    override fun editFee(fee: Fee, countryCode: String) =
        AddNoteActivity.startForResultFee(this, fee, countryCode)
            .doOnSubscribe {
                autoRefresh = false
            }
            .doOnComplete {
                autoRefresh = true
            }

    /**
     * RESULT_OK is set even when result is false, so the caller of startForResult gets the boolean
     * either way.
     */
    override fun finishWithResult(result: Boolean) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(RESULT_PAYMENT_SUCCESSFUL, result)
        })
        finish()
    }

    /**
     * Hides the keyboard for whichever view has focus, not only the discount field.
     */
    override fun hideDiscountKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns early when the ensureExtras check fails, before the view model is initialised.
        if (!ensureExtras(JOB_EXTRA)) {
            return
        }

        // The !! depends on the ensureExtras check above.
        val job: Job = intent.getParcelableExtra<Job>(JOB_EXTRA)!!
        val invoiceNumber = intent.getLongExtra(INVOICE_NUMBER_EXTRA, 0)
        val fee: Fee? = intent.getParcelableExtra(FEE_EXTRA)
        // Default true matches the default of display and startForResult.
        val isPaymentRequired = intent.getBooleanExtra(IS_PAYMENT_REQUIRED, true)
        val shouldFinishOnSuccess: Boolean = intent.getBooleanExtra(SHOULD_FINISH_ON_SUCCESS, false)

        vm.init(
            this,
            job,
            invoiceNumber,
            fee,
            this,
            isPaymentRequired,
            shouldFinishOnSuccess
        )

        // Recyclers are attached after vm.init has received the job and flags.
        vm.initDiscountsRecycler(binding.discountSection.discountsRecycler)
        vm.noteViewModel.attachRecycler(binding.noteLayout.recycler)
        vm.paymentSectionViewModel.initRecycler(binding.paymentSection.paymentTypeRecycler)
    }

    /**
     * On the first resume the flag is still false, so no reload happens. Later resumes reload
     * unless a dialog path cleared the flag. Either way it ends true, so only one resume is
     * skipped.
     */
    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            vm.refresh()
        }
        autoRefresh = true
    }

    override fun openAttachmentViewer(attachment: List<Attachment>, selectedItemIndex: Int) =
        AttachmentViewerActivity.start(this, attachment, selectedItemIndex)

    override fun pay(paymentType: PaymentType, paymentUrl: String, invoiceId: Long) =
        OnlinePaymentActivity.startForResultWithPaymentUrl(this, paymentUrl, invoiceId)

    /**
     * Scrolls after the focused view's next layout so the scroll view measures new content first.
     * With no focused view, nothing scrolls.
     */
    override fun scrollLayoutToBottom() {
        val scrollView = findViewById<View>(R.id.scrollView) as ScrollView
        currentFocus?.doAfterLayout {
            scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * The flag stays false until OK is pressed; setCancelable(false) leaves that button as the
     * only exit.
     */
    override fun showCashCollectedDialog(job: Job, invoiceId: Long) {
        autoRefresh = false
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(R.string.cashCollectedFromCustomerSuccessfullyAlertMessage)
            .setPositiveButton(R.string.dialogButtonOk) { _, _ ->
                autoRefresh = true
            }
            .show()
    }

    override fun showErrorSnackbar(throwable: Throwable) {
        throwable.showAsSnackbar(findViewById<View>(R.id.contentView) as View)
    }

    /**
     * The empty handlers discard the dialog's result and any error, so the subscription is not
     * kept.
     */
    @SuppressLint("CheckResult")
    override fun showFeeUpdatedDialog(job: Job, withApprovalRequest: Boolean) {
        // The approval flag chooses which message is shown: true gives
        // TECH_FEE_UPDATE_REQUEST_CREATED, false gives TECH_FEE_UPDATED.
        SimpleDialogActivity.displayForResult(
            this,
            if (withApprovalRequest) DialogState.TECH_FEE_UPDATE_REQUEST_CREATED else DialogState.TECH_FEE_UPDATED,
            job = job
        )
            .doOnSubscribe {
                autoRefresh = false
            }
            .doOnComplete {
                autoRefresh = true
            }
            .subscribe({ }, { })
    }

    /**
     * Deferred so the dialog opens only when the caller subscribes. This path leaves autoRefresh
     * unchanged.
     */
    override fun showJobPostedDialog(job: Job): Maybe<*> = Maybe.defer {
        SimpleDialogActivity.displayForResult(this, DialogState.USER_JOB_POSTED, job)
    }

    /**
     * Both buttons restore the flag, but only the positive one tells the view model to collect
     * cash.
     */
    override fun showMarkPaidConfirmationDialog() {
        autoRefresh = false
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(R.string.confirmCollectCashDialogTitle)
            .setMessage(R.string.confirmCollectCashDialogMessage)
            .setNegativeButton(R.string.dialogButtonNo) { _, _ ->
                autoRefresh = true
            }
            .setPositiveButton(R.string.confirmCashCollectDialogButton) { _, _ ->
                autoRefresh = true
                vm.onCollectCashConfirmed()
            }
            .show()
    }

    override fun showPaymentDialog(
        job: Job,
        state: PaymentDialogState,
        invoice: Invoice
    ): Maybe<*> {
        // Deferring creates a fresh launch, with its own flag handling, for each subscription.
        return Maybe.defer<Boolean> {
            PaymentDialogActivity.display(this@InvoiceActivity, state, job = job, invoice = invoice)
                .doOnSubscribe { autoRefresh = false }
                .doOnComplete { autoRefresh = true }
        }
    }

    override fun showPaymentFailureDialog(message: String?) =
        SimpleDialogActivity.displayForResult(
            this,
            DialogState.PAYMENT_FAILURE,
            message = message
        )
            .doOnSubscribe {
                autoRefresh = false
            }
            .doOnComplete {
                autoRefresh = true
            }

    /**
     * Fire-and-forget: no result is returned and the flag is untouched.
     */
    override fun showPaymentTypeChangeRequestedDialog(job: Job, invoiceId: Long) {
        SimpleDialogActivity.display(this, DialogState.PAYMENT_TYPE_CHANGE_REQUESTED, job = job)
    }

    override fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    override fun getNameForAnalytics() = "invoice"

    /**
     * super is not called, so back never finishes the screen directly and the view model decides.
     */
    override fun onBackPressed() {
        vm.onBackPressed()
    }

    override fun showJobStatusScreen() {
        // Opens job status with an empty job holding only the current id; the !! requires vm.job
        // to already have an id.
        JobStatusActivity.start(this, JobDetails(Job.createEmptyJob(vm.job.id!!)))
    }
}
