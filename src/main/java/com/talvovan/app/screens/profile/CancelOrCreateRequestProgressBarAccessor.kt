/*
 * Reads and writes the view model's progressBarVisible through property delegation.
 */
package com.talvovan.app.screens.profile

import kotlin.reflect.KMutableProperty0

internal class CancelOrCreateRequestProgressBarAccessor(receiver: ProfileViewModel) :
    KMutableProperty0<Boolean> by receiver::progressBarVisible
