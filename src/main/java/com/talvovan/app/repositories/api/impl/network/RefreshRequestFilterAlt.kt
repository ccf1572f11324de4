/*
 * Same test as the other refresh filter: true exactly when the request asks for a refresh.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.models.paging.PageRequest

internal object RefreshRequestFilterAlt : (PageRequest<*>) -> Boolean {
    override fun invoke(request: PageRequest<*>) = request.refresh
}
