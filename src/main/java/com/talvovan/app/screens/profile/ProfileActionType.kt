package com.talvovan.app.screens.profile

/**
 * CREATE is the registration form; EDIT shows the signed-in user's profile.
 */
enum class ProfileActionType {
    CREATE, EDIT
}
