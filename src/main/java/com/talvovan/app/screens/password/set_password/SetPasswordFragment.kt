/*
 * Runs the same set-password view model inside a fragment. newInstance packs the action and the
 * token into the arguments, and onCreate unpacks them into vm.init with the fragment as
 * interactor. Going back and returning to sign in are passed on to the host activity.
 */
package com.talvovan.app.screens.password.set_password

import android.os.Bundle
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.databinding.FragmentSetPasswordBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.screens.password.PasswordActionType

class SetPasswordFragment : BaseBoundVmFragment<FragmentSetPasswordBinding, SetPasswordViewModel>(
    R.layout.fragment_set_password,
    SetPasswordViewModel::class
), SetPasswordInteractor {

    companion object {
        private const val ACTION_TYPE = "ACTION_TYPE"
        private const val TOKEN = "TOKEN"

        /**
         * The token may be null. The action is required, because onCreate casts it without a null
         * check.
         */
        fun newInstance(action: PasswordActionType, token: String?) = SetPasswordFragment().apply {
            arguments = Bundle().apply {
                putString(TOKEN, token)
                putSerializable(ACTION_TYPE, action)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val token = arguments?.getString(TOKEN)
        // A fragment created without an ACTION_TYPE argument, for example not through newInstance,
        // fails this non-null cast.
        val action = arguments?.getSerializable(ACTION_TYPE) as PasswordActionType

        vm.init(action, this, token)
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun back() {
        activity?.onBackPressed()
    }

    override fun getNameForAnalytics() = "set_password"

    /**
     * The host activity must itself implement SetPasswordInteractor, or this cast throws a
     * ClassCastException.
     */
    override fun returnToSignIn() {
        (activity as SetPasswordInteractor).returnToSignIn()
    }
}
