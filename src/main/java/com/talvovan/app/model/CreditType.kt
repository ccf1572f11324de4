/*
 * Credit kinds, each tied to a numeric id that findById looks up.
 */
package com.talvovan.app.model

enum class CreditType(val id: Int) {
    COMPENSATION(0),
    REFUND(1),
    JOB_CASHBACK(2),
    REFERRAL(3);

    companion object {
        /**
         * An unknown id such as 4 makes first throw NoSuchElementException.
         */
        fun findById(id: Int): CreditType {
            return values().first { type -> type.id == id }
        }
    }
}
