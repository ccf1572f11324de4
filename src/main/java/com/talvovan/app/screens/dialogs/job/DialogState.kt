package com.talvovan.app.screens.dialogs.job

/**
 * What JobDialogActivity shows; JobDialogViewModel.init sets the texts per state.
 */
enum class DialogState {
    JOB_CANCEL,
    TECH_JOB_POSTED
}
