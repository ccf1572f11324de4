package com.talvovan.app.screens.password.recover_password

/**
 * Implemented by RecoverPasswordActivity.
 */
interface RecoverPasswordInteractor {
    fun back()
}
