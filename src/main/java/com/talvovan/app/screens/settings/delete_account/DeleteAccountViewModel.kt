/*
 * Drives the delete account form. A button press checks the password and, if it passes and a user
 * id is known, sends a delete request for that user. requestInProgress stays true while the
 * request runs. On success a long toast is shown and the credentials manager logs the user out;
 * this path does not call finish. On failure the error is logged and handed to the interactor,
 * which must first be set through init.
 */
package com.talvovan.app.screens.settings.delete_account

import android.widget.Toast
import com.talvovan.app.App
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.di.DI
import com.talvovan.app.ext.async
import com.talvovan.app.ext.strRes
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.impl.network.models.DeleteAccountData
import com.talvovan.app.utils.validatePassword
import com.talvovan.app.utils.weak
import org.kodein.di.generic.instance
import timber.log.Timber
import com.github.brilelio.bindable_property.bindableProperty

class DeleteAccountViewModel : BaseViewModel() {
    private val credentialsManager: ICredentialsManager by DI.instance()

    private var interactor: DeleteAccountInteractor? by weak()

    var passwordError by bindableProperty("")

    var password by bindableProperty("")

    var requestInProgress by bindableProperty(false)

    fun buttonClicked() {
        if (isPasswordValid()) {
            // With a null user id the click ends silently: nothing is sent and no error is shown.
            val userId = credentialsManager.userId ?: return

            disposable.add(
                ApiRepository.deleteAccount(
                    userId,
                    DeleteAccountData(password = password)
                )
                    .async()
                    .doOnSubscribe { requestInProgress = true }
                    .subscribe({
                        requestInProgress = false

                        Toast.makeText(
                            App.app,
                            strRes(R.string.deleteYourAccountRequesterBody),
                            Toast.LENGTH_LONG
                        ).show()

                        // The logout follows the toast; the screen itself is not closed here.
                        credentialsManager.logOut()
                    }, {
                        requestInProgress = false
                        Timber.d(it)
                        interactor?.showError(it)
                    })
            )
        }
    }

    private fun isPasswordValid(): Boolean {
        // A non-empty message both shows under the field and blocks the request.
        passwordError = password.validatePassword()

        return passwordError.isEmpty()
    }

    fun init(interactor: DeleteAccountInteractor) {
        this.interactor = interactor
    }

    /**
     * Does nothing if init was never called.
     */
    fun finish() {
        interactor?.finish()
    }
}
