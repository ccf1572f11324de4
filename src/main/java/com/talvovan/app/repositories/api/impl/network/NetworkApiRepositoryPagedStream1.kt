/*
 * Loads one page of a paged list for each PageRequest and reports LOADING, then READY or ERROR,
 * through the request's onLoadState callback. The shared pageRequest holder carries the request to
 * run next: a refresh resets it to the first page built from perPage, and each success advances it
 * using nextPageRequestProvider. Failures are reported and then swallowed, so the returned source
 * never errors.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.repositories.api.models.paging.Page
import com.talvovan.app.repositories.api.models.paging.PageRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.CompletableSource
import io.reactivex.Single
import kotlin.jvm.internal.Ref

private class NetworkApiRepositoryPagedStream1(
    private val pageRequest: Ref.ObjectRef<Single<Any>>,
    private val initialRequestProvider: (Int) -> Single<Any>,
    private val perPage: Int,
    private val nextPageRequestProvider: (Any) -> Single<Any>,
    private val itemsProvider: (Any) -> List<Any>
) : (PageRequest<Any>) -> CompletableSource {

    override fun invoke(request: PageRequest<Any>): CompletableSource {
        // A refresh restarts paging from the first page
        if (request.refresh) {
            pageRequest.element = initialRequestProvider(perPage)
        }
        return pageRequest.element
            .doOnSuccess {
                // The holder advances before mapping, so the following non-refresh call fetches
                // the page after this one.
                pageRequest.element = nextPageRequestProvider(it)
            }
            .map {
                Page.from(
                    itemsProvider(it),
                    perPage,
                    request
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                (request.onLoadState)(PageLoadState.LOADING)
            }
            .doOnEvent { _, error ->
                (request.onLoadState)(if (error == null) PageLoadState.READY else PageLoadState.ERROR)
            }
            .ignoreElement()
            .onErrorComplete()
    }
}
