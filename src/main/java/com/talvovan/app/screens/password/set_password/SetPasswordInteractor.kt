/*
 * Callbacks the view model uses to make its host go back, return to sign in, or show an error.
 */
package com.talvovan.app.screens.password.set_password

interface SetPasswordInteractor {

    fun back()

    fun returnToSignIn()

    fun showError(throwable: Throwable)
}
