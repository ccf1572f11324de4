/*
 * Maps each search result kind to an integer code and back.
 */
package com.talvovan.app.model

enum class SearchType(val type: Int) {
    SERVICE(1),
    UNIT(10),
    ISSUE(20),
    VENDOR(30),
    SUBUNIT(40);

    companion object {
        /**
         * first throws NoSuchElementException when no constant has the code, e.g. findByType(5).
         */
        fun findByType(type: Int) = values().first { it.type == type }
    }
}
