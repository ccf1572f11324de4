/*
 * Gives each account flag a single-bit mask and tests whether a combined flags integer has that
 * bit set.
 */
package com.talvovan.app.model

enum class AccountFlag(

    private val mask: Int

) {
    ACCOUNT_ACTIVE(0b1),
    ACCOUNT_LOCKED(0b10),
    NOTIFICATIONS_ENABLED(0b100),
    ACCOUNT_DELETED(0b10000),
    ABLE_TO_CATER_FEMALE_ONLY_JOBS(0b100000),
    DISABLE_AVAILABLE_LIST(0b10000000),
    MARKETING_DATA_ENABLED(0b1000000000000);

    fun isInMask(mask: Int): Boolean {
        // For example, 0b101 matches both ACCOUNT_ACTIVE and NOTIFICATIONS_ENABLED.
        return (mask and this.mask) > 0
    }
}
