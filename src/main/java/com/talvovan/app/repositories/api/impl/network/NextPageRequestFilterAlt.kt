/*
 * Same test as the other next-page filter: true exactly when the request does not ask for a
 * refresh.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.models.paging.PageRequest

internal object NextPageRequestFilterAlt : (PageRequest<*>) -> Boolean {
    override fun invoke(request: PageRequest<*>) = !request.refresh
}
