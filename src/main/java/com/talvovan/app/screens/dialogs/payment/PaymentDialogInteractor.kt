package com.talvovan.app.screens.dialogs.payment

/**
 * Implemented by PaymentDialogActivity; finish is met by Activity's own method.
 */
interface PaymentDialogInteractor {
    fun okClick()
    fun finish()
}
