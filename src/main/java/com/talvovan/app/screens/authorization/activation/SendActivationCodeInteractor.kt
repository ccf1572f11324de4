/*
 * Callbacks the activation code view model makes on its screen. The token defaults to empty.
 */
package com.talvovan.app.screens.authorization.activation

interface SendActivationCodeInteractor {
    fun callSupport()
    fun openEmailApp()
    fun showError(throwable: Throwable)
    fun onActivationCodeVerified(success: Boolean, token: String = "")
}
