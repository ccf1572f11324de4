/*
 * Drives a job-status screen: it holds the current Job, builds the step list and derives button
 * labels, colors and visibility from the job's state, and forwards user actions to the
 * JobStatusInteractor or to ApiRepository calls. init must run before any bound getter is read,
 * since job is lateinit and nearly every getter dereferences it. Updates arrive from refresh
 * (driven by the prefs change stream or after an action), from web-socket messages and from API
 * responses to rescheduling or custom actions; the first of these replaces the fees and the
 * favorite flag, while the others only swap in the job. The interactor sits behind the weak()
 * delegate, and each use of it goes through a null check.
 */
package com.talvovan.app.screens.job_status

import androidx.recyclerview.widget.RecyclerView
import com.github.brilelio.bindable_property.bindableProperty
import com.github.nitrico.lastadapter.LastAdapter
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.toast
import com.talvovan.app.model.CustomJobStatus
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobAction
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.JobStatus
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Vendor
import com.talvovan.app.model.getColorRes
import com.talvovan.app.model.hasPendingFeeEdits
import com.talvovan.app.model.unpaidInvoices
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.getJobDetails
import com.talvovan.app.repositories.api.impl.network.web_sockets.MyHomeWebSocketListener
import com.talvovan.app.repositories.api.impl.network.web_sockets.WebSocketEvent
import com.talvovan.app.screens.job_details.JobDetailsViewModel
import com.talvovan.app.screens.job_status.JobStatusViewModel.ButtonActionLegacy.*
import com.talvovan.app.user_prefs.UserPrefs
import com.talvovan.app.utils.DiffObservableList
import com.talvovan.app.utils.analytics.Amplitude
import com.talvovan.app.utils.weak
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import org.joda.time.LocalDate
import timber.log.Timber

class JobStatusViewModel : BaseViewModel() {

    /**
     * Shown as "current/total", for example "3/7"; only updateStatusCounter writes it.
     */
    var stepsCounterText: String by bindableProperty("")
    /**
     * Assigned by init, initJobWithDetails and updateJob, and each of them also calls
     * updateStatusInfo right after, so customStatus always follows the job.
     */
    lateinit var job: Job
    /**
     * Starts from JobDetails.isAssigneeOfJobFavorite, with null read as false, and is then flipped
     * by the add and remove favorite calls; in COMPLETED it picks ADD_FAVORITE or REMOVE_FAVORITE.
     */
    var isTechnicianFavorite: Boolean by bindableProperty(false)
        private set

    /**
     * When non-null, the three custom action buttons take their text, color and visibility from
     * its actions; when null, isLegacyFlow is true.
     */
    var customStatus: CustomJobStatus? by bindableProperty(null)
        private set
    /**
     * Starts as COMPLETED and is replaced by getStateBasedOnJobStatus from the job's status and
     * assignee once a job arrives.
     */
    var state: JobDetailsViewModel.State by bindableProperty(JobDetailsViewModel.State.COMPLETED)
        private set
    var progressBarVisible: Boolean by bindableProperty(false)

