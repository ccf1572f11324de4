/*
 * Maps the start and finish of a page load to a ViewState and edits the shared item list in place,
 * adding or removing the LoadingPlaceholderItem and ErrorLoadingPageItem markers.
 * onStartLoadingPage may add the placeholder that onFinishedLoadingPage removes, so the two are
 * called in pairs for the same list.
 */
package com.talvovan.app.utils.infinite_scroll

import com.talvovan.app.base.ViewState
import com.talvovan.app.repositories.api.models.paging.PageRequest

import java.util.concurrent.CancellationException

object InfiniteScrollUtil {
    fun onStartLoadingPage(req: PageRequest<*>, listItems: MutableList<Any>): ViewState {
        // Drops any retry row from an earlier failure before the new attempt.
        listItems.removeAll { it is ErrorLoadingPageItem }
        return when {
            req.refresh -> {
                ViewState.REFRESHING
            }
            listItems.isEmpty() -> {
                ViewState.LOADING
            }
            else -> {
                // Only appending to existing data shows a trailing placeholder; a refresh or first
                // load signals through the state instead.
                listItems.add(LoadingPlaceholderItem)
                ViewState.DATA
            }
        }
    }

    fun onFinishedLoadingPage(
        req: PageRequest<*>,
        listItems: MutableList<Any>,
        error: Throwable?,
        displayError: (Throwable) -> Unit,
        requestNextPage: () -> Unit
    ) : ViewState {
        // Removing the placeholder first lets the emptiness checks below see only real items.
        listItems.remove(LoadingPlaceholderItem)

        return if (listItems.isEmpty()) {
            // On an empty list a cancellation yields DATA with no error shown.
            when (error) {
                null -> ViewState.EMPTY
                is CancellationException -> ViewState.DATA
                else -> {
                    displayError(error)
                    ViewState.LOADING_ERROR
                }
            }
        } else {
            when {
                error == null -> ViewState.DATA
                // A failed refresh discards the old items and shows the error state.
                req.refresh -> {
                    listItems.clear()
                    displayError(error)
                    ViewState.LOADING_ERROR
                }
                else -> {
                    // A failed next page keeps the data and appends a row whose retry requests the
                    // page again.
                    listItems.add(ErrorLoadingPageItem(requestNextPage))
                    ViewState.DATA
                }
            }
        }
    }
}
