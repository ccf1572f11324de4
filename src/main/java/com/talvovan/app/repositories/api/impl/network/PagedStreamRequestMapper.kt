/*
 * Turns each page request into one network call whose outcome is reported only through the
 * request's start and finish callbacks. A URL cell shared across calls carries the next page
 * address from one response to the following request.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.models.paging.Page
import com.talvovan.app.repositories.api.models.paging.PageRequest
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref

internal class PagedStreamRequestMapper<T, R>(
    private val nextPageUrl: Ref.ObjectRef<String?>,
    private val firstPageUrlProvider: () -> String?,
    private val requestProvider: (String?) -> Single<T>,
    private val nextPageUrlProvider: (T) -> String?,
    private val itemsProvider: (T) -> List<R>,
    private val perPage: Int
) : (PageRequest<R>) -> CompletableSource {
    override fun invoke(request: PageRequest<R>): CompletableSource {
        // A refresh restarts paging at the first page URL; otherwise the URL saved by the previous
        // successful response is requested.
        if (request.refresh) nextPageUrl.element = firstPageUrlProvider()
        return requestProvider.invoke(nextPageUrl.element)
            .doOnSuccess { nextPageUrl.element = nextPageUrlProvider(it) }
            .map { Page.from(itemsProvider(it), perPage, request) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { request.onStartLoading(request) }
            .doOnEvent { page, error -> request.onLoadingFinished(request, page, error) }
            .ignoreElement()
            .onErrorComplete()
    }
}
