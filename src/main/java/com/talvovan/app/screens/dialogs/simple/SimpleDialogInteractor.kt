package com.talvovan.app.screens.dialogs.simple

/**
 * Implemented by SimpleDialogActivity; called from SimpleDialogViewModel's button handlers.
 */
interface SimpleDialogInteractor {
    fun okClick()
    fun cancel()
    fun goToPlayStore()
}
