/*
 * Callbacks that authorization fragments use to switch screens or finish authorization.
 */
package com.talvovan.app.screens.authorization

import com.talvovan.app.model.Address

interface AuthorizationInteractor {
    fun register(address: Address?)
    fun finish(isAuthorized: Boolean)
    fun activateAccount()
    fun recoverPassword()
}
