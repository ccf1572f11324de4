package com.talvovan.app.screens.password

/**
 * CHANGE asks for the current password; RESTORE sets a new one with a recovery token.
 */
enum class PasswordActionType {
    CHANGE, RESTORE
}
