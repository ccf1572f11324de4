/*
 * Shows the sign-in screen and binds its SignInViewModel into the layout. Once the view exists, it
 * reads an optional address and flow from the host activity's intent and then starts the view
 * model. The fragment is the view model's SignInInteractor: register, activate, password recovery
 * and finish requests go to the host activity cast to AuthorizationInteractor. Errors are shown as
 * snackbars on the content view.
 */
package com.talvovan.app.screens.authorization.sign_in

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.databinding.FragmentSignInBinding
import com.talvovan.app.ext.hasExtra
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.Address
import com.talvovan.app.screens.authorization.AuthorizationInteractor
import com.talvovan.app.utils.analytics.Analytics
import com.talvovan.app.utils.analytics.Braze

class SignInFragment :
    BaseBoundVmFragment<FragmentSignInBinding, SignInViewModel>(
        R.layout.fragment_sign_in,
        SignInViewModel::class
    ),
    SignInInteractor {

    //region Baseclass dependencies
    override fun getNameForAnalytics() = "sign_in"
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setVariable(BR.vm, this@SignInFragment.vm)
        }

        var address: Address? = null
        // OTHER is kept when the intent carries no flow extra, and only MAIN and JOB log the start
        // event below.
        var flow = SignInViewModel.Flow.OTHER

        activity?.apply {
            if (hasExtra("EXTRA_ADDRESS")) {
                address = intent?.getParcelableExtra("EXTRA_ADDRESS")
            }

            if (hasExtra("EXTRA_FLOW")) {
                flow = intent.getSerializableExtra("EXTRA_FLOW") as SignInViewModel.Flow
            }
        }

        when (flow){
            SignInViewModel.Flow.MAIN -> Analytics.logEvent("sign_in_start")
            SignInViewModel.Flow.JOB -> Analytics.logEvent("sign_in_start")
            else -> { //do nothing
            }
        }

        // Runs on every view creation, after the layout variable is set, so the interactor,
        // address and flow are set again and the phone input is re-initialised with an empty
        // value.
        vm.init(this, address, flow)
    }

    override fun register(address: Address?) {
        activity?.apply {
            (this as AuthorizationInteractor).register(address)
            // The registration event is logged only while an activity is attached, after the
            // registration request has been sent.
            Braze.logStartsRegistration(this)
        }
    }

    override fun activateAccount() {
        (activity as AuthorizationInteractor).activateAccount()
    }

    override fun forgotPassword() {
        (activity as AuthorizationInteractor).recoverPassword()
    }

    override fun finish(success: Boolean) {
        (activity as AuthorizationInteractor).finish(success)
    }

    override val isRtl: Boolean
        get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * Runs the action with the activity as receiver, or silently skips it when the fragment has no
     * activity.
     */
    override fun doWithContext(action: Activity.() -> Unit) {
        activity?.action()
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }
}
