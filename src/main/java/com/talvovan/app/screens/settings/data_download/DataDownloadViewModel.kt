/*
 * Holds the data download form's email and password, checks both when the button is pressed and,
 * if they pass, sends an export request for the signed-in user. Each check writes its message into
 * a bound error field, and an empty message means the field passed. While the request runs,
 * requestInProgress is true. On success a long toast naming the email is shown and the screen is
 * closed. On failure the error is logged and passed to the interactor. init must be called first,
 * or errors and finish have nowhere to go.
 */
package com.talvovan.app.screens.settings.data_download

import android.widget.Toast
import com.talvovan.app.App
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.di.DI
import com.talvovan.app.ext.async
import com.talvovan.app.ext.strRes
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.impl.network.models.ExportAccountData
import com.talvovan.app.utils.validateEmail
import com.talvovan.app.utils.validatePassword
import com.talvovan.app.utils.weak
import org.kodein.di.generic.instance
import timber.log.Timber
import com.github.brilelio.bindable_property.bindableProperty

class DataDownloadViewModel : BaseViewModel() {
    private val credentialsManager: ICredentialsManager by DI.instance()

    private var interactor: DataDownloadInteractor? by weak()

    /**
     * Starts with the current user's email, or empty when there is no user or no email.
     */
    var email by bindableProperty(credentialsManager.user?.email.orEmpty(), true)
    var emailError by bindableProperty("")
    var passwordError by bindableProperty("")

    var password by bindableProperty("")

    var requestInProgress by bindableProperty(false)

    fun buttonClicked() {
        // The && stops at the first failure: with a bad email the password is not checked, so
        // passwordError keeps whatever value it had before.
        if (isEmailValid() && isPasswordValid()) {
            // With no user id the click does nothing: no request is sent and no error is shown.
            val userId = credentialsManager.userId ?: return

            disposable.add(
                ApiRepository.exportAccountData(
                    userId,
                    ExportAccountData(email = email, password = password)
                )
                    .async()
                    .doOnSubscribe { requestInProgress = true }
                    .subscribe({
                        // requestInProgress is reset in both callbacks, so the form unlocks
                        // however the request ends.
                        requestInProgress = false

                        Toast.makeText(
                            App.app, strRes(R.string.downloadRequestedBody, email), Toast.LENGTH_LONG
                        ).show()

                        finish()
                    }, {
                        requestInProgress = false
                        Timber.d(it)
                        interactor?.showError(it)
                    })
            )
        }
    }

    private fun isEmailValid(): Boolean {
        email = email.trim()
        emailError = email.validateEmail()

        return emailError.isEmpty()
    }

    private fun isPasswordValid(): Boolean {
        passwordError = password.validatePassword()

        return passwordError.isEmpty()
    }

    fun init(interactor: DataDownloadInteractor) {
        this.interactor = interactor
    }

    fun finish() {
        interactor?.finish()
    }
}
