/*
 * Actions the developer view model asks its host screen to perform.
 */
package com.talvovan.app.screens.developer

interface DeveloperInteractor {
    fun showErrorToast(message: String)
    fun restart()
    fun finish()
}
