package com.talvovan.app.screens.authorization

/**
 * The fragment AuthorizationActivity shows; passed as EXTRA_STATE.
 */
enum class AuthorizationState {
    SIGN_IN, REGISTER, ACTIVATE
}
