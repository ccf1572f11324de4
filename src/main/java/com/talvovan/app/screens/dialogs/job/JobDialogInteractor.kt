package com.talvovan.app.screens.dialogs.job

/**
 * Implemented by JobDialogActivity; called from JobDialogViewModel's button handlers.
 */
interface JobDialogInteractor {
    fun clickCancelJob()
    fun clickNo()
    fun clickViewJob()
}
