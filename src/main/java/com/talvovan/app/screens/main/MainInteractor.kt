/*
 * Callbacks passed to the view model so it can switch screens and show an error snackbar or the
 * status dialog.
 */
package com.talvovan.app.screens.main

import com.talvovan.app.screens.MenuScreen

interface MainInteractor {

  fun openScreen(screen: MenuScreen)

  fun showErrorSnackbar(throwable: Throwable)

  fun showStatusChangedDialog()
}
