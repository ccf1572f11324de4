package com.talvovan.app.screens.authorization.activation

/**
 * What the entered code confirms: the account itself or a password recovery.
 */
enum class ConfirmationCodeType {
    ACCOUNT_ACTIVATION_CODE, PASSWORD_RECOVERY_CODE
}
