/*
 * Holds the state and logic of the set-password form, both for restoring a password with a token
 * and for changing the signed-in user's password. Each password edit recomputes submitEnabled.
 * setPassword first validates every field into its error property, then branches on action to the
 * matching ApiRepository request. Results arrive on the main thread and reach the screen through
 * the interactor, which init must supply along with action.
 */
package com.talvovan.app.screens.password.set_password

import com.auth0.android.jwt.JWT
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.dip
import com.talvovan.app.ext.userId
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.toast
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.impl.network.models.PasswordRestoreData
import com.talvovan.app.repositories.api.impl.network.models.PasswordUpdateData
import com.talvovan.app.screens.password.PasswordActionType
import com.talvovan.app.utils.validatePassword
import com.talvovan.app.utils.weak
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.github.brilelio.bindable_property.bindableProperty
import java.util.Locale

class SetPasswordViewModel: BaseViewModel(), ToolbarDataProvider {

    /**
     * These onChange callbacks read action through isRequiredDataEntered, so init must run before
     * any password field is set.
     */
    var newPassword: String by bindableProperty("", onChange = { submitEnabled = isRequiredDataEntered() })
    var newPasswordError: String by bindableProperty("")

    var confirmPassword: String by bindableProperty("", onChange = { submitEnabled = isRequiredDataEntered() })
    var confirmPasswordError: String by bindableProperty("")

    var currentPassword: String by bindableProperty("", onChange = { submitEnabled = isRequiredDataEntered() })
    var currentPasswordError: String by bindableProperty("")

    private var interactor: SetPasswordInteractor? by weak()
    var submitEnabled: Boolean by bindableProperty(false)

    lateinit var action: PasswordActionType

    private var token: String? = null

    fun setPassword() {
        // Validation always runs first. However, the restore and change branches check the token
        // or user id before isDataValid, so a missing id produces the generic error even when
        // field errors exist.
        validatePasswords()

        when (action) {
            PasswordActionType.RESTORE -> restorePassword()
            PasswordActionType.CHANGE -> changePassword()
        }
    }

    private fun restorePassword() {
        if (token == null) {
            interactor?.showError(Exception(strRes(R.string.changePasswordScreenError)))
            return
        }

        // The user id is taken from the token parsed as a JWT. A token without one stops here with
        // the same generic error.
        val userId = JWT(token!!).userId

        if (userId == null) {
            interactor?.showError(Exception(strRes(R.string.changePasswordScreenError)))
            return
        }

        if (!isDataValid()) return

        // The token is sent as a Bearer value. The call runs on the IO scheduler and reports on
        // the main thread. On success, restoring sends the user back to sign in.
        disposable += ApiRepository.restorePassword("Bearer $token", id = userId,
            PasswordRestoreData(newPassword = newPassword))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                toast(strRes(R.string.forgotPasswordScreenSuccessfullyChanged))
                interactor?.returnToSignIn()
            }, {
                Timber.d(it)
                // On failure, the submit button is re-enabled and the error is shown through the
                // interactor.
                submitEnabled = true
                showErrorMessage(it)
            })
    }

    private fun changePassword() {
        // Changing uses the stored credentials' user id instead of a token, and on success it only
        // goes back.
        val userId = credentialsManager.userId

        if (userId == null) {
            interactor?.showError(Exception(strRes(R.string.changePasswordScreenError)))
            return
        }

        if (!isDataValid()) return

        disposable += ApiRepository.updatePassword(userId,
            PasswordUpdateData(
                oldPassword = currentPassword,
                newPassword = newPassword
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                toast(strRes(R.string.forgotPasswordScreenSuccessfullyChanged))
                interactor?.back()
            }, {
                Timber.d(it)
                submitEnabled = true
                showErrorMessage(it)
            })
    }

    // The current password is only required when changing an existing password
    private fun isRequiredDataEntered() =
        newPassword.isNotEmpty() &&
                confirmPassword.isNotEmpty() &&
                (action != PasswordActionType.CHANGE || (action == PasswordActionType.CHANGE && currentPassword.isNotEmpty()))

    private fun isDataValid() = currentPasswordError.isEmpty() &&
            newPasswordError.isEmpty() &&
            confirmPasswordError.isEmpty() &&
            newPassword == confirmPassword

    private fun validatePasswords() {
        // The current password is validated only for CHANGE. For RESTORE its error is cleared, so
        // it cannot block isDataValid.
        currentPasswordError = if (action == PasswordActionType.CHANGE) currentPassword.validatePassword() else ""

        newPasswordError = newPassword.validatePassword()
        confirmPasswordError = confirmPassword.validatePassword()

        // A mismatch overrides any confirm error from validatePassword. For example, new "abc1"
        // with confirm "abc2" leaves the not-match text in confirmPasswordError, so isDataValid
        // fails and no request is sent.
        if (newPassword != confirmPassword) confirmPasswordError = strRes(R.string.forgotPasswordScreenNotMatch)
    }

    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    override fun provideToolbarData(): ToolbarData {
        return ToolbarData(
            title = strRes(R.string.changePasswordScreenTitle).uppercase(Locale.getDefault()),
            elevation = 6.dip
        )
    }

    /**
     * Both hosts call this in onCreate. setPassword and the field callbacks depend on action
     * already being set.
     */
    fun init(action: PasswordActionType, interactor: SetPasswordInteractor, token: String?) {
        this.action = action
        this.interactor = interactor
        this.token = token
    }

    fun back() {
        interactor?.back()
    }
}
