/*
 * Callbacks the delete account view model uses to report a failed request and to close its screen.
 */
package com.talvovan.app.screens.settings.delete_account

interface DeleteAccountInteractor {
    fun showError(throwable: Throwable)

    fun finish()
}
