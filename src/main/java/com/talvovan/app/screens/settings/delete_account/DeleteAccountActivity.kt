/*
 * Hosts the delete account screen. On creation it passes itself to the view model as its
 * interactor, so request errors show here as a snackbar. The interface's finish is met by the
 * platform Activity's own finish.
 */
package com.talvovan.app.screens.settings.delete_account

import android.os.Bundle
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityDeleteAccountBinding
import com.talvovan.app.ext.showAsSnackbar

class DeleteAccountActivity : BaseBoundVmActivity<ActivityDeleteAccountBinding, DeleteAccountViewModel>(
    R.layout.activity_delete_account, DeleteAccountViewModel::class
), DeleteAccountInteractor {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Before this call, the view model's interactor is null and its error reports are dropped.
        vm.init(this)
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun getNameForAnalytics(): String = "delete_account"
}
