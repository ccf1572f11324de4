/*
 * Callback through which the dialog reports which button was clicked.
 */
package com.talvovan.app.screens.dialogs.large_dialog

import com.talvovan.app.screens.dialogs.DialogButtonItem

interface LargeDialogInteractor {
    fun onDialogButtonClick(item: DialogButtonItem)
}
