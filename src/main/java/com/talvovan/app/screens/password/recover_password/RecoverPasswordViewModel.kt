/*
 * Supplies the recovery screen's toolbar title and forwards back requests to the activity's
 * interactor.
 */
package com.talvovan.app.screens.password.recover_password

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.ext.strRes
import com.talvovan.app.utils.weak
import java.util.Locale

class RecoverPasswordViewModel : BaseViewModel(), ToolbarDataProvider {

    private var interactor: RecoverPasswordInteractor? by weak()

    override fun provideToolbarData(): ToolbarData {
        // Uppercased with the device's default locale, so the casing follows that locale's rules.
        return ToolbarData(strRes(R.string.forgotPasswordScreenTitle).uppercase(Locale.getDefault()))
    }

    fun back() {
        interactor?.back()
    }

    /**
     * The default of null leaves back() doing nothing until an interactor is set.
     */
    fun init(interactor: RecoverPasswordInteractor? = null) {
        this.interactor = interactor
    }
}
