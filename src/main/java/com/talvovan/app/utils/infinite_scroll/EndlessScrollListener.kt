/*
 * Drives paging for a RecyclerView with a LinearLayoutManager by turning downward scrolls near the
 * end of the list into PageRequest events on a PublishProcessor that subscribers read through
 * getPageRequests. Each request carries this listener's onStartLoading and onFinishedLoading as
 * its callbacks. These set and clear the loading flag and post the user callbacks to the main
 * thread. While loading is true, further next-page and refresh requests are dropped.
 */
package com.talvovan.app.utils.infinite_scroll

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvovan.app.repositories.api.models.paging.Page
import com.talvovan.app.repositories.api.models.paging.PageRequest
import com.talvovan.app.utils.weak

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class EndlessScrollListener<T>(
    private val visibleItemsThreshold: Int = 5,
    private val onStartLoadingPage: (PageRequest<T>) -> Unit = {},
    private val onFinishedLoadingPage: (PageRequest<T>, Page<T>?, Throwable?) -> Unit = { _, _, _ -> }
) : RecyclerView.OnScrollListener() {

    // Set by onStartLoading and cleared by onFinishedLoading; requestNextPage and requestRefresh
    // emit nothing while it is true.
    private var loading = false

    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0

    // Posting through a main-looper handler makes the user callbacks and scrollToPosition run on
    // the main thread, whatever thread reports progress.
    private val handler = Handler(Looper.getMainLooper())
    private val pageRequestSource = PublishProcessor.create<PageRequest<T>>()

    // Held through the weak() delegate and set to null by detach.
    private var linearLayoutManager: LinearLayoutManager? by weak()
    private var recyclerView: RecyclerView? by weak()

    internal fun onFinishedLoading(req: PageRequest<T>, page: Page<T>?, error: Throwable?) {
        loading = false
        // A refresh returns the list to the top before the caller sees the result.
        handler.post {
            if (req.refresh) {
                recyclerView?.scrollToPosition(0)
            }
            onFinishedLoadingPage.invoke(req, page, error)
        }
    }

    internal fun onStartLoading(req: PageRequest<T>) {
        loading = true
        handler.post {
            onStartLoadingPage.invoke(req)
        }
    }

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
            linearLayoutManager = it
            // Removing first keeps a repeated attach from registering the listener twice; if the
            // layout manager is not a LinearLayoutManager, no listener is added at all.
            recyclerView.removeOnScrollListener(this@EndlessScrollListener)
            recyclerView.addOnScrollListener(this@EndlessScrollListener)
        }
    }

    fun detach(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(this@EndlessScrollListener)
        this.recyclerView = null
        this.linearLayoutManager = null
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls (positive dy) can trigger a load.
        if (dy <= 0) {
            return
        }

        linearLayoutManager?.let {
            visibleItemCount = recyclerView.childCount
            totalItemCount = it.itemCount
            firstVisibleItem = it.findFirstVisibleItemPosition()

            // Example: 50 items, 10 children, first visible 36 gives 40 <= 41, so a page is
            // requested; at first visible 34 it is 40 <= 39, so nothing happens.
            if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleItemsThreshold) {
                requestNextPage()
            }
        }
    }

    fun requestNextPage() {
        if (!loading) {
            pageRequestSource.onNext(PageRequest(this::onStartLoading, this::onFinishedLoading))
        }
    }

    fun requestRefresh() {
        if (!loading) {
            pageRequestSource.onNext(PageRequest(this::onStartLoading, this::onFinishedLoading, refresh = true))
        }
    }

    // Exposes the processor only as a Flowable, so callers subscribe rather than emit.
    fun getPageRequests() = pageRequestSource as Flowable<PageRequest<T>>
}
