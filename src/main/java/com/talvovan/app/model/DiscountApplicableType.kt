/*
 * Scopes that a discount may target, keyed by a private numeric id.
 */
package com.talvovan.app.model

enum class DiscountApplicableType(private val id: Int) {
    GLOBAL(1),
    SERVICE(2),
    UNIT(3),
    ISSUE(4);

    companion object {
        /**
         * An id with no match, such as 0, throws NoSuchElementException.
         */
        fun findById(id: Int): DiscountApplicableType {
            return values().first { type -> type.id == id }
        }
    }
}
