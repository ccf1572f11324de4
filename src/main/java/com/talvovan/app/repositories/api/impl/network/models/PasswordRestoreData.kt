/*
 * Wraps a single new password string in an immutable data class.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class PasswordRestoreData(
    val newPassword: String
) {

}
