/*
 * Hosts the screen for paying several invoices of one job together. It reads the job details, a
 * list of invoice numbers and an optional all-invoices flag from its intent, attaches the view
 * model's sub-models to their recyclers, and hands itself to the view model as
 * PayInvoicesInteractor. Through that interface the view model opens online payment, the failure
 * dialog, the dialer, the attachment viewer and the invoice screen, and closes the screen. The
 * static map view is held in a field and receives the activity's create, start, resume, pause,
 * stop, destroy, save-state and low-memory calls. Callers launch it with start, or with
 * startForResult, which turns the returned result into a Maybe<Boolean>.
 */
package com.talvovan.app.screens.invoice.multiple

import androidx.core.os.bundleOf
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import org.jetbrains.anko.startActivity
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityPayInvoicesBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.Attachment
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.PaymentType
import com.talvovan.app.screens.add_note.ViewableAttachmentInteractor
import com.talvovan.app.screens.attachment_viewer.AttachmentViewerActivity
import com.talvovan.app.screens.common.location.GeolocationActivity
import com.talvovan.app.screens.dialogs.simple.DialogState
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.invoice.InvoiceHelper
import com.talvovan.app.screens.payment.OnlinePaymentActivity
import com.talvovan.app.utils.mapview.StaticMapView
import io.reactivex.Completable
import io.reactivex.Maybe
import rx_activity_result2.RxActivityResult

