/*
 * Builds the network form of a local rating by copying its score and optional comment; only this
 * direction is defined here.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Rating

data class RemoteRating(
    val rating: Int,
    val comment: String?
) {
    companion object {
        fun from(rating: Rating): RemoteRating {
            return RemoteRating(
                rating.rating,
                rating.comment
            )
        }
    }
}
