package com.talvovan.app.screens.dialogs.custom_view

/**
 * What CustomViewDialogActivity shows; CustomViewDialogViewModel.init sets the title, buttons and
 * content layout.
 */
enum class DialogState {
    LOCATION_PERMISSION_REQUIRED
}
