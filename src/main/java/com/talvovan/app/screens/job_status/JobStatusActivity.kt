/*
 * Shows the live status of a single job and acts as the view side of JobStatusViewModel. The job
 * comes from a parcelable intent extra: onCreate hands it to the view model, together with the
 * open-invoice and open-rating flags and the websocket listener, and onNewIntent re-feeds a
 * replacement job into the same view model. The view model calls back through JobStatusInteractor
 * to navigate to other screens, show popups or snackbars and scroll the steps list. The websocket
 * subscription is built from that same extra's job id, and every resume after the first asks the
 * view model to refresh.
 */
package com.talvovan.app.screens.job_status

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import java.util.Locale
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

import com.talvovan.app.R
import com.talvovan.app.base.WebSocketActivity
import com.talvovan.app.databinding.ActivityJobStatusBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.hasExtra
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.Assignee
import com.talvovan.app.model.Fee
import com.talvovan.app.model.FollowUpHistoryStatus
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.Service
import com.talvovan.app.model.Vendor
import com.talvovan.app.model.VendorShort
import com.talvovan.app.model.WebSocketMessage
import com.talvovan.app.model.WebSocketMessageChannel
import com.talvovan.app.model.WebSocketMessageType
import com.talvovan.app.model.WebSocketPayload
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.screens.add_note.AddNoteActivity
import com.talvovan.app.screens.dialogs.approve.RateActivity
import com.talvovan.app.screens.dialogs.job.DialogState
import com.talvovan.app.screens.dialogs.job.JobDialogActivity
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.follow_up_status.FollowUpStatusActivity
import com.talvovan.app.screens.invoice.InvoiceHelper
import com.talvovan.app.screens.invoice.client.ClientInvoicesActivity
import com.talvovan.app.screens.job_details.JobDetailsActivity
import com.talvovan.app.screens.schedule.PickupDeliveryActivity
import com.talvovan.app.screens.schedule.ScheduleActivity
import com.talvovan.app.utils.weak
import com.talvovan.app.utils.analytics.Amplitude

import io.reactivex.Maybe

import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

/**
 * The activity supplies its layout and view model class to WebSocketActivity, which exposes them
 * as binding and vm.
 */
