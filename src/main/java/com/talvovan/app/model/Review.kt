/*
 * Holds one review: creation time, note text, optional reviewer name and integer rating.
 */
package com.talvovan.app.model

import org.joda.time.DateTime

data class Review(
    val createdAt: DateTime,
    val note: String,
    val name: String?,
    val rating: Int
)
