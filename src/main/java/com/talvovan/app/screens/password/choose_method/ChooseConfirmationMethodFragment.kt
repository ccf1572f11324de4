/*
 * Shows the screen where the user picks how to receive a confirmation code. The bound view model
 * is given this fragment as its interactor and calls back with the choice, and the fragment passes
 * that choice up to its host activity. The host activity must implement
 * ChooseConfirmationMethodInteractor, or the casts below throw ClassCastException.
 */
package com.talvovan.app.screens.password.choose_method

import android.os.Bundle
import android.view.View

import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.databinding.FragmentChooseConfirmationMethodBinding
import com.talvovan.app.screens.authorization.activation.CodeDeliveryMethod

class ChooseConfirmationMethodFragment :
    BaseBoundVmFragment<FragmentChooseConfirmationMethodBinding,
            ChooseConfirmationMethodViewModel>(
        R.layout.fragment_choose_confirmation_method,
        ChooseConfirmationMethodViewModel::class
    ),
    ChooseConfirmationMethodInteractor {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init is called without a user here, so the view model's user stays null.
        vm.init(this)
    }

    override fun openEnterPhoneScreen(deliveryMethod: CodeDeliveryMethod) {
        (activity as ChooseConfirmationMethodInteractor).openEnterPhoneScreen(deliveryMethod)
    }

    override fun openEnterEmailScreen() {
        (activity as ChooseConfirmationMethodInteractor).openEnterEmailScreen()
    }

    override fun getNameForAnalytics(): String = "choose_confirmation_method"
}
