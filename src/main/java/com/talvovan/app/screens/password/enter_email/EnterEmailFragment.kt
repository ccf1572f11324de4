/*
 * Shows the email entry screen. An optional preset email travels in the arguments bundle from
 * newInstance to onCreate, where it seeds the view model. Once the view model accepts the address,
 * the fragment hands it to the host activity, which must implement EnterEmailInteractor.
 */
package com.talvovan.app.screens.password.enter_email

import android.os.Bundle

import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.databinding.FragmentEnterEmailBinding

class EnterEmailFragment :
    BaseBoundVmFragment<FragmentEnterEmailBinding, EnterEmailViewModel>(
        R.layout.fragment_enter_email,
        EnterEmailViewModel::class
    ),
    EnterEmailInteractor {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key, as after newInstance() with no preset, gives an empty string.
        val email = arguments?.getString(EMAIL) ?: ""

        vm.init(this, email)
    }

    override fun openEnterCodeScreenEmail(email: String) {
        (activity as EnterEmailInteractor).openEnterCodeScreenEmail(email)
    }

    override fun getNameForAnalytics(): String = "enter_email"

    companion object {

        fun newInstance(presetEmail: String? = null): EnterEmailFragment {
            val fragment = EnterEmailFragment()

            val args = Bundle()
            // Nothing is stored for a null preset, so onCreate falls back to an empty string.
            presetEmail?.let {
                args.putString(EMAIL, it)
            }
            fragment.arguments = args

            return fragment
        }

        private const val EMAIL = "EMAIL"
    }
}
