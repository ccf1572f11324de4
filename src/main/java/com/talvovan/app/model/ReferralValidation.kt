/*
 * Reports whether a referral check succeeded, with an optional session id.
 */
package com.talvovan.app.model

data class ReferralValidation(
        val successfully: Boolean,
        val refSessionId: String?
)
