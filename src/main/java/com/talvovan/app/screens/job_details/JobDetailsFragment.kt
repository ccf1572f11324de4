/*
 * Shows one job's details and serves as the platform side of JobDetailsViewModel. In
 * onViewCreated, the arguments from newInstance go to the view model, which also gets the child
 * recyclers of the content layout. The view model then calls back through the interactor methods
 * here to open screens and dialogs, show messages and finish. Several launchers read the activity
 * only when called, or when subscribed for deferred ones, and return an empty Maybe or a completed
 * Completable if the fragment is detached. The static map view gets every lifecycle callback
 * forwarded, and back navigation passes through goBack, which may ask for confirmation first.
 */
package com.talvovan.app.screens.job_details

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.databinding.FragmentJobDetailsBinding
import com.talvovan.app.ext.Action
import com.talvovan.app.ext.showAsIndefiniteSnackbar
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Attachment
import com.talvovan.app.model.Client
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.JobStatus
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.PickupDeliveryInfo
import com.talvovan.app.model.Service
import com.talvovan.app.model.Vendor
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.screens.add_note.AddNoteActivity
import com.talvovan.app.screens.add_note.NoteViewModel
import com.talvovan.app.screens.add_note.ViewableAttachmentInteractor
import com.talvovan.app.screens.attachment_viewer.AttachmentViewerActivity
import com.talvovan.app.screens.common.location.GeolocationActivity
import com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel
import com.talvovan.app.screens.dialogs.DialogButtonItem
import com.talvovan.app.screens.dialogs.approve.RateActivity
import com.talvovan.app.screens.dialogs.job.JobDialogActivity
import com.talvovan.app.screens.dialogs.large_dialog.LargeDialogActivity
import com.talvovan.app.screens.dialogs.simple.DialogState
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity
import com.talvovan.app.screens.invoice.InvoiceHelper
import com.talvovan.app.screens.invoice.cash.CashInvoicesActivity
import com.talvovan.app.screens.job_builder.JobBuilderActivity
import com.talvovan.app.screens.job_builder.JobBuilderViewModel
import com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel
import com.talvovan.app.screens.job_builder.summary.SummaryViewModel
import com.talvovan.app.screens.job_status.JobStatusActivity
import com.talvovan.app.screens.main.MainActivity
import com.talvovan.app.screens.payment.OnlinePaymentActivity
import com.talvovan.app.screens.schedule.JobScheduleData
import com.talvovan.app.screens.schedule.PickupDeliveryActivity
import com.talvovan.app.screens.schedule.ScheduleActivity
import com.talvovan.app.utils.OnBackPressedListener
import com.talvovan.app.utils.weak
import com.talvovan.app.utils.analytics.Analytics
import com.talvovan.app.utils.doAfterLayout
import com.talvovan.app.utils.mapview.StaticMapView

import io.reactivex.Completable
import io.reactivex.Maybe

import timber.log.Timber

