package com.talvovan.app.screens.dialogs.payment

/**
 * What PaymentDialogActivity shows; PaymentDialogViewModel.init sets the title, subtitle and icon.
 */
enum class DialogState {
    USER_PAYMENT_COMPLETE,
    TECH_INVOICE_SENT,
    TECH_INVOICE_PAID
}
