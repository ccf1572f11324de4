/*
 * Pairs an old and a new password string in one immutable value.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class PasswordUpdateData(
    val oldPassword: String,
    val newPassword: String
) {

}
