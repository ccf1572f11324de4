/*
 * Holds the bindable text, visibility and layout values for the custom view dialog and forwards
 * its two button clicks to an interactor. init must be called first: it records the state and
 * fills in the values for it. Any state other than LOCATION_PERMISSION_REQUIRED keeps the
 * defaults: empty title, OK text, hidden cancel button and layout 0.
 */
package com.talvovan.app.screens.dialogs.custom_view

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.strRes
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty

@Suppress("MemberVisibilityCanBePrivate")
class CustomViewDialogViewModel : BaseViewModel() {

    var dialogState: DialogState by bindableProperty(DialogState.LOCATION_PERMISSION_REQUIRED)
        private set
    var imageId by bindableProperty(0)
    var showHeaderImage by bindableProperty(false)
        private set
    var title by bindableProperty("")

    /**
     * Stays 0 unless init picks a layout; the activity inflates whatever is here right after
     * calling init.
     */
    var contentLayoutId by bindableProperty(0)
    var cancelButtonVisibility by bindableProperty(false)
        private set
    var actionButtonText by bindableProperty(strRes(R.string.dialogButtonOk))
        private set
    var cancelButtonText by bindableProperty(strRes(R.string.dialogActionCancel))
        private set
    /**
     * May be null, so both click handlers call through ?. and then do nothing.
     */
    private var interactor: CustomViewDialogInteractor? by weak()


    fun init(interactor: CustomViewDialogInteractor, dialogState: DialogState) {
        this.interactor = interactor
        this.dialogState = dialogState
        when (dialogState) {
            DialogState.LOCATION_PERMISSION_REQUIRED -> {
                title = strRes(R.string.locationPermissionDialogTitle)
                actionButtonText = strRes(R.string.locationPermissionDialogButtonText)
                cancelButtonVisibility = true
                cancelButtonText = strRes(R.string.locationPermissionDialogCancelButtonText)
                contentLayoutId = R.layout.view_locaton_permission_dialog
            }
            else -> {}
        }
    }


    fun onActionClick() {
        interactor?.okClick()
    }

    fun onCancelClick() {
        interactor?.cancel()
    }
}
