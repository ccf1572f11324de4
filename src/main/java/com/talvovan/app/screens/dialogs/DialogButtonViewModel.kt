/*
 * Exposes a button's label to the view and forwards a click, with its item, to the interactor.
 */
package com.talvovan.app.screens.dialogs

open class DialogButtonViewModel(
    val item: DialogButtonItem,
    val interactor: DialogButtonInteractor
) {

    val buttonText: String get() = item.buttonText

    fun onClick() {
        interactor.onDialogButtonClick(item)
    }

}
