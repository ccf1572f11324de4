/*
 * Fills the payment dialog's bindable title, subtitle, image and invoice from a DialogState and
 * forwards button actions to the hosting screen. init must run first, since it stores the
 * interactor the actions go to.
 */
package com.talvovan.app.screens.dialogs.payment

import com.github.brilelio.bindable_property.bindableProperty
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Service
import com.talvovan.app.utils.weak

class PaymentDialogViewModel: BaseViewModel() {
    /**
     * Held weakly, so the view model does not keep the activity alive.
     */
    private var interactor: PaymentDialogInteractor? by weak()

    var title by bindableProperty("")
    var subtitle by bindableProperty("")
    var imageId by bindableProperty(0)
    var invoice by bindableProperty<Invoice?>(null)

    fun init(interactor: PaymentDialogInteractor, invoice: Invoice, dialogState: DialogState, service: Service) {
        this.interactor = interactor
        this.invoice = invoice

        // These defaults stand unless a branch replaces them; TECH_INVOICE_PAID keeps both,
        // showing the completion subtitle and the ok icon.
        subtitle = strRes(R.string.dialogSubtitlePaymentComplete)
        imageId = R.drawable.ic_dialog_ok

        when(dialogState) {
            DialogState.USER_PAYMENT_COMPLETE -> {
                title = strRes(R.string.dialogTitlePaymentComplete)
                subtitle = strRes(R.string.dialogSubtitlePaymentComplete)
            }
            DialogState.TECH_INVOICE_SENT -> {
                title = strRes(R.string.dialogTitleInvoiceSent)
                // For a sent invoice, the service's own name and icon replace the default subtitle
                // and image.
                subtitle = service.name
                imageId = service.iconId
            }
            DialogState.TECH_INVOICE_PAID -> {
                title = strRes(R.string.dialogTitleInvoicePaid)
            }
        }
    }

    fun finish() {
        // Does nothing if the interactor is unset or already released.
        interactor?.finish()
    }

    /**
     * Throws if the interactor is null, so it relies on init having run.
     */
    fun okClick() = interactor!!.okClick()
}
