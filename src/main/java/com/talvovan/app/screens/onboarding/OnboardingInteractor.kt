package com.talvovan.app.screens.onboarding

/**
 * Implemented by OnboardingActivity; called when the tutorial is completed or skipped.
 */
interface OnboardingInteractor {
    fun closeOnboarding()
}
