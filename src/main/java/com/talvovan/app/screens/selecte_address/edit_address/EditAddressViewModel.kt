/*
 * Supplies the edit-address toolbar title and forwards back navigation to the activity, which
 * registers itself through init.
 */
package com.talvovan.app.screens.selecte_address.edit_address

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.ext.strRes
import com.talvovan.app.utils.weak
import java.util.Locale

class EditAddressViewModel : BaseViewModel(), ToolbarDataProvider {

    /**
     * Stays null until init runs, and goBack uses a safe call, so it does nothing in that case.
     */
    var interactor by weak<EditAddressInteractor>()

    /**
     * The title is the string resource upper-cased with the device's default locale.
     */
    override fun provideToolbarData(): ToolbarData = ToolbarData(
            title = strRes(R.string.editSavedAddressTitle).uppercase(Locale.getDefault())
    )

    fun init(interactor: EditAddressInteractor) {
        this.interactor = interactor
    }

    fun goBack() {
        interactor?.back()
    }

}
