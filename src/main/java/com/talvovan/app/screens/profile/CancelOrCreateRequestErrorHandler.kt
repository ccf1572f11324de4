/*
 * Forwards every error it receives to the view model's showErrorMessage.
 */
package com.talvovan.app.screens.profile

internal class CancelOrCreateRequestErrorHandler(receiver: ProfileViewModel) :
    (Throwable) -> Unit by receiver::showErrorMessage
