/*
 * Keeps a paged, live-updated list of jobs for a RecyclerView and exposes its loading state to
 * data binding. Page requests come from the scroll listener, are answered through ApiRepository,
 * and the two page callbacks turn results into rows and a ViewState. Web-socket messages then
 * patch single rows, and a new-jobs flag in UserPrefs triggers a full refresh. Loading starts only
 * once init is called, and scrolling drives further pages only while bindRecycler has attached the
 * listener.
 */
package com.talvovan.app.screens.listed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ViewState
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.databinding.TechJobItemLayoutBinding
import com.talvovan.app.ext.appendNewPage
import com.talvovan.app.ext.disableFadeAnimations
import com.talvovan.app.ext.getDrawable
import com.talvovan.app.ext.observeOnMainThread
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobEvent
import com.talvovan.app.model.WebSocketPayload
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.getJobDetails
import com.talvovan.app.repositories.api.impl.network.web_sockets.MyHomeWebSocketListener
import com.talvovan.app.repositories.api.impl.network.web_sockets.WebSocketEvent
import com.talvovan.app.repositories.api.models.paging.Page
import com.talvovan.app.repositories.api.models.paging.PageRequest
import com.talvovan.app.user_prefs.UserPrefs
import com.talvovan.app.utils.DiffObservableList
import com.talvovan.app.utils.weak
import com.talvovan.app.utils.infinite_scroll.EndlessScrollListener
import com.talvovan.app.utils.infinite_scroll.ErrorLoadingPageItem
import com.talvovan.app.utils.infinite_scroll.InfiniteScrollUtil
import com.talvovan.app.utils.infinite_scroll.LoadingPlaceholderItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import com.github.brilelio.bindable_property.bindableProperty

class ListedViewModel : BaseViewModel() {

    /**
     * Kept apart from the shared disposable so that subscribeToNewJobEvent and
     * unsubscribeFromNewJobEvent can switch this one subscription on and off.
     */
    private var newJobsSeenDisposable: Disposable? = null

    /**
     * Held so that a later init call can remove the previous socket subscription from the shared
     * disposable before replacing it.
     */
    private var webSocketDisposable: Disposable? = null

    /**
     * Every use goes through ?., so calls are skipped while it is null.
     */
    private var interactor: ListedInteractor? by weak()

    /**
     * Holds job rows alongside loading and error rows. Job rows match by job id and other rows by
     * equality; contents compare by equality, so a changed job with the same id is diffed as a
     * change to its existing row.
     */
    private val listItems = DiffObservableList<Any>(
            object : DiffObservableList.Callback<Any> {
                override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {

                    return if (oldItem is TechJobItem && newItem is TechJobItem) {
                        oldItem.job.id == newItem.job.id
                    } else
                        oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                    return oldItem == newItem
                }
            }
    )

    /**
     * Drives paging: it emits page requests and reports each page's start and finish back to this
     * class.
     */
    private val endlessScrollListener = EndlessScrollListener<Job>(
            onStartLoadingPage = this::onStartLoadingPage,
            onFinishedLoadingPage = this::onFinishedLoadingPage)

    /**
     * Lazy, so the observation is built once and the first page is requested only on the first
     * read in init, after the observation exists.
     */
    private val loadDataDisposable by lazy {
        val loadDataDisposable = ApiRepository.observeListedJobs(endlessScrollListener.getPageRequests())
        endlessScrollListener.requestNextPage()
        loadDataDisposable
    }

    /**
     * Starts as LOADING and changes only inside this class; the is*Visible checks below read it.
     */
    var state: ViewState by bindableProperty(ViewState.LOADING)
        private set

    /**
     * Set from the result of each page append.
     */
    var runLayoutAnimation by bindableProperty(true)
    var progressBarVisible by bindableProperty(false)

    /**
     * Uses the same identity rule as areItemsTheSame; updateList uses it to find the row for an
     * incoming job.
     */
    internal fun isMatchingItem(item1: Any, item2: Any): Boolean {
        return if (item1 is TechJobItem && item2 is TechJobItem)
            item1.job.id == item2.job.id
        else
            item1 == item2
    }

    /**
     * Hands listItems to InfiniteScrollUtil, which decides the resulting state for the page being
     * loaded.
     */
    internal fun onStartLoadingPage(req: PageRequest<Job>) {
        state = InfiniteScrollUtil.onStartLoadingPage(req, listItems)
    }

    /**
     * A null page skips the append, so only the state changes. The vendor-technician flag is read
     * once per page and applied to every row built from it.
     */
    internal fun onFinishedLoadingPage(req: PageRequest<Job>, page: Page<Job>?, error: Throwable?) {
        page?.also {
            val vendorTechnician = credentialsManager.isVendorTechnician
            runLayoutAnimation = listItems.appendNewPage(page, { TechJobItem(it, vendorTechnician) })
        }
        state = InfiniteScrollUtil.onFinishedLoadingPage(req, listItems, error, this::showErrorMessage,
                endlessScrollListener::requestNextPage)
    }


    /**
     * A job with no id is ignored. The progress bar shows while the fetch runs, and failures go to
     * the error snackbar instead of opening anything.
     */
    internal fun refreshAndOpenJob(job: Job) {
        val jobId = job.id?.toLong() ?: return

        // Fetch the latest version of the job before opening it.
        disposable += ApiRepository.getJobDetails(jobId)
                .observeOnMainThread()
                .attachInProgressIndicator(this::progressBarVisible)
                .subscribe(
                        {
                            interactor?.openJob(it)
                        },
                        {
                            showErrorMessage(it)
                        }
                )
    }

