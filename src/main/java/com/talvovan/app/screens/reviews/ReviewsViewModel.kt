/*
 * Loads a vendor's reviews for a service page by page and shows them in a RecyclerView. init feeds
 * the endless scroll listener's page requests to the API repository and asks for the first page.
 * initRecycler sets the adapter and attaches the listener, so scrolling asks for more pages. Each
 * finished page is mapped to ReviewItem rows and appended to items, and the bindable state derived
 * from it drives the loader and error views.
 */
package com.talvovan.app.screens.reviews

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.github.brilelio.bindable_property.bindableProperty
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ViewState
import com.talvovan.app.ext.appendNewPage
import com.talvovan.app.ext.getDrawable
import com.talvovan.app.model.Review
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.models.paging.Page
import com.talvovan.app.repositories.api.models.paging.PageRequest
import com.talvovan.app.utils.DiffObservableList
import com.talvovan.app.utils.weak
import com.talvovan.app.utils.infinite_scroll.EndlessScrollListener
import com.talvovan.app.utils.infinite_scroll.ErrorLoadingPageItem
import com.talvovan.app.utils.infinite_scroll.InfiniteScrollUtil
import com.talvovan.app.utils.infinite_scroll.LoadingPlaceholderItem
import io.reactivex.rxkotlin.plusAssign

class ReviewsViewModel : BaseViewModel() {

    /**
     * Holds ReviewItem rows plus the loading and error placeholder items. Equality decides both
     * identity and contents, so two data-class ReviewItems with equal fields count as the same
     * row.
     */
    private val items = DiffObservableList<Any>(object : DiffObservableList.Callback<Any> {
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    })
    /**
     * Read only through ?., so calls are dropped while no interactor is set.
     */
    private var interactor by weak<ReviewsInteractor>()

    private val endlessScrollListener =
        EndlessScrollListener<Review>(onStartLoadingPage = ::onStartLoadingPage, onFinishedLoadingPage = ::onFinishedLoadingPage)

    var state: ViewState by bindableProperty(ViewState.LOADING)
        private set

    private fun onFinishedLoadingPage(req: PageRequest<Review>, page: Page<Review>?, throwable: Throwable?) {
        if (page != null) {
            // A null reviewer name becomes an empty string.
            items.appendNewPage(page) {
                ReviewItem(
                    createdAt = it.createdAt,
                    note = it.note,
                    name = it.name ?: "",
                    rating = it.rating
                )
            }
        }

        // The helper works out the new state from the request, the list and any error. It is given
        // showErrorMessage and requestNextPage to call as it decides.
        state = InfiniteScrollUtil.onFinishedLoadingPage(req, items, throwable, ::showErrorMessage, endlessScrollListener::requestNextPage)
    }

    fun detachRecycler(recyclerView: RecyclerView) {
        endlessScrollListener.detach(recyclerView)
    }

    fun init(interactor: ReviewsInteractor, serviceId: Long, vendorId: Long) {
        this.interactor = interactor

        // Page requests emitted by the listener drive the repository stream, and the subscription
        // is kept in disposable.
        disposable += ApiRepository.observeVendorReviews(serviceId, vendorId, endlessScrollListener.getPageRequests())

        // Starts loading the first page.
        endlessScrollListener.requestNextPage()
    }

    fun initRecycler(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)

        // The !! throws if the divider drawable cannot be resolved.
        val divider = getDrawable(R.drawable.recycler_item_divider)!!
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply { setDrawable(divider) })

        // Placeholder and error items get their own layouts, and every other entry binds to
        // item_review through the BR.item variable.
        LastAdapter(items, BR.item).type { item, _ ->
            when (item) {
                is LoadingPlaceholderItem -> Type<ViewDataBinding>(R.layout.item_loading_placeholder)

                is ErrorLoadingPageItem -> Type<ViewDataBinding>(R.layout.item_error_loading)

                else -> Type<ViewDataBinding>(R.layout.item_review)
            }
        }.into(recyclerView)

        endlessScrollListener.attach(recyclerView)
    }

    private fun onStartLoadingPage(req: PageRequest<Review>) {
        state = InfiniteScrollUtil.onStartLoadingPage(req, items)
    }

    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    fun back() {
        interactor?.back()
    }

    /**
     * Both the first load and a refresh show the loader.
     */
    fun isLoaderVisible() = state == ViewState.LOADING || state == ViewState.REFRESHING
    fun isLoadingErrorVisible() = state == ViewState.LOADING_ERROR
    fun refresh() {
        endlessScrollListener.requestRefresh()
    }
}
