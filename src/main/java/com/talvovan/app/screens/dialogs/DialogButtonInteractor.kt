/*
 * Callback through which dialog button view models report which item was clicked.
 */
package com.talvovan.app.screens.dialogs

interface DialogButtonInteractor {
    fun onDialogButtonClick(item: DialogButtonItem)
}