class PayInvoicesActivity :
    BaseBoundVmActivity<ActivityPayInvoicesBinding, PayInvoicesViewModel>(
        layoutId = R.layout.activity_pay_invoices,
        vmClass = PayInvoicesViewModel::class
    ),
    PayInvoicesInteractor,
    ViewableAttachmentInteractor,
    StaticMapView.Interactor {

    /**
     * Nullable because it is only assigned in onCreate. If onCreate returns early on missing
     * extras, it stays null, and every forward below becomes a no-op through the safe calls.
     */
    private var geolocationView: StaticMapView? = null

    override fun showLocationMap(location: Location) {
        GeolocationActivity.start(this, location, true)
    }

    /**
     * Runs the action immediately, passing this activity as its Context.
     */
    override fun doWithContext(action: (Context) -> Unit) = action.invoke(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If ensureExtras reports that either required extra is missing, setup stops here. The
        // all-invoices flag is optional and defaults to false.
        if (!ensureExtras(JOB_DETAILS_EXTRA, INVOICE_IDS_EXTRA)) return

        val jobDetails = intent.getParcelableExtra<JobDetails>(JOB_DETAILS_EXTRA)!!
        // Holds each invoice's number, as put in by start and startForResult.
        val invoiceIds = intent.getSerializableExtra(INVOICE_IDS_EXTRA) as List<Long>
        val isAllInvoices = intent.getBooleanExtra(IS_ALL_INVOICES_EXTRA, false)

        geolocationView = binding.content.geolocationView

        vm.noteViewModel.attachRecycler(binding.content.noteLayout.recycler)
        vm.followUpNoteViewModel.attachRecycler(binding.content.followUpNote.recycler)
        vm.issuesSummaryViewModel.initRecycler(binding.content.unitsIssuesSubtotal.issuesRecycler, false)
        vm.feeSummaryViewModel.initRecycler(binding.content.additionalFeeSubtotal.feesRecycler)
        vm.paymentSectionViewModel.initRecycler(binding.content.paymentSection.paymentTypeRecycler)

        // The map gets onCreate with the saved state before init. init is given this activity,
        // which implements StaticMapView.Interactor, and an empty callback.
        geolocationView?.onCreate(savedInstanceState)
        geolocationView?.init(this) {}

        // The note, follow-up, issues, fee and payment sub-models get their recyclers before init.
        // The discounts recycler is set up only after it.
        vm.init(this, this, jobDetails, invoiceIds, isAllInvoices)
        vm.initDiscountsRecycler(binding.content.discountSection.discountsRecycler)
    }

    override fun onDestroy() {
        geolocationView?.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        geolocationView?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Teardown callbacks forward to the map before calling super, while onStart and onResume call
     * super first. So the map is started after the activity and stopped before it.
     */
    override fun onPause() {
        geolocationView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        geolocationView?.onResume()
    }

    /**
     * The map writes its state into the same bundle before super saves the activity's state.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        geolocationView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        geolocationView?.onStart()
    }

    override fun onStop() {
        geolocationView?.onStop()
        super.onStop()
    }

    /**
     * The tapped coordinates are ignored; the view model decides what follows.
     */
    override fun onMapClick(latitude: Double, longitude: Double) {
        vm.viewLocationMap()
    }

    override fun openAttachmentViewer(attachment: List<Attachment>, selectedItemIndex: Int): Completable =
        AttachmentViewerActivity.start(this, attachment, selectedItemIndex)

    /**
     * Always sets RESULT_OK, so finishWithResult(false) still reaches startForResult as
     * Maybe.just(false) rather than as an empty result.
     */
    override fun finishWithResult(success: Boolean) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(EXTRA_RESULT_SUCCESS, success)
        )
        finish()
    }

    /**
     * Passes the URL, job id and invoice ids to OnlinePaymentActivity; paymentType is not passed
     * on.
     */
    override fun payInvoices(paymentType: PaymentType, paymentUrl: String, jobId: Long, invoiceIds: List<Long>) =
        OnlinePaymentActivity.startForResultWithPaymentUrl(
            this,
            paymentUrl,
            jobId,
            invoiceIds
        )

    override fun showPaymentFailureDialog(message: String?) = SimpleDialogActivity.displayForResult(
        this,
        DialogState.PAYMENT_FAILURE,
        message = message
    )

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still places the call.
     */
    override fun callToTech(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.fromParts("tel", phoneNumber, "")
        }
        startActivity(intent)
    }

    override fun showErrorMessage(throwable: Throwable) = throwable.showAsSnackbar(binding.contentView)

    override fun openInvoice(job: Job, invoice: Invoice, fee: Fee?) {
        InvoiceHelper.openInvoice(this, invoice, fee, job, false)
    }

    companion object {

        private const val JOB_DETAILS_EXTRA = "JOB_DETAILS_EXTRA"
        private const val INVOICE_IDS_EXTRA = "INVOICE_IDS_EXTRA"
        private const val IS_ALL_INVOICES_EXTRA = "IS_ALL_INVOICES_EXTRA"

        private const val EXTRA_RESULT_SUCCESS = "RESULT_SUCCESS"

        /**
         * Plain launch: the result set by finishWithResult is not read by this path.
         */
        fun start(
            ctx: Context,
            jobDetailsExtra: JobDetails,
            invoices: List<Invoice>,
            isAllInvoices: Boolean = false
        ) {
            ctx.startActivity<PayInvoicesActivity>(
                JOB_DETAILS_EXTRA to jobDetailsExtra,
                INVOICE_IDS_EXTRA to invoices.map { invoice -> invoice.number },
                IS_ALL_INVOICES_EXTRA to isAllInvoices
            )
        }

        fun startForResult(
            activity: Activity,
            jobDetailsExtra: JobDetails,
            invoices: List<Invoice>,
            isAllInvoices: Boolean = false
        ): Maybe<Boolean> {
            // The extras are built eagerly, so the invoice list is mapped when startForResult is
            // called, not on subscription.
            val extras = bundleOf(
                JOB_DETAILS_EXTRA to jobDetailsExtra,
                INVOICE_IDS_EXTRA to invoices.map { invoice -> invoice.number },
                IS_ALL_INVOICES_EXTRA to isAllInvoices
            )
            // defer starts the activity only on subscription, and it starts it again for each new
            // subscription. A RESULT_OK reply without the success extra also completes empty.
            // Otherwise the stored Boolean is emitted; for example, finishWithResult(true) yields
            // true.
            return Maybe.defer {
                RxActivityResult.on(activity)
                    .startIntent(
                        Intent(activity, PayInvoicesActivity::class.java).apply { putExtras(extras) }
                    )
                    .firstElement()
                    // cancelled results complete empty
                    .filter { result -> result.resultCode() == Activity.RESULT_OK }
                    .flatMap { result ->
                        result.data()?.extras?.get(EXTRA_RESULT_SUCCESS)?.let { success ->
                            return@flatMap Maybe.just(success as Boolean)
                        } ?: return@flatMap Maybe.empty<Boolean>()
                    }
            }
        }
    }
}
