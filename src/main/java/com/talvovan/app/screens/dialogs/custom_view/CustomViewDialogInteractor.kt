package com.talvovan.app.screens.dialogs.custom_view

/**
 * Implemented by CustomViewDialogActivity; called from CustomViewDialogViewModel's button handlers.
 */
interface CustomViewDialogInteractor {
    fun okClick()
    fun cancel()
}
