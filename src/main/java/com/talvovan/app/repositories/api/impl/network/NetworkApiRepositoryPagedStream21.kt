/*
 * Stores the next-page URL derived from each value it receives into the shared nextPageUrl holder,
 * replacing the previous one.
 */
package com.talvovan.app.repositories.api.impl.network

import kotlin.jvm.internal.Ref

private class NetworkApiRepositoryPagedStream21(
    private val nextPageUrl: Ref.ObjectRef<Any?>,
    private val nextPageUrlProvider: (Any?) -> String?
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        nextPageUrl.element = nextPageUrlProvider(it)
    }
}
