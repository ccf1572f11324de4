package com.talvovan.app.screens.onboarding

/**
 * The tutorial page an OnboardingFragment shows; its order fixes the video number 1..4.
 */
enum class Type {
    CATEGORY_SELECTION, CONFIRM_JOB, INVOICE_AND_PAYMENTS, WORK_DONE
}
