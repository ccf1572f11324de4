/*
 * Gets and sets the view model's progressBarVisible through property delegation.
 */
package com.talvovan.app.screens.profile

import kotlin.reflect.KMutableProperty0

internal class RegisterAccountProgressBarAccessor(receiver: ProfileViewModel) : KMutableProperty0<Boolean> by receiver::progressBarVisible
