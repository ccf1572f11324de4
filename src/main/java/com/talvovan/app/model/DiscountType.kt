/*
 * Fixed or percent discount kinds, which findById resolves from numeric ids; an unknown id throws.
 */
package com.talvovan.app.model

enum class DiscountType(private val id: Int) {
    FIXED(1),
    PERCENT(2);

    companion object {
        fun findById(id: Int): DiscountType {
            return values().first { type -> type.id == id }
        }
    }
}
