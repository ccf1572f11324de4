/*
 * Kinds of item an offer can point to, each with an integer code.
 */
package com.talvovan.app.model

enum class OfferItemType(val type: Int) {
    SERVICE(1), UNIT(10), ISSUE(20), VENDOR(30);

    companion object {
        fun findByType(type: Int): OfferItemType {
            // first throws when no constant has the code, for example 5.
            return OfferItemType.values().first { it.type == type }
        }
    }
}
