/*
 * Callbacks from the dialog's view model to the screen that hosts it.
 */
package com.talvovan.app.screens.dialogs.configurable_dialog

import com.talvovan.app.screens.dialogs.DialogButtonItem

interface ConfigurableDialogInteractor {
    fun onDialogButtonClick(item: DialogButtonItem)
    fun onClickOutside()
}
