/*
 * Shows a payment or invoice dialog as its own activity and reports whether it was confirmed.
 * display packs the job, invoice and state into extras and starts the screen for a result,
 * onCreate reads them back for the view model, and the view model calls back through the
 * interactor.
 */
package com.talvovan.app.screens.dialogs.payment

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityPaymentDialogBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.startForResult
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import io.reactivex.Maybe

class PaymentDialogActivity : BaseBoundVmActivity<ActivityPaymentDialogBinding, PaymentDialogViewModel>(
    R.layout.activity_payment_dialog,
    PaymentDialogViewModel::class), PaymentDialogInteractor {

    companion object {
        private const val JOB_EXTRA = "job_extra"
        private val INVOICE_EXTRA = "invoice_extra"
        private const val EXTRA_DIALOG_STATE = "dialog_state"

        // emits false when the dialog result is empty or fails
        fun display(a: Activity, state: DialogState, job: Job, invoice: Invoice): Maybe<Boolean> {
            // Deferring builds the extras and launches the screen only on subscription, once for
            // each subscriber.
            return Maybe.defer {
                val extras = bundleOf(
                    JOB_EXTRA to job,
                    EXTRA_DIALOG_STATE to state,
                    INVOICE_EXTRA to invoice
                )

                // A completed result becomes true and an empty one false; onErrorComplete comes
                // last, so a failure completes the returned Maybe with no value.
                a.startForResult<PaymentDialogActivity>(extras = extras)
                    .andThen(Maybe.just(true))
                    .switchIfEmpty(Maybe.just(false))
                    .onErrorComplete()
            }
        }
    }

    override fun okClick() {
        // RESULT_OK is set before finishing so the caller receives it as this screen's result.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the three extras aren't all present, setup stops here and the non-null reads below
        // are never reached.
        if (!ensureExtras(JOB_EXTRA, INVOICE_EXTRA, EXTRA_DIALOG_STATE)) return

        val job = intent.getParcelableExtra<Job>(JOB_EXTRA)!!
        val invoice = intent.getParcelableExtra<Invoice>(INVOICE_EXTRA)!!
        val dialogState = intent.getSerializableExtra(EXTRA_DIALOG_STATE) as DialogState

        // The activity passes itself as the interactor, and only the job's service is forwarded.
        vm.init(this, invoice, dialogState, job.service)
    }

    override fun shouldTrackAsCurrentScreen() = false
}
