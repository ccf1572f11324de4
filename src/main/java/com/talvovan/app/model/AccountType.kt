package com.talvovan.app.model

/**
 * Account types carried in the user_type_mask claim and the user's type mask. The bit values are
 * this tree's choice (the server side must use the same ones).
 */
enum class AccountType(

    private val mask: Int

) {
    COMPANY_ADMIN(0b100),
    SLAVE_TECH(0b1000),
    VENDOR_TECH(0b10000);

    fun isInMask(mask: Int): Boolean {
        // As AccountFlag: true if any bit of this type is set.
        return (mask and this.mask) > 0
    }
}
