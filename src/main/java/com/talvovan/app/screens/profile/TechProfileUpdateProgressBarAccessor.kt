/*
 * Gets and sets progressBarVisible for the indicator attached during tech profile updates.
 */
package com.talvovan.app.screens.profile

import kotlin.reflect.KMutableProperty0

internal class TechProfileUpdateProgressBarAccessor(receiver: ProfileViewModel) :
    KMutableProperty0<Boolean> by receiver::progressBarVisible
