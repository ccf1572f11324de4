/*
 * Drives a paged list of past jobs. init subscribes to job-change notifications and to the
 * jobs-history stream, which is fed by the endless scroll listener's page requests. initRecycler
 * binds the diffed item list to a RecyclerView and attaches that listener. The start and finish of
 * each page request update state through InfiniteScrollUtil, and finished pages are appended as
 * JobItem rows. Tapping a row fetches that job's details; in user builds, finished jobs also go
 * through a favorite-tech lookup before the interactor opens them. init must run before anything
 * loads, because the first page is requested only when the load subscription is created there.
 */
package com.talvovan.app.screens.history

import androidx.core.content.ContextCompat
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
import com.talvovan.app.base.ViewState.*
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.databinding.JobItemLayoutBinding
import com.talvovan.app.ext.appendNewPage
import com.talvovan.app.ext.disableFadeAnimations
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.observeOnMainThread
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.JobStatus
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.repositories.api.getJobDetails
import com.talvovan.app.repositories.api.models.paging.Page
import com.talvovan.app.repositories.api.models.paging.PageRequest
import com.talvovan.app.screens.active_jobs.JobItem
import com.talvovan.app.screens.active_jobs.JobItemState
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

class HistoryViewModel : BaseViewModel() {

    /**
     * Held weakly through weak(), so every use goes through interactor?. and does nothing once the
     * referent is gone.
     */
    private var interactor : HistoryInteractor? by weak()
    /**
     * Job rows count as the same item when their job ids match, so an edited job diffs as a
     * content change of one row. Placeholder and error rows compare by plain equality.
     */
    private val listItems = DiffObservableList<Any>(object : DiffObservableList.Callback<Any> {
        override fun areItemsTheSame(item1: Any, item2: Any): Boolean {
            return if (item1 !is JobItem || item2 !is JobItem) {
                item1 == item2
            } else {
                item1.job.id == item2.job.id
            }
        }

        override fun areContentsTheSame(item1: Any, item2: Any): Boolean = item1 == item2
    })
    /**
     * Links scrolling to paging: it emits page requests and calls back before and after each page
     * loads.
     */
    private val endlessScrollListener = EndlessScrollListener<Job>(
            onStartLoadingPage = this::onStartLoadingPage,
            onFinishedLoadingPage = this::onFinishedLoadingPage
    )

    var state: ViewState by bindableProperty(LOADING)
        private set
    var childrenEnabled: Boolean by bindableProperty(true)
    var runLayoutAnimation: Boolean by bindableProperty(true)
    // True while job details or the favorite tech are being loaded
    var progressBarVisible by bindableProperty(false)

