/*
 * Hosts the activation code screen. In onCreate it reads the code type, delivery target and
 * delivery method from its arguments and passes them to its view model, with itself as the
 * interactor. Callbacks from the view model for support calls, errors and verification results go
 * to the host activity, which must itself implement SendActivationCodeInteractor. Only opening the
 * email app is handled here. Instances should be built through newInstance so the argument keys
 * match what onCreate reads.
 */
package com.talvovan.app.screens.authorization.activation

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.CreationExtras
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.databinding.FragmentSendActivationCodeBinding
import com.talvovan.app.utils.openEmailApp

class SendActivationCodeFragment :
    BaseBoundVmFragment<FragmentSendActivationCodeBinding, SendActivationCodeViewModel>(
        R.layout.fragment_send_activation_code,
        SendActivationCodeViewModel::class
    ), SendActivationCodeInteractor {

    override fun getNameForAnalytics() = "send_activation_code"

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so the view model is set up once per fragment
        // instance. A missing delivery target falls back to an empty string.
        vm.init(
            this,
            arguments?.getSerializable(CONFIRMATION_CODE_TYPE) as ConfirmationCodeType,
            arguments?.getString(CODE_DELIVERY_TARGET) ?: "",
            arguments?.getSerializable(CODE_DELIVERY_METHOD) as CodeDeliveryMethod
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OR-ing keeps the existing paint flags and only adds underlining to the support link.
        binding.contactSupportButton.paintFlags =
            binding.contactSupportButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * The host activity is cast without a safe call, so a host that does not implement the
     * interface throws ClassCastException.
     */
    override fun callSupport() {
        (activity as SendActivationCodeInteractor).callSupport()
    }

    override fun openEmailApp() {
        activity?.openEmailApp("support@mail.example")
    }

    override fun showError(throwable: Throwable) {
        // Handle errors from ViewModel and relay to parent activity
        (activity as SendActivationCodeInteractor).showError(throwable)
    }

    override fun onActivationCodeVerified(success: Boolean, token: String) {
        // Handle activation result and relay to parent activity
        (activity as SendActivationCodeInteractor).onActivationCodeVerified(success, token)
    }

    companion object {
        private const val CONFIRMATION_CODE_TYPE = "CONFIRMATION_CODE_TYPE"
        private const val CODE_DELIVERY_TARGET = "CODE_DELIVERY_TARGET"
        private const val CODE_DELIVERY_METHOD = "CODE_DELIVERY_METHOD"

        fun newInstance(
            type: ConfirmationCodeType,
            deliveryTarget: String = "",
            deliveryMethod: CodeDeliveryMethod = CodeDeliveryMethod.SMS
        ) =
            SendActivationCodeFragment().apply {
                // Enums are Serializable, so bundleOf stores them in the form that onCreate reads
                // back with getSerializable.
                arguments = bundleOf(
                    CONFIRMATION_CODE_TYPE to type,
                    CODE_DELIVERY_TARGET to deliveryTarget,
                    CODE_DELIVERY_METHOD to deliveryMethod
                )
            }
    }
}