    /**
     * Lazy, so the subscription starts only when init adds it to disposable, and a second init
     * hands back the same subscription instead of subscribing again. Each emission refreshes on
     * the main thread with suggestActions false, so no popups appear.
     */
    private val jobsChangeDisposable: Disposable by lazy {
        UserPrefs.jobsChangeObservableWithJobId
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refresh(false) }
    }

    /**
     * Bound to the RecyclerView by initRecycler. Both callbacks use plain equality, so an item
     * whose fields change counts as a different item rather than an updated one.
     */
    private val statuses = DiffObservableList<IJobStatusItem>(object : DiffObservableList.Callback<IJobStatusItem> {
        override fun areItemsTheSame(oldItem: IJobStatusItem, newItem: IJobStatusItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: IJobStatusItem, newItem: IJobStatusItem): Boolean = oldItem == newItem
    })
    /**
     * Replaced wholesale on each initJobWithDetails. It is searched by id to match invoices to
     * fees, and it is passed on inside JobDetails when job details are opened.
     */
    private val feesList = observableListOf<Fee>()
    private var interactor: JobStatusInteractor? by weak()

    /**
     * For example, CANCELABLE with one PAID invoice whose paymentType.isOnline() is true gives
     * VIEW_JOB, and CANCELABLE with none gives CANCEL_JOB. In PAY or PENDING the button pays only
     * when job.unpaidInvoice exists.
     */
    val primaryButtonAction: ButtonActionLegacy
        get() = when (state) {
            JobDetailsViewModel.State.PAY, JobDetailsViewModel.State.PENDING -> if (job.unpaidInvoice != null) PAY_INVOICE else VIEW_JOB
            JobDetailsViewModel.State.CANCELABLE -> if (hasPaidNotCashInvoices()) VIEW_JOB else CANCEL_JOB
            JobDetailsViewModel.State.EXPIRED -> if (hasRefundingInvoices()) VIEW_JOB else RESCHEDULE_JOB
            JobDetailsViewModel.State.ASSIGNED -> PAY_INVOICE
            JobDetailsViewModel.State.CONFIRM_JOB_DONE -> MARK_DONE
            JobDetailsViewModel.State.COMPLETED -> if (isTechnicianFavorite) REMOVE_FAVORITE else ADD_FAVORITE
            else -> VIEW_JOB
        }

    /**
     * In COMPLETED, REQUEST_FOLLOWUP wins when a follow-up is available and none exists yet. An
     * existing follow-up that is no longer available shows its statuses. Every other COMPLETED
     * case, including an existing follow-up that is still available, opens the chooser.
     */
    val secondaryButtonAction: ButtonActionLegacy
        get() = when (state) {
            JobDetailsViewModel.State.CANCELABLE, JobDetailsViewModel.State.REJECTED -> RESCHEDULE_JOB
            JobDetailsViewModel.State.COMPLETED -> when {
                isRequestFollowUpAllowed -> REQUEST_FOLLOWUP
                job.followUp != null && !job.isFollowUpAvailable -> VIEW_FOLLOWUP_STATUS
                else -> SHOW_FOOLOWUP_SCHOOSER
            }
            else -> VIEW_JOB
        }

    /**
     * Only PAY_INVOICE gets a count suffix: the title resource followed by " (2)" when two
     * invoices are unpaid.
     */
    val primaryButtonText: String
        get() = when (primaryButtonAction) {
            MARK_DONE -> strRes(R.string.jobDetailsMarkDoneTitle)
            PAY_INVOICE -> strRes(R.string.jobDetailsPayInvoiceButtonTitle) + unpaidInvoicesNumber
            VIEW_JOB -> strRes(R.string.jobStatusViewJobButtonTitle)
            CANCEL_JOB -> strRes(R.string.jobDetailsCancelButtonTitle)
            RESCHEDULE_JOB -> strRes(R.string.rescheduleButtonTitle)
            ADD_FAVORITE -> strRes(R.string.addTechToFavoritesButtonTitle)
            REMOVE_FAVORITE -> strRes(R.string.removeTechFromFavoritesButtonTitle)
            else -> strRes(R.string.jobStatusViewJobButtonTitle)
        }

    val secondaryButtonText: String
        get() = when (secondaryButtonAction) {
            VIEW_JOB -> strRes(R.string.jobStatusViewJobButtonTitle)
            RESCHEDULE_JOB -> strRes(R.string.rescheduleButtonTitle)
            REQUEST_FOLLOWUP -> strRes(R.string.followUpRequestFollowUpButtonTitle)
            SHOW_FOOLOWUP_SCHOOSER -> strRes(R.string.jobStatusFollowUpButtonTitle)
            VIEW_FOLLOWUP_STATUS -> strRes(R.string.jobStatusViewFollowUpStatusesButtonTitle)
            else -> strRes(R.string.jobStatusViewJobButtonTitle)
        }

    val payInvoiceBtnText: String
        get() = strRes(R.string.jobDetailsPayInvoiceButtonTitle) + unpaidInvoicesNumber

    /**
     * Needs an unpaid invoice and one of six states. PAY and PENDING are not among them, because
     * in those states the primary button already becomes PAY_INVOICE when an invoice is unpaid.
     */
    val payInvoiceBtnVisible: Boolean
        get() = job.unpaidInvoice != null && (state in listOf(JobDetailsViewModel.State.CANCELABLE, JobDetailsViewModel.State.TECHNICIAN_ON_ROUTE, JobDetailsViewModel.State.TECHNICIAN_ON_SITE, JobDetailsViewModel.State.IN_PROGRESS, JobDetailsViewModel.State.CONFIRM_JOB_DONE, JobDetailsViewModel.State.COMPLETED))

    /**
     * Null when job.invoices is null. An invoice counts when it is PAID and its payment type
     * reports isOnline() true; a null paymentType fails the == true check and is excluded.
     */
    private val paidNotCashInvoices: List<Invoice>?
        get() = job.invoices?.filter {
            it.status == Invoice.Status.PAID && (it.paymentType?.isOnline() == true)
        }
    /**
     * PAID invoices paid by TAP; refund sends one refund request per entry.
     */
    private val paidByTapInvoices: List<Invoice>?
        get() = job.invoices?.filter {
            it.status == Invoice.Status.PAID && it.paymentType == PaymentType.TAP
        }

    /**
     * Gives an empty string for zero unpaid invoices and " (3)" for three.
     */
    private val unpaidInvoicesNumber: String
        get() = job.unpaidInvoices().size.let { if (it > 0) " ($it)" else "" }

    /**
     * MARK_DONE stays disabled while the job has pending fee edits; every other action is always
     * enabled.
     */
    val isPrimaryButtonEnabled: Boolean
        get() = when (primaryButtonAction) {
            MARK_DONE -> !job.hasPendingFeeEdits()
            else -> true
        }

    /**
     * The three action slots map to indices 0, 1 and 2 of customStatus.actions. A slot with no
     * action gets an empty title, color 0 and stays hidden.
     */
    val actionButton1Text: String
        get() = getActionButtonText(0)
    val actionButton2Text: String
        get() = getActionButtonText(1)
    val actionButton3Text: String
        get() = getActionButtonText(2)

    val actionButton1Color: Int
        get() = getActionButtonColor(0)
    val actionButton2Color: Int
        get() = getActionButtonColor(1)
    val actionButton3Color: Int
        get() = getActionButtonColor(2)

    val isActionButton1Visible: Boolean
        get() = isActionButtonVisible(0)
    val isActionButton2Visible: Boolean
        get() = isActionButtonVisible(1)
    val isActionButton3Visible: Boolean
        get() = isActionButtonVisible(2)

    /**
     * && binds tighter than ||, so this reads as three alternatives: cancelable with no paid
     * online invoices, expired with no refunding invoices, or completed.
     */
    val isViewJobBtnVisible: Boolean
        get() = state == JobDetailsViewModel.State.CANCELABLE && !hasPaidNotCashInvoices() || state == JobDetailsViewModel.State.EXPIRED && !hasRefundingInvoices() || state == JobDetailsViewModel.State.COMPLETED

    /**
     * In COMPLETED the button shows whenever a follow-up can be requested or one already exists,
     * which covers every branch of secondaryButtonAction for that state.
     */
    val isSecondaryBtnVisible: Boolean
        get() = when (state) {
            JobDetailsViewModel.State.PAY,
            JobDetailsViewModel.State.PENDING -> job.unpaidInvoice != null
            JobDetailsViewModel.State.CANCELABLE,
            JobDetailsViewModel.State.CONFIRM_JOB_DONE,
            JobDetailsViewModel.State.REJECTED -> true
            JobDetailsViewModel.State.COMPLETED -> job.isFollowUpAvailable || job.followUp != null
            else -> false
        }

    val isLegacyFlow: Boolean
        get() = customStatus == null

    /**
     * Set true by SHOW_FOOLOWUP_SCHOOSER or CLIENT_REQUEST_OR_VIEW_FOLLOWUP. It is cleared by
     * onDismissFollowUpSelection, requestFollowUp and viewFollowUpStatuses.
     */
    var isFollowUpChooserVisible: Boolean by bindableProperty(false)
        private set

    /**
     * Also decides whether suggestNextActionsWithJob shows the follow-up showcase.
     */
    private val isRequestFollowUpAllowed: Boolean
        get() = (state == JobDetailsViewModel.State.COMPLETED
                && job.isFollowUpAvailable
                && job.followUp == null)

    private fun hasPaidNotCashInvoices() = !paidNotCashInvoices.isNullOrEmpty()

    /**
     * A job with null invoices has no refunding invoices.
     */
    private fun hasRefundingInvoices() = job.invoices?.any { it.status == Invoice.Status.ON_REFUND || it.status == Invoice.Status.REFUNDED } ?: false

    private fun getActionButtonText(buttonIndex: Int): String =
            customStatus?.actions?.getOrNull(buttonIndex)?.button?.title ?: ""

    private fun isActionButtonVisible(buttonIndex: Int): Boolean =
            customStatus?.actions?.getOrNull(buttonIndex)?.available ?: false

    // custom actions
    fun onActionButtonClicked(buttonId: Int) {
        // Reads job.customStatus instead of the customStatus field. Both are set together in
        // updateStatusInfo, so the index points into the same list the buttons were drawn from. An
        // index with no action does nothing. CLIENT_CHANGE_STATUS is the only type here that calls
        // the server directly.
        job.customStatus?.actions?.getOrNull(buttonId)?.let { action ->
            when (action.type) {
                JobAction.Type.CLIENT_VIEW_DETAILS -> viewJob()
                JobAction.Type.CLIENT_RESCHEDULE -> rescheduleJob()
                JobAction.Type.CLIENT_PAY_INVOICE -> payInvoice(job)
                JobAction.Type.CLIENT_REQUEST_FOLLOWUP -> requestFollowUp()
                JobAction.Type.CLIENT_VIEW_FOLLOWUP -> viewFollowUpStatuses()
                JobAction.Type.CLIENT_REQUEST_OR_VIEW_FOLLOWUP -> isFollowUpChooserVisible = true
                JobAction.Type.CLIENT_CANCEL -> cancelJob()
                JobAction.Type.CLIENT_CHANGE_STATUS -> executeJobAction(action)
                else -> {}
            }
        }
    }

    /**
     * Takes jobs from web-socket messages, reschedule responses and custom-action responses.
     * Unlike initJobWithDetails, it keeps feesList and isTechnicianFavorite as they were and
     * suggests no next actions.
     */
    private fun updateJob(job: Job) {
        this.job = job
        updateStatusInfo(job)
        state = JobDetailsViewModel.State.getStateBasedOnJobStatus(job.status, job.assignee)
        populateListItems()
    }

    private fun updateStatusInfo(job: Job) {
        customStatus = job.customStatus
    }

    /**
     * Returns 0 when the slot, its button or its color is missing.
     */
    private fun getActionButtonColor(buttonIndex: Int): Int =
            (customStatus?.actions?.getOrNull(buttonIndex)?.button?.color)?.getColorRes() ?: 0

    fun init(interactor: JobStatusInteractor,
             jobDetails: JobDetails,
             openInvoice: Boolean = false,
             openRating: Boolean = false,
             webSocketListener: MyHomeWebSocketListener?) {
        // The passed job is assigned before anything else because updateStatusInfo and the bound
        // getters read it. state is not recomputed here; that waits for initJobWithDetails.
        this.job = jobDetails.job
        updateStatusInfo(job)
        this.interactor = interactor
        isTechnicianFavorite = jobDetails.isAssigneeOfJobFavorite ?: false
        // Runs only for a job with an id. requestJobDetailsIfEmpty either reuses or fetches the
        // details, and the result goes through initJobWithDetails with suggestions on, so
        // openInvoice or openRating can act.
        jobDetails.job.id?.let {
            disposable += requestJobDetailsIfEmpty(jobDetails, openInvoice)
                    .attachInProgressIndicator(::progressBarVisible)
                    .subscribe({
                        initJobWithDetails(it, openInvoice = openInvoice, openRating = openRating)
                    }, this@JobStatusViewModel::showErrorMessage)
        }

        disposable += jobsChangeDisposable
        // Only OnMessage events whose payload carries a job are applied. That job replaces the
        // current one through updateJob, without fetching fees again.
        webSocketListener?.let {
            disposable += it.observe().observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        when (it) {
                            is WebSocketEvent.OnMessage -> {
                                it.webSocketMessage.payload?.job?.let { job ->
                                    updateJob(job)
                                }
                            }
                            else -> {}
                        }
                    }
        }
    }

    fun initJobWithDetails(jobDetails: JobDetails, suggestActions: Boolean = true, openInvoice: Boolean = false, openRating: Boolean = false) {
        this.job = jobDetails.job
        updateStatusInfo(job)
        // state is set before populateListItems and before the suggestions, because
        // isRequestFollowUpAllowed and the button getters depend on it.
        state = JobDetailsViewModel.State.getStateBasedOnJobStatus(job.status, job.assignee)
        isTechnicianFavorite = jobDetails.isAssigneeOfJobFavorite ?: false

        // Cleared and then refilled, so the observable list holds exactly the fees from these
        // details.
        feesList.clear()
        feesList.addAll(jobDetails.fees)

        populateListItems()
        // refresh(false) passes false here, so background refreshes from the prefs stream and
        // after a follow-up request do not show popups or open screens again.
        if (suggestActions) {
            interactor?.let { suggestNextActionsWithJob(job, it, openInvoice, openRating) }
        }
    }

    /**
     * LastAdapter binds each item of statuses to the BR.item variable, and JobStatusListItemType
     * picks the layout per item. setHasFixedSize lets RecyclerView skip relayout of itself when
     * the items change.
     */
    fun initRecycler(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        LastAdapter(statuses, BR.item)
                .handler(JobStatusListItemType())
                .into(recyclerView)
    }

    fun onDismissFollowUpSelection() {
        isFollowUpChooserVisible = false
    }

    fun onPrimaryButtonClicked() {
        when (primaryButtonAction) {
            // MARK_DONE acts only when isUserBuild() is true. It reports DONE, which opens rating
            // through completeUserJob rather than calling the status endpoint.
            MARK_DONE -> if (isUserBuild()) reportJobStatus(JobStatus.DONE)
            PAY_INVOICE -> payInvoice(job)
            VIEW_JOB -> viewJob()
            CANCEL_JOB -> cancelJob()
            RESCHEDULE_JOB -> rescheduleJob()
            ADD_FAVORITE -> addTechToFavorites()
            REMOVE_FAVORITE -> removeTechFromFavorites()
            else -> {}
        }
    }

    fun onSecondaryButtonClicked() {
        when (secondaryButtonAction) {
            VIEW_JOB -> viewJob()
            RESCHEDULE_JOB -> rescheduleJob()
            REQUEST_FOLLOWUP -> requestFollowUp()
            SHOW_FOOLOWUP_SCHOOSER -> isFollowUpChooserVisible = true
            VIEW_FOLLOWUP_STATUS -> viewFollowUpStatuses()
            else -> {}
        }
    }

    fun onPayInvoice() {
        payInvoice(job)
    }

    fun refresh(suggestActions: Boolean = true) {
        // Does nothing for a job without an id. The assignee id is passed along with the job id.
        job.id?.let { id ->
            disposable += ApiRepository.getJobDetails(id, job.assignee?.id)
                    .attachInProgressIndicator(::progressBarVisible)
                    .subscribe({
                        initJobWithDetails(it, suggestActions)
                    }, this@JobStatusViewModel::showErrorMessage)
        }
    }

    fun viewJob() {
        interactor?.showJobDetails(JobDetails(job, feesList))
    }

    private fun cancelJob() {
        // Returns when there is no interactor. Only a true result from the dialog reports
        // CANCELED, which then closes the screen on success.
        val dialog = interactor?.startCanceledDialog(job) ?: return

        dialog.subscribe {
            if (it == true) {
                reportJobStatus(JobStatus.CANCELED)
            }
        }
    }

    private fun addTechToFavorites() {
        // A job without an assignee does nothing. On success the flag flips, a toast shows and the
        // analytics logger records the assignee.
        val assignee = job.assignee ?: return

        disposable += ApiRepository
                .addTechToFavorites(assignee.id)
                .attachInProgressIndicator(::progressBarVisible)
                .subscribe({
                    isTechnicianFavorite = true
                    toast(strRes(R.string.addTechToFavoritesSuccessMessage))
                    Amplitude.logFavoriteTechAdded(assignee)
                }, this@JobStatusViewModel::showErrorMessage)
    }

    private fun removeTechFromFavorites() {
        // A job without an assignee does nothing. On success the flag flips back and a toast
        // shows.
        val assignee = job.assignee ?: return
        val id = assignee.id

        disposable += ApiRepository
                .deleteTechFromFavorites(id)
                .attachInProgressIndicator(::progressBarVisible)
                .subscribe({
                    isTechnicianFavorite = false
                    toast(strRes(R.string.removeTechFromFavoritesSuccessMessage))
                }, this@JobStatusViewModel::showErrorMessage)
    }

    /***** Request follow up *****/

    fun requestFollowUp() {
        // When the interactor's prompt yields a message, it is posted for this job and then a
        // quiet refresh follows. job.id!! throws if the id is null. The chooser closes at once,
        // before any response comes back.
        interactor?.requestFollowUp()?.let {
            disposable += it.subscribe({ message ->
                disposable +=  ApiRepository
                        .requestFollowUp(job.id!!, message)
                        .attachInProgressIndicator(::progressBarVisible)
                        .subscribe({ refresh(false) }, { e -> showErrorMessage(e) })
            }, { e ->
                showErrorMessage(e)
            })
        }
        isFollowUpChooserVisible = false
    }

    fun viewFollowUpStatuses() {
        // Does nothing when the job has no follow-up or the follow-up has no statuses; the chooser
        // closes in every case.
        job.followUp?.statuses?.let {
            interactor?.viewFollowUpStatuses(it)
        }
        isFollowUpChooserVisible = false
    }

    /**
     * The branches are checked from top to bottom and the first match wins. openInvoice and
     * openRating come before anything read from the job, and an empty job stops the chain. For
     * example, a REJECTED job with no assignee shows the rejected-by-favorite popup, and one with
     * an assignee shows the unavailable popup.
     */
    private fun suggestNextActionsWithJob(job: Job, interactor: JobStatusInteractor, openInvoice: Boolean, openRating: Boolean) = when {
        openInvoice -> payInvoice(this.job)
        openRating -> completeUserJob()
        job.isEmpty -> {}
        job.status == JobStatus.TECHNICIAN_DONE -> completeUserJob()
        job.status == JobStatus.REJECTED -> when (job.assignee) {
            null -> showJobRejectedByFavTechPopup(interactor, job)
            else -> showFavTechUnavailablePopup(interactor, job)
        }
        job.status == JobStatus.EXPIRED -> interactor.showJobExpiredPopup()
        isRequestFollowUpAllowed -> interactor.showcaseFollowUpIfNeeded()
        else -> {}
    }

    private fun populateListItems() {
        // A job with a statusFlow uses the vendor's stages; otherwise the steps come from the
        // JobStatus enum.
        if (job.statusFlow == null) {
            populateListItemsForLegacyFlow()
        } else {
            populateListItemsForVendorFlow()
        }
    }

    private fun populateListItemsForLegacyFlow() {
        // Steps are the enum values from AVAILABLE to DONE in declaration order.
        val showNotStartedStatus = job.status == JobStatus.TECHNICIAN_DONE

        val visibleStatuses = JobStatus.values()
                .filter(this::isAllowed)
                .drop(if (showNotStartedStatus) 1 else 0) // skip the first allowed status once the technician is done

        // When job.status itself is outside that range, every step is built inactive and only its
        // position is set. Positions are worked out on the full visible list. Extra statuses are
        // then kept only while active with an inactive next step, which means only while the job
        // sits at that step.
        val items = visibleStatuses
                .mapIndexed { index, status ->
                    if (isAllowed(job.status)) {
                        JobStatusItem(status, isActive = isActive(status),
                                                    isPrevItemActive = isActive(visibleStatuses.getOrNull(index - 1)),
                                                    isNextItemActive = isActive(visibleStatuses.getOrNull(index + 1)),
                                                    position = statusPosition(visibleStatuses, index))
                    } else {
                        JobStatusItem(status, isActive = false, isPrevItemActive = false, isNextItemActive = false, position = statusPosition(visibleStatuses, index))
                    }
                }
                .filterNot { it.status.isExtraStatus() && (!it.isActive || it.isNextItemActive) }

        // drop items left over from the other flow
        if (statuses.any { it !is JobStatusItem }) {
            statuses.clear()
        }

        // DiffObservableList compares the new items against the current ones using the callback
        // above and applies the changes.
        statuses.update(items)

        updateStatusCounter()
    }

    /**
     * A one-item list gives FIRST, because index 0 is checked before the last index.
     */
    private fun statusPosition(list: List<JobStatus>, index: Int): IJobStatusItem.Position =
            when {
                index == 0 -> IJobStatusItem.Position.FIRST
                index == list.size - 1 -> IJobStatusItem.Position.LAST
                        else -> IJobStatusItem.Position.MIDDLE
            }

    private fun populateListItemsForVendorFlow() {
        // A null flow gives an empty list. A neighbour counts as active when its stage is passed,
        // and a missing neighbour at either end counts as inactive.
        val flow = job.statusFlow
        val items = flow?.mapIndexed { index, customStatusItem ->
            val position = when {
                index == 0 -> IJobStatusItem.Position.FIRST
                index == flow.size - 1 -> IJobStatusItem.Position.LAST
                else -> IJobStatusItem.Position.MIDDLE
            }
            CustomJobStatusItem(statusFlowStage = customStatusItem,
                    isPrevItemActive = flow.getOrNull(index - 1)?.passed ?: false,
                    isNextItemActive = flow.getOrNull(index + 1)?.passed ?: false,
                    position = position)
        } ?: emptyList()

        // drop items left over from the other flow
        if (statuses.any { it !is CustomJobStatusItem }) {
            statuses.clear()
        }

        statuses.update(items)

        updateStatusCounter()
    }

    private fun updateStatusCounter() {
        // For example, with 8 items and the last active one at index 5, it scrolls to 6 so the
        // next step shows, and the text reads "6/8". When the active index is 7, the last one, it
        // scrolls to 7. With no active item, indexOfLast gives -1 and the text reads "0/8".
        // Indices up to 3 never scroll.
        val activeStatusIndex = statuses.indexOfLast { it.isActive }
        if (activeStatusIndex > 3) {
            if (activeStatusIndex + 1 < statuses.size) {
                interactor?.scrollTo(activeStatusIndex + 1)
            } else {
                interactor?.scrollTo(activeStatusIndex)
            }
        }
        stepsCounterText = "${activeStatusIndex + 1}/${statuses.size}"
    }

    /**
     * Compares by enum declaration order, so a status is active when it is declared no later than
     * the job's current status.
     */
    private fun isActive(status: JobStatus?): Boolean = status != null && status <= job.status

    private fun isAllowed(status: JobStatus?): Boolean = status != null && status >= JobStatus.AVAILABLE && status <= JobStatus.DONE

    /***** Pay invoice *****/

    private fun payInvoice(job: Job) {
        _payInvoiceNew(job)
    }

    /**
     * With two or more unpaid invoices, it opens a list of the fees those invoices refer to; a fee
     * not found in feesList is left out. With one or zero, it goes to paySingleInvoice, which
     * returns early when job.unpaidInvoice is null.
     */
    private fun _payInvoiceNew(job: Job) {
        val unpaidInvoices = job.unpaidInvoices()

        if (unpaidInvoices.size > 1) {
            val invoiceFees = unpaidInvoices
                    .map { it.feeId }
                    .let { ids ->
                        feesList.filter { ids.contains(it.id) }
                    }
            openInvoicesList(job, invoiceFees)
        } else {
            paySingleInvoice(job)
        }
    }

    private fun _payInvoiceLegacy(job: Job) {
        paySingleInvoice(job)
    }

    private fun paySingleInvoice(job: Job) {
        val interactor = this.interactor ?: return
        val invoice = job.unpaidInvoice ?: return
        // May be null when feesList holds no fee with the invoice's fee id; the interactor
        // receives it as null.
        val invoiceFee = findInvoiceForJob(job)

        disposable += interactor
                .payInvoice(job, invoiceFee, invoice)
                .subscribe()
    }

    /**
     * Returns the first fee whose id equals the unpaid invoice's feeId, or null when no fee
     * matches.
     */
    private fun findInvoiceForJob(job: Job): Fee? {
        feesList.forEach {
            if (it.id == job.unpaidInvoice?.feeId) {
                return it
            }
        }
        return null
    }

    private fun completeUserJob() {
        // Needs both the interactor and an assignee. The favorite lookup only picks the last
        // rateUser argument: true when the call succeeds and false on any error.
        val interactor = this.interactor ?: return
        val assignee = job.assignee ?: return
        disposable += ApiRepository
                .getFavoriteTechById(assignee.id)
                .attachInProgressIndicator(::progressBarVisible)
                .subscribe({ favorite ->
                    interactor.rateUser(assignee, job.vendorShort, job, true)
                }, {
                    interactor.rateUser(assignee, job.vendorShort, job, false)
                })
    }

    private fun openInvoicesList(job: Job, fees: List<Fee>) {
        val interactor = this.interactor ?: return
        interactor.openInvoicesList(job, fees)
    }

    /**
     * The passed details are reused unless the job is empty or an invoice is to be opened; in
     * those cases the details are fetched again by id. job.id!! holds here because init calls this
     * only inside id?.let.
     */
    private fun requestJobDetailsIfEmpty(jobDetails: JobDetails, openInvoice: Boolean): Single<JobDetails> =
            if (!openInvoice && !jobDetails.job.isEmpty) {
                Single.just(jobDetails)
            } else {
                ApiRepository.getJobDetails(jobDetails.job.id!!)
            }

    private fun showFavTechUnavailablePopup(interactor: JobStatusInteractor, job: Job) {
        // The popup's callback opens job details with the current fees through the interactor, if
        // the interactor is still there.
        interactor.showFavTechUnavailablePopup {
            this.interactor?.showJobDetails(JobDetails(job, feesList))
        }
    }

    private fun showJobRejectedByFavTechPopup(interactor: JobStatusInteractor, job: Job) {
        interactor.showJobRejectedByFavTechPopup {
            this.interactor?.showJobDetails(JobDetails(job, feesList))
        }
    }

    fun goBack() {
        interactor?.goBack()
    }

    /***** Reschedule job - start *****/

    private fun rescheduleJob() {
        // A job with a pickup or delivery date is rescheduled through the vendor pickup and
        // delivery flow; any other job gets a new visit time.
        if (job.pickupDeliveryDate != null) {
            reschedulePickupDelivery()
        } else {
            rescheduleDate()
        }
    }

    private fun rescheduleDate() {
        // Loads working hours from today to the end date, using vendor hours when the job has a
        // vendor and otherwise the hours for the units of the job's issues. The user then picks a
        // slot and the chosen time is sent. If the picker yields nothing, the Maybe completes
        // empty and no toast or update happens. The server's updated job replaces the current one.
        val interactor = interactor ?: return
        val jobId = job.id ?: return
        val today = LocalDate.now()
        val oneYearFromNow = today.plusMonths(1)
        val workingHours = job.vendorShort?.let { vendor ->
            ApiRepository
                    .getWorkingHoursForVendor(job.service.id, vendor.id, today, oneYearFromNow)
        } ?: ApiRepository
                .getWorkingHours(job.service.id, job.issues.map { it.unit.id }, today, oneYearFromNow)

        workingHours
                .attachInProgressIndicator(::progressBarVisible)
                .flatMapMaybe { schedule -> interactor.scheduleTime(job.service, schedule) }
                .flatMap { scheduleData ->
                    ApiRepository
                            .updateJobTime(jobId, scheduleData.dateTime)
                            .attachInProgressIndicator(::progressBarVisible)
                }
                .subscribe({
                    toast(strRes(R.string.jobDetailsScheduleJobAlertMessage))
                    updateJob(it)
                }, this::showErrorMessage)
                .let { disposable += it }
    }

    private fun reschedulePickupDelivery() {
        val interactor = this.interactor ?: return
        val jobId = job.id ?: return
        val today = LocalDate.now()
        val oneYearFromNow = today.plusMonths(1)
        val serviceId = job.service.id
        val vendorId: Long? = job.vendorShort?.id
        val isExpressDelivery = job.isExpressDelivery

        // A job without a vendor only gets a debug log. An existing pickup date leads to pickup
        // hours with VENDOR_PICKUP_DELIVERY; otherwise delivery hours with VENDOR_DELIVERY are
        // used, and both pass the express flag through.
        if (vendorId != null) {
            val request = if (job.pickupDeliveryDate?.pickup != null) {
                ApiRepository
                        .getPickupHours(serviceId, vendorId, today, oneYearFromNow)
                        .attachInProgressIndicator(::progressBarVisible)
                        .flatMapMaybe { hours -> interactor.schedulePickupDelivery(serviceId, vendorId, Vendor.DateTypeSelection.VENDOR_PICKUP_DELIVERY, hours, isExpressDelivery) }
            } else {
                ApiRepository
                        .getDeliveryHours(serviceId, vendorId, today, oneYearFromNow, null, null, isExpressDelivery)
                        .attachInProgressIndicator(::progressBarVisible)
                        .flatMapMaybe { hours -> interactor.schedulePickupDelivery(serviceId, vendorId, Vendor.DateTypeSelection.VENDOR_DELIVERY, hours, isExpressDelivery) }
            }

            // An empty picker result skips the update. On success the returned job replaces the
            // current one through updateJob.
            disposable += request.flatMap { pickupDeliveryInfo ->
                ApiRepository
                        .updateJobPickupDelivery(jobId, pickupDeliveryInfo)
                        .attachInProgressIndicator(::progressBarVisible)
            }.subscribe({
                toast(strRes(R.string.jobDetailsScheduleJobAlertMessage))
                updateJob(it)
            }, this::showErrorMessage)
        } else {
            Timber.d("attempt to schedule pickup/delivery for job without vendor")
        }
    }

    /***** Reschedule job - end *****/

    /***** Report job status (done / canceled ) *****/

    internal fun reportJobStatus(status: JobStatus) {
        // DONE never reaches the status endpoint; it goes to rating. Any other status, such as
        // CANCELED from cancelJob, is posted and the screen closes on success. job.id!! throws
        // when the id is null.
        when (status) {
            JobStatus.DONE -> completeUserJob()
            else -> {
                disposable += ApiRepository
                        .reportJobStatus(job.id!!, status)
                        .attachInProgressIndicator(::progressBarVisible)
                        .subscribe({
                            interactor?.goBack()
                        }, this@JobStatusViewModel::showErrorMessage)
            }
        }
    }

    /***** Execute job action *****/

    private fun executeJobAction(action: JobAction) {
        // Sends the action id for the current job. The updated job from the server replaces the
        // current one, so the steps and custom buttons follow the new status.
        job.id?.let { jobId ->
            disposable += ApiRepository
                    .executeJobAction(jobId, action.id)
                    .attachInProgressIndicator(::progressBarVisible)
                    .subscribe({
                        updateJob(it)
                    }, this::showErrorMessage)
        }
    }

    /***** Refund *****/

    private fun refund() {
        val paidByTapInvoices = paidByTapInvoices
        // Runs only for EXPIRED or CANCELED jobs that have TAP-paid invoices; otherwise it shows a
        // failure toast. The per-invoice refunds are merged, so the success path runs once after
        // all of them complete, and the first error ends the chain. refresh() here keeps
        // suggestions on.
        if ((job.status == JobStatus.EXPIRED || job.status == JobStatus.CANCELED)
                && !paidByTapInvoices.isNullOrEmpty()) {
            val allRequests = paidByTapInvoices.map { invoice ->
                ApiRepository.refundTapPayment(invoice.number.toString())
            }
            disposable += Completable.merge(allRequests)
                    .observeOn(AndroidSchedulers.mainThread())
                    .attachInProgressIndicator(::progressBarVisible)
                    .subscribe({
                        refresh()
                        interactor?.showRefundRequestedPopup()
                    }, this::showErrorMessage)
        } else {
            toast(R.string.refundFailedMessage)
        }
    }

    /**
     * Every API error handler in this class routes through here, and nothing is shown when the
     * interactor is gone.
     */
    internal fun showErrorMessage(throwable: Throwable) {
        interactor?.showErrorSnackbar(throwable)
    }

    /**
     * The primary button uses the first seven values, PAY_INVOICE through REMOVE_FAVORITE. The
     * secondary button uses VIEW_JOB, RESCHEDULE_JOB and the three follow-up values.
     */
    enum class ButtonActionLegacy {
        PAY_INVOICE,
        VIEW_JOB,
        CANCEL_JOB,
        RESCHEDULE_JOB,
        MARK_DONE,
        ADD_FAVORITE,
        REMOVE_FAVORITE,
        REQUEST_FOLLOWUP,
        SHOW_FOOLOWUP_SCHOOSER,
        VIEW_FOLLOWUP_STATUS
    }
}
