/*
 * Holds a review as received from the network and converts it into the app's Review.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Review

import org.joda.time.DateTime

data class RemoteReview(
    val createdAt: Long,
    val note: String,
    val name: String?,
    val rating: Int
) {
    fun toLocal(): Review =
        Review(
            createdAt = DateTime(createdAt * 1000),
            note = note,
            name = name,
            rating = rating
        )
}