class JobStatusActivity :
    WebSocketActivity<ActivityJobStatusBinding, JobStatusViewModel>(
        R.layout.activity_job_status,
        JobStatusViewModel::class
    ), JobStatusInteractor {

    /**
     * Stays false through the first onResume, which directly follows onCreate, so the data just
     * loaded by vm.init is not fetched again. Every later resume, such as coming back from an
     * invoice or rating screen, triggers a refresh.
     */
    private var autoRefresh = false

    /**
     * Each of these four slots holds the last dialog of its kind, so a repeated call can cancel
     * the one still on screen before building a replacement.
     */
    private var favoriteTechBusyDialog by weak<AlertDialog>()
    private var favoriteTechUnavailableDialog by weak<AlertDialog>()
    private var refundDialog by weak<AlertDialog>()
    private var jobExpiredDialog by weak<AlertDialog>()

    companion object {
        private const val JOB_DETAILS_EXTRA = "JOB_DETAILS_EXTRA"
        private const val EXTRA_OPEN_INVOICE = "EXTRA_OPEN_INVOICE"
        private const val EXTRA_OPEN_RATING_SCREEN = "EXTRA_OPEN_RATING_SCREEN"

        // Launches without the invoice and rating extras, so onCreate reads both flags as false.
        fun start(ctx: Context, jobDetails: JobDetails) {
            ctx.startActivity<JobStatusActivity>(JOB_DETAILS_EXTRA to jobDetails)
        }

        // Builds the launch intent without starting it, so the caller can wrap it or start it for
        // a result. Both flags default to false.
        fun intent(
            ctx: Context,
            jobDetails: JobDetails,
            openInvoice: Boolean = false,
            openRatingScreen: Boolean = false
        ): Intent {
            return ctx.intentFor<JobStatusActivity>(
                    JOB_DETAILS_EXTRA to jobDetails,
                    EXTRA_OPEN_INVOICE to openInvoice,
                    EXTRA_OPEN_RATING_SCREEN to openRatingScreen
            )
        }
    }

    private fun setupActionBar() {
        with (binding.toolbar) {
            // Rewrites the toolbar's current title in place using the default locale, so "Job
            // status" becomes "JOB STATUS".
            title = title.toString().uppercase(Locale.getDefault())
        }
    }

    override fun doWithContext(action: (Context) -> Unit) = action(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If ensureExtras reports the job details extra as missing, setup stops here and vm.init
        // never runs.
        if (!ensureExtras(JOB_DETAILS_EXTRA)) return
        val jobDetails = intent.getParcelableExtra<JobDetails>(JOB_DETAILS_EXTRA) as JobDetails
        // Both flags are honoured only on a fresh start. After the activity is recreated,
        // savedInstanceState is non-null, so a launch with openInvoice true yields false and the
        // invoice is not opened a second time.
        val openInvoice = intent.getBooleanExtra(EXTRA_OPEN_INVOICE, false) && savedInstanceState == null
        val openRatingScreen = intent.getBooleanExtra(EXTRA_OPEN_RATING_SCREEN, false) && savedInstanceState == null

        vm.init(this, jobDetails, openInvoice, openRatingScreen, webSocketListener)
        vm.initRecycler(binding.jobFlowStepsRecyclerView)
        setupActionBar()
        Amplitude.logChecksStatus()
    }

    /**
     * setIntent runs before anything else so that later reads of intent, including
     * prepareSubscribeWebSocketMessage, see the new job. The flags are not masked here because a
     * new intent is always a fresh request.
     */
    override fun onNewIntent(intent: Intent?) {
        if (intent == null) return
        setIntent(intent)
        if (!ensureExtras(JOB_DETAILS_EXTRA)) return
        vm.initJobWithDetails(
            intent.getParcelableExtra<JobDetails>(JOB_DETAILS_EXTRA) as JobDetails,
            openInvoice = intent.getBooleanExtra(EXTRA_OPEN_INVOICE, false),
            openRating = intent.getBooleanExtra(EXTRA_OPEN_RATING_SCREEN, false))
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if (autoRefresh) {
            vm.refresh(false)
        }

        autoRefresh = true
    }

    override fun openInvoicesList(job: Job, fees: List<Fee>) =
        ClientInvoicesActivity.start(this, job, fees)

    override fun payInvoice(job: Job, fee: Fee?, invoice: Invoice) =
        InvoiceHelper.openInvoiceForResult(this, invoice, fee, job)

    /**
     * Returns null when no job extra is present; otherwise it subscribes to job updates for the id
     * of the job carried in the extra.
     */
    override fun prepareSubscribeWebSocketMessage(): WebSocketMessage? {
        if (!hasExtra(JOB_DETAILS_EXTRA)) return null
        return WebSocketMessage(
            type = WebSocketMessageType.SUBSCRIBE,
            channel = WebSocketMessageChannel.JOB_UPDATES,
            payload = WebSocketPayload(id = (intent?.getParcelableExtra<JobDetails>(JOB_DETAILS_EXTRA) as JobDetails).job.id)
        )
    }

    override fun rateUser(tech: Assignee, vendor: VendorShort?, job: Job, isTechnicianFavorite: Boolean) {
        RateActivity.start(this, tech, vendor, job, isTechnicianFavorite)
    }

    /**
     * vendorId is declared nullable, but the !! means a null value throws NullPointerException, so
     * callers must pass a vendor id.
     */
    override fun schedulePickupDelivery(serviceId: Long, vendorId: Long?, type: Vendor.DateTypeSelection, schedule: Schedule, expressDelivery: Boolean) =
        PickupDeliveryActivity.startForResult(this, serviceId, vendorId!!, type, expressDelivery, schedule)

    override fun scheduleTime(service: Service, schedule: Schedule) = ScheduleActivity.startForResult(this, service, schedule)

    override fun scrollTo(position: Int) = binding.jobFlowStepsRecyclerView.smoothScrollToPosition(position)

    override fun showErrorSnackbar(throwable: Throwable) = throwable.showAsSnackbar(binding.contentView)

    override fun showFavTechUnavailablePopup(result: (continueWithRegularTech: Boolean) -> Unit) {
        // Cancels a previous popup of the same kind that is still visible before a new one
        // replaces it, which prevents stacked duplicates.
        favoriteTechUnavailableDialog?.apply {
            if (isShowing) cancel()
            favoriteTechUnavailableDialog = null
        }
        // Because the dialog is not cancelable, back and outside taps do nothing, so result is
        // called only through a button: true for continuing with a regular tech, false for
        // waiting.
        favoriteTechUnavailableDialog = AlertDialog.Builder(this)
            .setTitle(R.string.favoriteNewRequestUnavailableTitle)
            .setMessage(R.string.favoriteNewRequestUnavailableMessage)
            .setPositiveButton(R.string.favoriteNewRequestUnavailableButtonYes) { _, _ ->
                result(true)
            }
            .setNegativeButton(R.string.favoriteNewRequestUnavailableButtonWait) { _, _ ->
                result(false)
            }
            .setCancelable(false)
            .create()
        favoriteTechUnavailableDialog?.show()
    }

    /**
     * The returned subscription is discarded and both callbacks are empty, so the dialog's result
     * and any error are ignored.
     */
    @SuppressLint("CheckResult")
    override fun showFollowUpRequestedDialog(job: Job) {
        SimpleDialogActivity
            .displayForResult(this, com.talvovan.app.screens.dialogs.simple.DialogState.USER_FOLLOW_UP_REQUESTED, job)
            .subscribe(
                { },
                { }
            )
    }

    override fun showJobDetails(jobDetails: JobDetails) = JobDetailsActivity.start(this, jobDetails)

    /**
     * Informational only: the OK button has a null listener and simply closes the dialog.
     */
    override fun showJobExpiredPopup() {
        jobExpiredDialog?.apply {
            if (isShowing) cancel()
            jobExpiredDialog = null
        }
        jobExpiredDialog = AlertDialog.Builder(this)
            .setTitle(R.string.jobExpiredPopupTitle)
            .setMessage(R.string.jobExpiredPopupMessage)
            .setPositiveButton(R.string.dialogButtonOk, null)
            .create()
        jobExpiredDialog?.show()
    }

    override fun showJobRejectedByFavTechPopup(result: (continueWithRegularTech: Boolean) -> Unit) {
        favoriteTechBusyDialog?.apply {
            if (isShowing) cancel()
            favoriteTechBusyDialog = null
        }

        // Same pattern as the unavailable popup, except that false here comes from the cancel-job
        // button.
        favoriteTechBusyDialog = AlertDialog.Builder(this)
            .setTitle(R.string.favoriteNewRequestRejectedTitle)
            .setMessage(R.string.favoriteNewRequestRejectedMessage)
            .setPositiveButton(R.string.favoriteNewRequestRejectedButtonYes) { _, _ ->
                result(true)
            }
            .setNegativeButton(R.string.favoriteNewRequestRejectedButtonCancelJob) { _, _ ->
                result(false)
            }
            .setCancelable(false)
            .create()
        favoriteTechBusyDialog?.show()
    }

    override fun showRefundRequestedPopup() {
        refundDialog?.apply {
            if (isShowing) cancel()
            refundDialog = null
        }
        refundDialog = AlertDialog.Builder(this)
            .setTitle(R.string.refundPopupTitle)
            .setMessage(R.string.refundPopupMessage)
            .setPositiveButton(R.string.dialogButtonOk, null)
            .create()
        refundDialog?.show()
    }

    override fun showcaseFollowUpIfNeeded() {
        // Deferred into a lambda so the same code can run either at once or after the layout
        // transition ends; the "follow_up_showcase" key passed to showOnce limits the showcase to
        // a single display.
        val displayShowcase = {
            FancyShowCaseView.Builder(this)
                .focusOn(binding.secondaryButton)
                .showOnce("follow_up_showcase")
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(R.layout.view_follow_up_showcase, null)
                .enableTouchOnFocusedView(true)
                .build()
                .show()
        }
        // Wait for a running layout animation to finish so the showcase targets the final button position
        val ignoreTransition = binding.contentContainer.layoutTransition
        if (ignoreTransition != null && ignoreTransition.isRunning) {
            ignoreTransition.addTransitionListener(object : LayoutTransition.TransitionListener {
                override fun startTransition(
                    transition: LayoutTransition,
                    container: ViewGroup,
                    view: View,
                    transitionType: Int
                ) {
                }

                override fun endTransition(
                    transition: LayoutTransition,
                    container: ViewGroup,
                    view: View,
                    transitionType: Int
                ) {
                    // endTransition can fire for each animated child, so the listener removes
                    // itself on the first call, which shows the showcase once and stops further
                    // callbacks from stacking more.
                    transition.removeTransitionListener(this)
                    displayShowcase()
                }
            })
        } else {
            displayShowcase()
        }
    }

    /**
     * Maybe.defer postpones opening the cancel dialog until subscription, and each new
     * subscription opens it again.
     */
    override fun startCanceledDialog(job: Job): Maybe<Boolean> = Maybe.defer {
        JobDialogActivity.display(this, DialogState.JOB_CANCEL, job)
    }

    override fun viewFollowUpStatuses(statuses: List<FollowUpHistoryStatus>) = FollowUpStatusActivity.start(this, statuses)

    /**
     * Routes the view model's back request through the normal back handling, so it behaves the
     * same as pressing back.
     */
    override fun goBack() = onBackPressed()

    override fun requestFollowUp() = AddNoteActivity.startForResultFollowUp(this)
}