    /**
     * Lazy, so the subscription starts only when init reads it; any emitted job change triggers a
     * full refresh.
     */
    private val jobChangesDisposable: Disposable by lazy {
        return@lazy UserPrefs.jobsChangeObservableWithJobId
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refresh() }
    }
    /**
     * The stream is built from the listener's page requests first, and only then does also ask for
     * the first page, so that request is issued after the stream is subscribed.
     */
    private val loadDataDisposable: Disposable by lazy {
        return@lazy ApiRepository.observeJobsHistory(endlessScrollListener.getPageRequests())
                .also { endlessScrollListener.requestNextPage() }
    }

    fun refresh() = endlessScrollListener.requestRefresh()

    fun detachRecycler(recyclerView: RecyclerView) = endlessScrollListener.detach(recyclerView)

    /**
     * Adding the lazy disposables creates the subscriptions and ties them to the base view model's
     * disposable. A repeated call re-adds the same instances instead of subscribing again.
     */
    fun init(interactor: HistoryInteractor) {
        this.interactor = interactor

        disposable += jobChangesDisposable

        disposable += loadDataDisposable
    }

    fun initRecycler(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        // The divider drawable is required; the !! throws if the resource cannot be resolved.
        val divider = ContextCompat.getDrawable(recyclerView.context, R.drawable.recycler_item_divider)!!
        val decoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
                .apply { setDrawable(divider) }
        recyclerView.addItemDecoration(decoration)
        recyclerView.disableFadeAnimations()

        // 200 is the data binding variable id of the item
        LastAdapter(listItems, BR.item)
            .handler(object : TypeHandler {
                // Any item that is not a loading or error placeholder is treated as a job row,
                // bound with JobItemLayoutBinding, and a click on it opens that row's job.
                override fun getItemType(item: Any, position: Int): AbsType<*>? = when (item) {
                    is LoadingPlaceholderItem -> Type<ViewDataBinding>(R.layout.item_loading_placeholder)
                    is ErrorLoadingPageItem -> Type<ViewDataBinding>(R.layout.item_error_loading)
                    else -> Type<JobItemLayoutBinding>(R.layout.job_item_layout)
                            .onClick { refreshAndOpenJob(it.binding.item!!.job) }
                }
            })
            .into(recyclerView)

        // Attaching lets scrolling request further pages; detachRecycler undoes this.
        endlessScrollListener.attach(recyclerView)
    }

    fun isLoadingErrorVisible(): Boolean = state == LOADING_ERROR

    fun isLoaderVisible(): Boolean = state == LOADING

    /**
     * During a refresh the empty text also shows when the list holds nothing, so an empty refresh
     * does not leave a blank screen.
     */
    fun isEmptyTextVisible(): Boolean = state == EMPTY || (state == REFRESHING && listItems.isEmpty())

    fun isRefreshing(): Boolean = state == REFRESHING

    /**
     * InfiniteScrollUtil picks the new state from the request and the current list; the visibility
     * getters above read that state.
     */
    private fun onStartLoadingPage(req: PageRequest<Job>) {
        state = InfiniteScrollUtil.onStartLoadingPage(req, listItems)
    }

    /**
     * Only TECHNICIAN_DONE or DONE jobs get the lookup, and other jobs open unchanged. A
     * successful getFavoriteTechById opens the job with isAssigneeOfJobFavorite true. A NotFound
     * error opens it with false. Any other error shows a message and does not open the job.
     */
    private fun isAssigneeOfJobFavorite(jobDetails: JobDetails) {
        if (jobDetails.job.status == JobStatus.TECHNICIAN_DONE || jobDetails.job.status == JobStatus.DONE) {
            // A finished job with no assignee opens without a favorite-tech lookup.
            val techId = jobDetails.job.assignee?.id ?: run { interactor?.openJob(jobDetails.copy(isAssigneeOfJobFavorite = false)); return }
            disposable += ApiRepository.getFavoriteTechById(techId)
                .attachInProgressIndicator(this::progressBarVisible)
                .subscribe({ interactor?.openJob(jobDetails.copy(isAssigneeOfJobFavorite = true)) },
                        {
                            if (it is ApiError.NotFound)
                                interactor?.openJob(jobDetails.copy(isAssigneeOfJobFavorite = false))
                            else
                                showErrorMessage(it)
                        })
        } else {
            interactor?.openJob(jobDetails)
        }
    }

    /**
     * Jobs without an id are ignored. Details are fetched fresh instead of using the row's job,
     * and are observed on the main thread before the interactor is called.
     */
    private fun refreshAndOpenJob(job: Job) {
        if (job.id != null) {
            disposable += ApiRepository.getJobDetails(job.id!!)
                    .observeOnMainThread()
                    .attachInProgressIndicator(this::progressBarVisible)
                    .subscribe(
                            { jobDetails ->
                                // User builds first check whether the assignee is a favorite tech
                                if (isUserBuild()) {
                                    isAssigneeOfJobFavorite(jobDetails)
                                } else {
                                    interactor?.openJob(jobDetails)
                                }
                            },
                            { showErrorMessage(it) })
        }
    }

    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    private fun onFinishedLoadingPage(
            req: PageRequest<Job>, page: Page<Job>?, error: Throwable?) {

        if (page != null) {
            // Read once per page, so every row built from that page shares the same flag.
            val isVendorTechnician = credentialsManager.isVendorTechnician
            // appendNewPage's result decides whether the layout animation runs.
            runLayoutAnimation = listItems.appendNewPage(page) {
                JobItem(it, JobItemState.HISTORY, isVendorTechnician)
            }
        }

        // Runs for both success and failure. The util receives the error, a way to report it and a
        // callback that requests the next page, and returns the new state.
        state = InfiniteScrollUtil.onFinishedLoadingPage(
                req, listItems, error,
                this::showErrorMessage,
                { endlessScrollListener.requestNextPage() })
    }
}
