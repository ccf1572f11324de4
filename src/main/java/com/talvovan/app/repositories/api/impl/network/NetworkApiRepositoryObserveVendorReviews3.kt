/*
 * Turns the reviews in a paged response into local Review models with toLocal, preserving order
 * and ignoring the response's other fields.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Review
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteReview

private object NetworkApiRepositoryObserveVendorReviews3 : (PagedResponse<RemoteReview>) -> List<Review> {

    override fun invoke(it: PagedResponse<RemoteReview>): List<Review> {
        return it.results.map { rev -> rev.toLocal() }
    }
}
