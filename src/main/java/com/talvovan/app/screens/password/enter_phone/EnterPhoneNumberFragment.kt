/*
 * Hosts the phone-entry step of a confirmation-code flow. It reads a preset number and a delivery
 * method from its arguments and hands them to its view model. It then relays the view model's
 * navigation requests to the host activity. Instances must come from newInstance, and the host
 * activity must implement EnterPhoneNumberInteractor, because every callback is forwarded there by
 * cast.
 */
package com.talvovan.app.screens.password.enter_phone

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.databinding.FragmentEnterPhoneNumberBinding
import com.talvovan.app.screens.authorization.activation.CodeDeliveryMethod

class EnterPhoneNumberFragment : BaseBoundVmFragment<FragmentEnterPhoneNumberBinding, EnterPhoneNumberViewModel>(
    R.layout.fragment_enter_phone_number,
    EnterPhoneNumberViewModel::class
), EnterPhoneNumberInteractor {

    companion object {
        private const val EXTRA_PHONE = "EXTRA_PHONE"
        private const val EXTRA_DELIVERY_METHOD = "EXTRA_DELIVERY_METHOD"

        fun newInstance(
            deliveryMethod: CodeDeliveryMethod,
            presetPhoneNumber: String? = null
        ): EnterPhoneNumberFragment {
            return EnterPhoneNumberFragment().apply {
                arguments = bundleOf(
                    EXTRA_PHONE to presetPhoneNumber,
                    EXTRA_DELIVERY_METHOD to deliveryMethod
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null preset, for example when there is no signed-in user, is stored as null and
        // becomes an empty field.
        val phone = arguments?.getString(EXTRA_PHONE) ?: ""
        // A fragment created without newInstance has no delivery method, so this cast of null
        // throws.
        val deliveryMethod = arguments?.getSerializable(EXTRA_DELIVERY_METHOD) as CodeDeliveryMethod
        vm.init(this, phone, deliveryMethod)
    }

    // Interactor
    override fun openEnterCodeScreenCallMe(phoneNumber: String) {
        (activity as EnterPhoneNumberInteractor).openEnterCodeScreenCallMe(phoneNumber)
    }

    // Interactor
    override fun openEnterCodeScreenSms(phoneNumber: String) {
        (activity as EnterPhoneNumberInteractor).openEnterCodeScreenSms(phoneNumber)
    }

    override fun getNameForAnalytics(): String = "enter_phone"
}
