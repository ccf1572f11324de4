/*
 * Forwards every tech profile update error to the view model's showErrorMessage.
 */
package com.talvovan.app.screens.profile

internal class TechProfileUpdateErrorHandler(receiver: ProfileViewModel) :
    (Throwable) -> Unit by receiver::showErrorMessage
