/*
 * Runs password recovery as fragments swapped in one container: choose a method, enter a phone
 * number or email, enter the received code, then set a new password. Each fragment reports through
 * an interactor interface this activity implements. Each callback builds the next fragment with
 * the data it needs and pre-fills contact details from the signed-in user when there is one. A
 * verified code yields a token that the password screen uses in RESTORE mode.
 */
package com.talvovan.app.screens.password.recover_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.databinding.ActivityRecoverPasswordBinding
import com.talvovan.app.di.DI
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.screens.authorization.activation.CodeDeliveryMethod
import com.talvovan.app.screens.authorization.activation.ConfirmationCodeType
import com.talvovan.app.screens.authorization.activation.SendActivationCodeFragment
import com.talvovan.app.screens.authorization.activation.SendActivationCodeInteractor
import com.talvovan.app.screens.password.PasswordActionType
import com.talvovan.app.screens.password.choose_method.ChooseConfirmationMethodFragment
import com.talvovan.app.screens.password.choose_method.ChooseConfirmationMethodInteractor
import com.talvovan.app.screens.password.enter_email.EnterEmailFragment
import com.talvovan.app.screens.password.enter_email.EnterEmailInteractor
import com.talvovan.app.screens.password.enter_phone.EnterPhoneNumberFragment
import com.talvovan.app.screens.password.enter_phone.EnterPhoneNumberInteractor
import com.talvovan.app.screens.password.set_password.SetPasswordFragment
import com.talvovan.app.screens.password.set_password.SetPasswordInteractor
import com.talvovan.app.utils.CountryUtils
import com.talvovan.app.utils.dialSupport
import com.talvovan.app.utils.openEmailApp
import org.kodein.di.generic.instance

class RecoverPasswordActivity :
    BaseBoundVmActivity<ActivityRecoverPasswordBinding, RecoverPasswordViewModel>(
        R.layout.activity_recover_password,
        RecoverPasswordViewModel::class
    ), RecoverPasswordInteractor, ChooseConfirmationMethodInteractor, EnterPhoneNumberInteractor,
    EnterEmailInteractor, SendActivationCodeInteractor, SetPasswordInteractor {

    /**
     * Resolved through the DI container. Its user may be null, and then the entry screens start
     * empty.
     */
    private val credentialManager by DI.instance<ICredentialsManager>()

    companion object {
        fun start(ctx: Context) {
            val intent = Intent(ctx, RecoverPasswordActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm.init(this)

        // On recreation the fragment manager restores the current step, so the first screen is
        // added only on a fresh start; otherwise it would replace the restored step. This is the
        // only screen committed with false; every later screen passes true.
        if (savedInstanceState == null) {
            ChooseConfirmationMethodFragment().replaceAndCommit(R.id.fragmentContainer, false)
        }
    }

    // region Interactor

    override fun showError(throwable: Throwable) {
        // Errors from any step show as a snackbar on the activity's content view.
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun back() {
        onBackPressed()
    }

    override fun openEnterPhoneScreen(deliveryMethod: CodeDeliveryMethod) {
        // Pre-fills the field with the signed-in user's number; with no user, null is passed and
        // the field starts empty.
        val phone = credentialManager.user?.phoneNumber
        EnterPhoneNumberFragment.newInstance(deliveryMethod, phone).replaceAndCommit(
            R.id.fragmentContainer,
            true
        )
    }

    override fun openEnterEmailScreen() {
        val email = credentialManager.user?.email
        EnterEmailFragment.newInstance(email).replaceAndCommit(
            R.id.fragmentContainer,
            true
        )
    }

    // endregion

    // region Interactor

    override fun openEnterCodeScreenCallMe(phoneNumber: String) {
        // The call, SMS and email paths build the same PASSWORD_RECOVERY_CODE screen and differ
        // only in identifier and delivery method. The phone number arrives with its formatting
        // already stripped by EnterPhoneNumberViewModel.
        SendActivationCodeFragment.newInstance(
            ConfirmationCodeType.PASSWORD_RECOVERY_CODE,
            phoneNumber,
            CodeDeliveryMethod.CALL_ME
        ).replaceAndCommit(
            R.id.fragmentContainer,
            true
        )
    }

    override fun openEnterCodeScreenSms(phoneNumber: String) {
        SendActivationCodeFragment.newInstance(
            ConfirmationCodeType.PASSWORD_RECOVERY_CODE,
            phoneNumber,
            CodeDeliveryMethod.SMS
        ).replaceAndCommit(
            R.id.fragmentContainer,
            true
        )
    }

    // endregion

    // region Interactor

    override fun openEmailApp() {
        openEmailApp("support@mail.example")
    }

    // endregion

    // region Interactor

    override fun openEnterCodeScreenEmail(email: String) {
        SendActivationCodeFragment.newInstance(
            ConfirmationCodeType.PASSWORD_RECOVERY_CODE,
            email,
            CodeDeliveryMethod.EMAIL
        ).replaceAndCommit(
            R.id.fragmentContainer,
            true
        )
    }

    // endregion

    // region Interactor

    override fun onActivationCodeVerified(success: Boolean, token: String) {
        // On success the returned token goes to the password screen in RESTORE mode; on failure
        // the activity goes back one step instead of advancing.
        if (success) {
            SetPasswordFragment.newInstance(PasswordActionType.RESTORE, token).replaceAndCommit(
                R.id.fragmentContainer,
                true
            )
        } else {
            onBackPressed()
        }
    }

    // endregion

    override fun returnToSignIn() {
        // Closing the activity ends the whole flow, whichever step is showing.
        finish()
    }

    // region Interactor

    override fun callSupport() {
        // The number is shown for confirmation first. Only the positive button dials, and cancel
        // just dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.callSupportDialogTitle)
            .setMessage(CountryUtils.supportPhoneNumber())
            .setPositiveButton(R.string.callSupportDialogCallButtonTitle) { _, _ ->
                dialSupport()
            }
            .setNegativeButton(R.string.dialogActionCancel, null)
            .show()
    }

    // endregion

    override fun getNameForAnalytics(): String = "recover_password"
}
