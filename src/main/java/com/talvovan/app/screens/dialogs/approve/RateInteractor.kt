/*
 * UI actions the rate screen's view model asks its hosting activity to perform.
 */
package com.talvovan.app.screens.dialogs.approve

interface RateInteractor {

    fun showErrorSnackbar(throwable: Throwable)

    fun showRateAppDialog(onDismiss: () -> Unit)

    fun finish()

    fun onBackPressed()
}
