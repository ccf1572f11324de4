/*
 * Drives the paged list of active jobs shown in a RecyclerView. init stores a weakly held
 * interactor and subscribes two lazy streams: one turns the endless scroll listener's page
 * requests into pages from ApiRepository, and the other calls refresh whenever UserPrefs reports a
 * job change. Page load callbacks update state and append JobItem rows to listItems, which
 * LastAdapter renders. Tapping a row fetches fresh job details before the interactor opens the
 * job. Every subscription is added to the inherited disposable.
 */
package com.talvovan.app.screens.active_jobs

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
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.databinding.JobItemLayoutBinding
import com.talvovan.app.ext.appendNewPage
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

class ActiveJobsViewModel : BaseViewModel() {
    /**
     * Holds job rows along with loading and error placeholder items. JobItems count as the same
     * row when their job ids match, and equality then decides whether the row's content changed.
     * Any other item pair is matched by equality alone.
     */
    private val listItems: DiffObservableList<Any> =
        DiffObservableList(object : DiffObservableList.Callback<Any> {
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return if (oldItem is JobItem && newItem is JobItem) {
                    oldItem.job.id == newItem.job.id
                } else {
                    oldItem == newItem
                }
            }
        })

    /**
     * Set only from InfiniteScrollUtil results and read by the is...Visible helpers below.
     */
    var state: ViewState by bindableProperty(ViewState.LOADING)
        private set

    var childrenEnabled by bindableProperty(true)

    /**
     * Held weakly, and every call goes through ?., so calls made after the interactor is gone do
     * nothing.
     */
    private var interactor: ActiveJobsInteractor? by weak()

    var runLayoutAnimation by bindableProperty(true)

    var progressBarVisible by bindableProperty(false)

    private val endlessScrollListener: EndlessScrollListener<Job> =
        EndlessScrollListener(
            onStartLoadingPage = ::onStartLoadingPage,
            onFinishedLoadingPage = ::onFinishedLoadingPage,
        )

    /**
     * Lazy, so the stream is built on first access in init. The first page is requested only after
     * observeActiveJobs has returned, so its request stream already has a subscriber.
     */
    private val loadDataDisposable: Disposable by lazy {
        ApiRepository.observeActiveJobs(endlessScrollListener.getPageRequests()).also {
            endlessScrollListener.requestNextPage()
        }
    }

    /**
     * Any emission triggers a full refresh on the main thread, whatever job id it carries.
     */
    private val jobChangesDisposable: Disposable by lazy {
        UserPrefs.jobsChangeObservableWithJobId
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refresh() }
    }

    /**
     * Both disposables are lazy, so a second init call adds the same Disposable instances again
     * instead of opening new subscriptions.
     */
    fun init(interactor: ActiveJobsInteractor) {
        this.interactor = interactor
        disposable += jobChangesDisposable
        disposable += loadDataDisposable
    }

    fun initRecycler(recyclerView: RecyclerView) {
        // 1 = vertical orientation
        val itemDecoration =
            DividerItemDecoration(recyclerView.context, 1)
        // The !! throws if the divider drawable cannot be resolved.
        val dividerDrawable =
            ContextCompat.getDrawable(recyclerView.context, R.drawable.recycler_item_divider)!!
        itemDecoration.setDrawable(dividerDrawable)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.setHasFixedSize(true)

        LastAdapter(listItems, BR.item)
            .handler(object : TypeHandler {
                // Placeholder and error items get their own layouts. Every other item is bound as
                // a job row, so listItems must hold nothing else.
                override fun getItemType(item: Any, position: Int): AbsType<*> = when (item) {
                    is LoadingPlaceholderItem -> Type<ViewDataBinding>(R.layout.item_loading_placeholder)
                    is ErrorLoadingPageItem -> Type<ViewDataBinding>(R.layout.item_error_loading)
                    else -> Type<JobItemLayoutBinding>(R.layout.job_item_layout)
                        .onClick { holder ->
                            val jobItem = holder.binding.item
                            // The !! throws if the row's binding has no item set when it is
                            // clicked.
                            refreshAndOpenJob(jobItem!!.job)
                        }
                }
            })
            .into(recyclerView)
        // Attached only after the adapter is in place, and undone by detachRecycler.
        endlessScrollListener.attach(recyclerView)
    }

    fun detachRecycler(recyclerView: RecyclerView) {
        endlessScrollListener.detach(recyclerView)
    }

    private fun onStartLoadingPage(req: PageRequest<Job>) {
        // The utility is given the request and the list, and returns the state to show while the
        // page loads.
        state = InfiniteScrollUtil.onStartLoadingPage(req, listItems)
    }

    private fun onFinishedLoadingPage(
        req: PageRequest<Job>,
        page: Page<Job>?,
        error: Throwable?,
    ) {
        // Rows are appended only when a page arrived; the returned flag decides whether the layout
        // animation runs.
        page?.let {
            val vendorTechnician = credentialsManager.isVendorTechnician
            runLayoutAnimation = listItems.appendNewPage(it) { job ->
                JobItem(
                    job,
                    JobItemState.ACTIVE_JOBS,
                    vendorTechnician,
                )
            }
        }
        // Runs on both success and failure. The utility derives the new state from the request,
        // the list and the error, and receives callbacks for showing errors and requesting the
        // next page.
        state = InfiniteScrollUtil.onFinishedLoadingPage(
            req,
            listItems,
            error,
            ::showErrorMessage,
            endlessScrollListener::requestNextPage
        )
        // Scrolls to the top once after a load, then clears the flag so later pages do not jump
        // back.
        UserPrefs.apply {
            if (hasUnseenActiveJob()) {
                interactor?.scrollTop()
                setHasUnseenActiveJob(false)
            }
        }
    }

    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    fun isEmptyTextVisible(): Boolean {
        // For example, state REFRESHING with zero items makes this true even though state is not
        // EMPTY.
        return state == ViewState.EMPTY || (isRefreshing() && listItems.isEmpty())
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

    fun refresh() {
        endlessScrollListener.requestRefresh()
    }

    private fun refreshAndOpenJob(job: Job) {
        // A job without an id is ignored with no feedback.
        job.id?.let { jobId ->
            disposable += ApiRepository.getJobDetails(jobId)
                .observeOnMainThread()
                .attachInProgressIndicator(::progressBarVisible)
                .subscribe({ jobDetails ->
                    if (isUserBuild()) {
                        isAssigneeOfJobFavorite(jobDetails)
                    } else {
                        interactor?.openJob(jobDetails)
                    }
                }, {
                    showErrorMessage(it)
                })
        }
    }

    // Finished jobs are opened together with whether their assignee is a favorite tech.
    private fun isAssigneeOfJobFavorite(jobDetails: JobDetails) {
        val status = jobDetails.job.status
        // Only TECHNICIAN_DONE and DONE jobs need the lookup; every other status opens at once.
        if (status == JobStatus.TECHNICIAN_DONE || status == JobStatus.DONE) {
            // Success means the assignee is a favorite and NotFound means they are not. Any other
            // error shows a message and the job is not opened. Without an assignee id, the job
            // opens without setting the flag.
            jobDetails.job.assignee?.id?.let { techId ->
                disposable += ApiRepository.getFavoriteTechById(techId)
                    .attachInProgressIndicator(::progressBarVisible)
                    .subscribe({
                        interactor?.openJob(jobDetails.copy(isAssigneeOfJobFavorite = true))
                    }, { error ->
                        if (error is ApiError.NotFound) {
                            interactor?.openJob(jobDetails.copy(isAssigneeOfJobFavorite = false))
                        } else {
                            showErrorMessage(error)
                        }
                    })
            } ?: interactor?.openJob(jobDetails)
        } else {
            interactor?.openJob(jobDetails)
        }
    }

    fun clearActiveJobsNotification() {
        // The server counter reset ignores both its result and any error.
        credentialsManager.userId?.let { userId ->
            disposable += ApiRepository.resetPersonalNotificationsCounter(userId)
                .subscribe({}, {})
        }

        // Notifications are cancelled before the stored ids are cleared, because this loop reads
        // that same list.
        for (jobId in UserPrefs.activeJobNotificationIds) {
            notificationInteractor.cancelNotification(jobId)
        }

        UserPrefs.apply {
            jobsHasChanged(false)
            clearActiveJobNotificationIds()
        }
    }
}