class JobDetailsFragment : BaseBoundVmFragment<FragmentJobDetailsBinding, JobDetailsViewModel>(
        layoutId = R.layout.fragment_job_details,
        vmClass = JobDetailsViewModel::class
), JobDetailsViewModelInteractor, ViewableAttachmentInteractor, OnBackPressedListener, StaticMapView.Interactor {

    /**
     * Argument keys written by newInstance and read back in onViewCreated; both must match for the
     * details to survive.
     */
    companion object {
        private const val JOB_DETAILS_EXTRA: String = "JOB_DETAILS_EXTRA"
        private const val EXTRA_IS_VAFORITE_VENDOR = "EXTRA_IS_VAFORITE_VENDOR"

        /**
         * The only shown way to supply the job details; onViewCreated asserts the parcelable is
         * present, so a fragment built without this throws when its view is created.
         */
        fun newInstance(jobDetails: JobDetails, isFavoriteVendor: Boolean) = JobDetailsFragment().apply {
            arguments = bundleOf(
                    JOB_DETAILS_EXTRA to jobDetails,
                    EXTRA_IS_VAFORITE_VENDOR to isFavoriteVendor
            )
        }
    }

    lateinit var viewModel: JobDetailsViewModel

    /**
     * Kept so goBack can dismiss the indefinite snackbar from showJobTimeUnavailableMessage before
     * navigating.
     */
    private var snackbar: Snackbar? = null
    /**
     * Reset in onViewCreated so the first onResume after the view is built skips the refresh;
     * later resumes, such as returning from a launched screen, refresh the job.
     */
    private var autoRefresh: Boolean = false
    /**
     * Delegates to the host; null whenever the host does not implement
     * JobDetailsFragmentInteractor.
     */
    override val schedule: Schedule? get() = interactor?.schedule

    override fun getNameForAnalytics() = "order_details"

    /**
     * Held through the weak delegate and set in onAttach; every use is null-safe.
     */
    private var interactor by weak<JobDetailsFragmentInteractor>()
    private var geolocationView: StaticMapView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement the interface leaves the interactor null
        // instead of crashing.
        interactor = context as? JobDetailsFragmentInteractor
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        autoRefresh = false
        viewModel = vm
        val isFavoriteVendor = arguments?.getBoolean(EXTRA_IS_VAFORITE_VENDOR) ?: false
        val jobDetails = arguments?.getParcelable<JobDetails>(JOB_DETAILS_EXTRA)!!
        // Only a JobBuilderActivity host shares its activity-scoped JobBuilderViewModel; reading
        // value forces the lazy lookup now, and any other host passes null.
        val jobBuilderViewModel: JobBuilderViewModel? = if (activity is JobBuilderActivity) {
            activityViewModels<JobBuilderViewModel>().value
        } else {
            null
        }
        vm.init(this, this, this, jobDetails, isFavoriteVendor, jobBuilderViewModel)

        // Logged only on first creation, not when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            if (jobDetails.job.status == JobStatus.UNCONFIRMED) {
                Analytics.logEvent("confirmation_screen")
            }
        }

        // Inside the block below `vm` is the content binding's, which the pending bindings set.
        binding.executePendingBindings()
        // The block's last expression is its result and is stored as the map view the lifecycle
        // overrides below forward to.
        geolocationView = with(binding.content) {
            val recyclerView: RecyclerView = discountsRecycler
            vm.initRecycler(recyclerView)

            noteLayout.recycler.let { recycler ->
                val noteViewModel = vm.noteViewModel
                noteViewModel.attachRecycler(recycler)
            }

            followUpNote.recycler.let { recycler ->
                val followUpNoteViewModel = vm.followUpNoteViewModel
                followUpNoteViewModel.attachRecycler(recycler)
            }

            unitsIssuesSubtotal.issuesRecycler.let { recycler ->
                val issuesSummaryViewModel = vm.issuesSummaryViewModel
                // The false flag is passed as the second argument of initRecycler for the issues
                // list.
                issuesSummaryViewModel.initRecycler(recycler, false)
            }

            additionalFeeSubtotal.feesRecycler.let { recycler ->
                val feeSummaryViewModel = vm.feeSummaryViewModel
                feeSummaryViewModel.initRecycler(recycler)
            }

            paymentSection.paymentTypeRecycler.let { recycler ->
                val paymentSectionViewModel = vm.paymentSectionViewModel
                paymentSectionViewModel.initRecycler(recycler)
            }

            geolocationView
        }

        // Must run before the other forwarded lifecycle calls; onCreate receives the same saved
        // state bundle the fragment got.
        geolocationView?.onCreate(savedInstanceState)
        geolocationView?.init(interactor = this) { }
    }

    override fun onResume() {
        super.onResume()
        // Example: view created, first resume sees false and only sets the flag; after an invoice
        // screen returns, the second resume sees true and calls refresh.
        if (autoRefresh) {
            vm.refresh()
        }
        autoRefresh = true
        geolocationView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Start and resume are forwarded after super; pause, stop, save and destroy are forwarded
        // before super, so the map view nests inside the fragment's own lifecycle.
        geolocationView?.onStart()
    }

    override fun onStop() {
        geolocationView?.onStop()
        super.onStop()
    }

    override fun onPause() {
        geolocationView?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        geolocationView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        geolocationView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroy() {
        geolocationView?.onDestroy()
        super.onDestroy()
    }

    override fun openInvoice(job: Job, fee: Fee?, invoice: Invoice, isPaymentRequired: Boolean) {
        activity?.let { InvoiceHelper.openInvoice(it, invoice, fee, job, isPaymentRequired) }
    }

    /**
     * A completed Completable when detached lets the caller's chain end normally instead of
     * erroring.
     */
    override fun openAttachmentViewer(attachment: List<Attachment>, selectedItemIndex: Int): Completable =
            activity?.run { AttachmentViewerActivity.start(this, attachment, selectedItemIndex) } ?: Completable.complete()

    /**
     * The snackbar stays until dismissed and offers a reschedule action; when the message is null,
     * the working-hours string resource is shown instead.
     */
    override fun showJobTimeUnavailableMessage(message: String?) {
        view?.let {
            val errorMessageResId = R.string.error_0x10C1_WorkingHoursUnavailable
            val text = message ?: strRes(errorMessageResId)
            val actionRes = Action.action(R.string.rescheduleDialogButtonText) {
                vm.rescheduleJob()
            }
            snackbar = text.showAsIndefiniteSnackbar(it, actionRes)
        }
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    override fun notifyScheduleUpdated(schedule: Schedule) {
        interactor?.notifyScheduleUpdated(schedule)
    }

    override fun doWithContext(action: (context: Context) -> Unit) {
        activity?.let(action)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    override fun callToTech(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.fromParts("tel", phoneNumber, "")
        startActivity(intent)
    }

    override fun pay(
            type: PaymentType,
            paymentUrl: String,
            invoiceId: Long
    ): Completable {
        // Falls back to a completed Completable when detached, so the caller sees no payment
        // outcome.
        return activity?.run { OnlinePaymentActivity.startForResultWithPaymentUrl(this, paymentUrl, invoiceId) }
                ?: Completable.complete()
    }

    override fun rateUser(client: Client, job: Job) {
        if (activity != null) {
            RateActivity.start(activity!!, client, job)
        }
    }

    override fun showPaymentFailureDialog(message: String?) {
        activity?.let {
            // On a result, the view model reloads the payment methods so the user can pick
            // another; an error is only logged.
            val maybe = SimpleDialogActivity.displayForResult(it, DialogState.PAYMENT_FAILURE,
                    message = message)
            maybe.subscribe({
                vm.updateAvailablePaymentMethods()
            }, {
                Timber.d(it)
            })
        }
    }

    override fun openCashInvoicesScreen(job: Job, fees: List<Fee>): Maybe<Any> {
        return activity?.run { CashInvoicesActivity.startForResult(this, job, fees) } ?: Maybe.empty()
    }

    override fun startAcceptJobDialog(job: Job): Maybe<Any> {
        // Deferred, so the activity is read at subscription time; if the fragment is detached
        // then, the Maybe completes empty and the caller sees no acceptance.
        return Maybe.defer {
            return@defer activity?.run { SimpleDialogActivity.displayForResult(this, DialogState.TECH_JOB_ACCEPTED, job) } ?: Maybe.empty()
        }
    }

    override fun startDateChangedDialog(job: Job): Maybe<Boolean> {
        return Maybe.defer {
            // The same deferral as the accept dialog, but it yields the user's confirmation as a
            // Boolean.
            return@defer activity?.run { SimpleDialogActivity.startForConfirmation(this, DialogState.TECH_DATE_CHANGED, job) } ?: Maybe.empty<Boolean>()
        }
    }

    override fun showJobPostedDialog(job: Job) {
        val activity: FragmentActivity? = this.activity
        activity?.run {
            val maybe = SimpleDialogActivity.displayForResult(this, DialogState.USER_JOB_POSTED, job)
            // After the dialog returns, the main screen and job status screen open only if the
            // fragment is still added, but finish runs either way, so this screen always closes.
            maybe.subscribe({
                if (isAdded) {
                    openMainActivityWithClearedSearchBackStack(this)
                    val jobId = job.id
                    // A job without an id skips the status screen and leaves the user on the main
                    // screen.
                    if (jobId != null) {
                        showJobStatusScreen(jobId.toLong())
                    }
                }
                finish(true)
            }) {
                Timber.d(it)
            }
        }
    }

    private fun openMainActivityWithClearedSearchBackStack(activity: FragmentActivity) {
        val intent = MainActivity.intent(activity, cancelSearch = true)
        // The assignment replaces any flags MainActivity.intent set; CLEAR_TOP removes the
        // activities above an existing MainActivity in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    fun showJobStatusScreen(jobId: Long) {
        // The JobDetails carries only the job id, wrapped in an empty job.
        val jobDetails = JobDetails(Job.createEmptyJob(jobId))

        activity?.run { JobStatusActivity.start(this, jobDetails) }
    }

    override fun showError(throwable: Throwable) {
        activity?.let {
            // Anchored to the activity's contentView rather than this fragment's view, so the
            // snackbar uses the host's layout.
            val contentView: View = it.findViewById<View>(R.id.contentView)!!
            throwable.showAsSnackbar(contentView)
        }
    }

    /**
     * Success closes the activity outright; failure goes through the activity's back handling
     * instead.
     */
    override fun finish(success: Boolean) {
        if (success) {
            activity?.finish()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun showToast(text: String) {
        activity?.run {
            Toast.makeText(this, text, Toast.LENGTH_LONG)
                    .apply { show() }
        }
    }

    override fun showFeeAddedDialog(job: Job) {
        activity?.run {
            // The dialog result is ignored; only errors are logged.
            val maybe = SimpleDialogActivity.displayForResult(this, DialogState.TECH_FEE_ADDED, job)
            maybe.subscribe({
            }, {
                Timber.d(it)
            })
        }
    }

    override fun showLocationMap(location: Location) {
        if (activity != null) {
            GeolocationActivity.start(activity!!, location, true)
        }
    }

    override fun addAdditionalFee(job: Job): Maybe<Fee> {
        // The fee entry screen gets the country code from the job's address; empty when detached.
        return activity?.run { AddNoteActivity.startForResultFee(this, job.address.country.code) } ?: Maybe.empty()
    }

    override fun scrollLayoutToBottom() {
        view?.let {
            val scrollView: ScrollView = it.findViewById<ScrollView>(R.id.scrollView)!!
            // Deferred until layout, so the height is measured. Scrolling to the content's bottom
            // reaches the end.
            it.doAfterLayout {
                scrollView.getChildAt(0)?.let { child -> scrollView.scrollTo(0, child.bottom) }
            }
        }
    }

    override fun startCanceledDialog(job: Job): Maybe<Any> {
        // Deferred like the accept dialog; the fully qualified DialogState is the one from the job
        // dialog package, not the simple dialog one imported above.
        return Maybe.defer {
            return@defer activity?.run {
                JobDialogActivity.display(this, com.talvovan.app.screens.dialogs.job.DialogState.JOB_CANCEL, job)
            } ?: Maybe.empty()
        }
    }

    override fun showJobAlreadyTakenAlert() {
        activity?.run {
            // Not cancelable, so OK is the only way out, and it leaves through the activity's back
            // handling.
            AlertDialog.Builder(this)
                    .setMessage(R.string.dialogJobAlreadyAssignedToAnotherTechnicianText)
                    .setPositiveButton(android.R.string.ok) { _, _ -> this@JobDetailsFragment.activity?.onBackPressed() }
                    .setCancelable(false)
                    .create()
                    .show()
        }
    }

    override fun showQuestionnaire(title: String, description: String, buttons: List<DialogButtonItem>): Maybe<DialogButtonItem> =
        LargeDialogActivity.displayForResult(requireActivity(), title, description, buttons)

    override fun scheduleTime(service: Service, schedule: Schedule): Maybe<JobScheduleData> =
        ScheduleActivity.startForResult(requireActivity(), service, schedule)

    override fun schedulePickupDelivery(serviceId: Long, vendorId: Long, type: Vendor.DateTypeSelection, schedule: Schedule, expressDelivery: Boolean): Maybe<PickupDeliveryInfo> =
            PickupDeliveryActivity.startForResult(requireActivity(), serviceId, vendorId, type, expressDelivery, schedule)

    override fun hideDiscountKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard using the window token of this fragment's view.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * The snackbar is dismissed first so it does not outlive the screen. When the view model asks
     * for confirmation, the callback runs only if the user confirms; cancelling drops it without
     * calling it with false. Otherwise the callback gets true at once.
     */
    override fun goBack(callback: (process: Boolean) -> Unit) {
        dismissSnackbar()
        if (vm.askConfirmingGoBack()) {
            confirmGoBack { shouldProcess: Boolean ->
                if (shouldProcess) {
                    callback(shouldProcess)
                }
            }
        } else {
            callback(true)
        }
    }

    /**
     * Not cancelable, so the user must pick a button; with no activity no dialog appears and the
     * callback never runs.
     */
    override fun confirmGoBack(callback: (process: Boolean) -> Unit) {
        activity?.let {
            AlertDialog.Builder(it)
                    .setMessage(R.string.confirmationScreenConfirmGoBackDialog)
                    .setPositiveButton(R.string.dialogButtonOk) { _, _ -> callback(true) }
                    .setNegativeButton(R.string.dialogActionCancel) { _, _ -> callback(false) }
                    .setCancelable(false)
                    .create()
                    .show()
        }
    }

    override fun onMapClick(latitude: Double, longitude: Double) {
        // The tapped coordinates are ignored; the view model chooses which location to open, and
        // it reaches showLocationMap.
        vm.viewLocationMap()
    }
}
