/*
 * Operations the sign-in view model calls on its screen, including reading the layout direction
 * and running code against the current Activity.
 */
package com.talvovan.app.screens.authorization.sign_in

import android.app.Activity
import com.talvovan.app.model.Address

interface SignInInteractor {
    fun register(address: Address?)
    fun activateAccount()
    fun forgotPassword()
    fun finish(success: Boolean)
    val isRtl: Boolean
    fun doWithContext(action: Activity.() -> Unit)
    fun showError(throwable: Throwable)
}
