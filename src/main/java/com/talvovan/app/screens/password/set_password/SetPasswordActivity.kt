/*
 * Runs the set-password screen as a standalone activity. It reads the action type and an optional
 * token from the launching intent, then passes them to the view model's init together with itself.
 * The activity then serves as the interactor the view model calls to show errors, go back or close
 * the screen.
 */
package com.talvovan.app.screens.password.set_password

import android.os.Bundle
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivitySetPasswordBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.screens.password.PasswordActionType

class SetPasswordActivity : BaseBoundVmActivity<ActivitySetPasswordBinding, SetPasswordViewModel>(
    R.layout.activity_set_password,
    SetPasswordViewModel::class
), SetPasswordInteractor {

    companion object {
        const val EXTRA_ACTION_TYPE = "EXTRA_ACTION_TYPE"
        const val EXTRA_TOKEN = "EXTRA_TOKEN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When ensureExtras returns false, onCreate stops here, so the view model never receives
        // an action or an interactor.
        if (!ensureExtras(EXTRA_ACTION_TYPE)) return

        val token = intent.getStringExtra(EXTRA_TOKEN)
        val action = intent.getSerializableExtra(EXTRA_ACTION_TYPE) as PasswordActionType

        vm.init(action, this, token)
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun back() {
        onBackPressed()
    }

    override fun getNameForAnalytics() = "set_password"

    /**
     * For this host, returning to sign in simply finishes the activity.
     */
    override fun returnToSignIn() {
        finish()
    }
}
