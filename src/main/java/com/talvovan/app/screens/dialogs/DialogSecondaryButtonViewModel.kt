/*
 * A distinct type for secondary buttons that adds no behaviour of its own.
 */
package com.talvovan.app.screens.dialogs

class DialogSecondaryButtonViewModel(
    item: DialogButtonItem,
    interactor: DialogButtonInteractor
) : DialogButtonViewModel(item, interactor)
