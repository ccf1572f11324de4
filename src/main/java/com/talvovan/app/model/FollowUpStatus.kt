/*
 * Lists follow-up states with numeric ids; findById maps an id back, giving null for null or
 * unmatched ids.
 */
package com.talvovan.app.model

enum class FollowUpStatus(private val id: Int) {
    NEW(1),
    REJECTED(2),
    ASSIGNED(3),
    COMPLETE(4);

    companion object {
        fun findById(id: Int?): FollowUpStatus? {
            return values().firstOrNull {
                it.id == id
            }
        }
    }
}