    /**
     * A payload without a job is dropped. ADDED puts the job at the top; UPDATED and REMOVED act
     * only when a row with the same job id is already loaded, so an update for an unloaded job is
     * lost. Other events change nothing, but the state is still recomputed.
     */
    private fun updateList(payload: WebSocketPayload) {

        val job = payload.job ?: return

        val vendorTechnician = credentialsManager.isVendorTechnician
        when (payload.event) {
            JobEvent.ADDED -> {
                listItems.add(0, TechJobItem(job, vendorTechnician))
            }

            JobEvent.UPDATED -> {
                val index = listItems.getItemIndex(TechJobItem(job, vendorTechnician), this::isMatchingItem)
                if (index != -1)
                    listItems[index] = TechJobItem(job, vendorTechnician)

            }

            JobEvent.REMOVED -> {
                val index = listItems.getItemIndex(TechJobItem(job, vendorTechnician), this::isMatchingItem)
                if (index != -1)
                    listItems.removeAt(index)
            }

            else -> {
            }
        }

        updateScreenState()
    }

    /**
     * Adds the row divider, installs an adapter over listItems and attaches endless scrolling.
     */
    fun bindRecycler(recyclerView: RecyclerView) {

        recyclerView.setHasFixedSize(true)

        // row divider
        val dividerDrawable = getDrawable(R.drawable.recycler_item_divider)!!
        val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(dividerDrawable)
        recyclerView.addItemDecoration(decoration)
        recyclerView.disableFadeAnimations()

        // 200 is the data-binding variable id of the item
        LastAdapter(listItems, BR.item)
                .handler(object : TypeHandler {
                    // Loading and error rows get plain bindings; every other item is treated as a
                    // job row, and a click on it fetches the job fresh before opening it.
                    override fun getItemType(item: Any, position: Int): AbsType<*>? {
                        return when (item) {
                            is LoadingPlaceholderItem ->
                                Type<ViewDataBinding>(R.layout.item_loading_placeholder)
                            is ErrorLoadingPageItem ->
                                Type<ViewDataBinding>(R.layout.item_error_loading)
                            else ->
                                Type<TechJobItemLayoutBinding>(R.layout.tech_job_item_layout)
                                        .onClick { holder ->
                                            val jobItem = holder.binding.item!!
                                            refreshAndOpenJob(jobItem.job)
                                        }
                        }
                    }
                })
                .into(recyclerView)

        // Attached after the adapter is set, so scroll-driven page requests act on a bound list.
        endlessScrollListener.attach(recyclerView)
    }

    fun detachRecycler(recyclerView: RecyclerView) {
        endlessScrollListener.detach(recyclerView)
    }


    /**
     * Repeated calls add the same lazy subscription again but request the first page only once.
     * The socket is optional; only OnMessage events with a payload reach updateList, on the main
     * thread.
     */
    fun init(interactor: ListedInteractor, webSocketListener: MyHomeWebSocketListener?) {
        this.interactor = interactor
        disposable += loadDataDisposable

        webSocketListener?.also {

            webSocketDisposable?.also { old -> disposable.remove(old) }
            webSocketDisposable = it.observe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it is WebSocketEvent.OnMessage) {
                            val payload = it.webSocketMessage.payload
                            if (payload != null)
                                updateList(payload)
                        }
                    }
            disposable += webSocketDisposable!!
        }
    }

    /**
     * Cancels the notifications whose ids setNewJobsSeen later clears.
     */
    override fun onResume() {
        super.onResume()
        for (id in UserPrefs.newJobNotificationIds)
            notificationInteractor.cancelNotification(id)
    }

    /**
     * The server counter is reset only when a user id is known, and its outcome, success or error,
     * is ignored. The local flags are updated either way.
     */
    fun setNewJobsSeen() {

        credentialsManager.userId?.also {

            disposable += ApiRepository.resetTechNotificationsCounter(it)
                    .subscribe(
                            {
                            },
                            {
                            }
                    )
        }

        // mark the new jobs as seen
        UserPrefs.setNewJobsSeen(true)
        // forget the stored new-job notification ids
        UserPrefs.clearNewJobNotificationIds()
    }


    /**
     * Only a false value refreshes. setNewJobsSeen stores true, so any emission of that value
     * passes through without another refresh.
     */
    fun subscribeToNewJobEvent() {
        newJobsSeenDisposable = UserPrefs.newJobsSeenObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!it) { // new jobs not seen yet
                        refresh()
                        setNewJobsSeen()
                    }
                }
    }


    internal fun showErrorMessage(throwable: Throwable) {
        interactor?.showErrorSnackbar(throwable)
    }

    /**
     * Loading or error rows count as items, so a list holding only such rows is reported as DATA,
     * not EMPTY.
     */
    private fun updateScreenState() {
        state = if (listItems.isEmpty()) ViewState.EMPTY else ViewState.DATA
    }


    fun isEmptyTextVisible(): Boolean {
        return state == ViewState.EMPTY
    }

    fun isLoaderVisible(): Boolean {
        return state == ViewState.LOADING
    }

    fun isLoadingErrorVisible(): Boolean {
        return state == ViewState.LOADING_ERROR
    }

    fun isRefreshing(): Boolean {
        return state == ViewState.REFRESHING
    }

    /**
     * Asks the scroll listener for a refresh; the resulting page comes back through the two page
     * callbacks.
     */
    fun refresh() {
        endlessScrollListener.requestRefresh()
    }

    /**
     * The subscription is disposed but the field keeps its reference until the next subscribe
     * replaces it.
     */
    fun unsubscribeFromNewJobEvent() {
        newJobsSeenDisposable?.dispose()
    }
}
