/*
 * Forwards each registration error to the view model's showErrorMessage.
 */
package com.talvovan.app.screens.profile

internal class RegisterAccountErrorHandler(receiver: ProfileViewModel) : (Throwable) -> Unit by receiver::showErrorMessage
