/*
 * Drives the job details screen and the job confirmation screen from a single Job. It derives a
 * screen State from the job status and the build type (user or technician), and exposes bindable
 * properties and computed getters for data binding. init feeds the job into initJob, which fills
 * the fields and the child view models. Results of status reports, job actions, acceptance, added
 * fees and job-change notifications are refetched and passed through initJob again. In
 * CONFIRM_JOB_CREATION the user can apply discount codes and in-app credits, which recompute
 * credits, total and cashback, then pay through an optional questionnaire and postJob. Requests
 * are Rx chains kept in disposable, and interactor calls go through null checks.
 */
package com.talvovan.app.screens.job_details

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.business_logics.InAppCreditsProcessor
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.di.DI
import com.talvovan.app.di.credentialsManager as diCredentialsManager
import com.talvovan.app.ext.asCashbackPercentString
import com.talvovan.app.ext.asLiveData
import com.talvovan.app.ext.async
import com.talvovan.app.ext.formatPhoneNumber
import com.talvovan.app.ext.localizedNumbers
import com.talvovan.app.ext.seconds
import com.talvovan.app.ext.isNotZero
import com.talvovan.app.ext.isRtl
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.log
import com.talvovan.app.ext.monthAndDayLocalized
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.observeOnMainThread
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.sumAllBigDecimal
import com.talvovan.app.model.AccountFlag
import com.talvovan.app.model.Address
import com.talvovan.app.model.AppliedDiscount
import com.talvovan.app.model.AppliedDiscountCollection
import com.talvovan.app.model.Assignee
import com.talvovan.app.model.Cashback
import com.talvovan.app.model.CustomJobStatus
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobAction
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.JobStatus
import com.talvovan.app.model.Note
import com.talvovan.app.model.Offer
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.PickupDeliveryInfo
import com.talvovan.app.model.Price
import com.talvovan.app.model.QuestionnaireBody
import com.talvovan.app.model.Service
import com.talvovan.app.model.Vendor
import com.talvovan.app.model.calculateZoneFee
import com.talvovan.app.model.getColorRes
import com.talvovan.app.model.hasPendingCashInvoices
import com.talvovan.app.model.hasPendingFeeEdits
import com.talvovan.app.model.isCollectCashAllowed
import com.talvovan.app.model.isEmpty
import com.talvovan.app.model.issuesTotalPrice
import com.talvovan.app.model.totalDeliveryPrice
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.repositories.api.getJobDetails
import com.talvovan.app.repositories.api.impl.network.models.QuestionnaireAnswerData
import com.talvovan.app.screens.add_note.NoteViewModel
import com.talvovan.app.screens.add_note.ViewableAttachmentInteractor
import com.talvovan.app.screens.common.address.ShortAddressViewModel
import com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel
import com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModelInteractor
import com.talvovan.app.screens.dialogs.DialogButtonItem
import com.talvovan.app.screens.invoice.InvoiceViewModel
import com.talvovan.app.screens.job_builder.JobBuilderViewModel
import com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel
import com.talvovan.app.screens.job_builder.summary.FeeSummaryInteractor
import com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel
import com.talvovan.app.screens.job_builder.summary.SummaryViewModel
import com.talvovan.app.user_prefs.UserPrefs
import com.talvovan.app.utils.weak
import com.talvovan.app.utils.analytics.Amplitude
import com.talvovan.app.utils.analytics.Analytics
import com.talvovan.app.utils.analytics.AnalyticsClient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.kodein.di.generic.instance
import timber.log.Timber
import com.github.brilelio.bindable_property.bindableProperty

/**
 * The injected apiRepository serves payment methods, cashback, questionnaire and credits requests;
 * status reports, job details, discounts, fees, scheduling and posting go to the ApiRepository
 * object directly, so a substitute repository passed here does not affect those calls.
 */
class JobDetailsViewModel(
	private val apiRepository: IApiRepository = ApiRepository
) : BaseViewModel(), FeeSummaryInteractor, PaymentSectionViewModelInteractor {

	/**
	 * Resolved through the Kodein instance delegate; its three calculate methods turn the fetched
	 * balance and the discounted subtotal into the applied amount, the remaining balance and the
	 * credits subtotal.
	 */
	private val inAppCreditsProcessor: InAppCreditsProcessor by DI.instance()

	/**
	 * Actions of the fixed primary and secondary buttons, used while the job has no customStatus;
	 * primaryButtonAction and secondaryButtonAction pick one from state, and the click handlers
	 * dispatch on it.
	 */
	enum class ButtonActionLegacy {
		ACCEPT_JOB, ADDITIONAL_FEE, EN_ROUTE, ON_SITE, OK, START_JOB, MARK_DONE, REJECT_JOB
	}

	/**
	 * APPLIED whenever the job carries at least one applied discount; setDiscountData sets it and
	 * appliedDiscountVisibility reads it.
	 */
	enum class DiscountState {
		NONE, APPLIED
	}

	/**
	 * Screen state derived from JobStatus; the same status can map to different states in user and
	 * technician builds.
	 */
	enum class State {
		CONFIRM_JOB_CREATION,
		CANCELABLE,
		CANCELED,
		EXPIRED,
		ACCEPT_JOB,
		PENDING,
		ASSIGNED,
		PAY,
		IN_PROGRESS,
		TECHNICIAN_ON_ROUTE,
		TECHNICIAN_ON_SITE,
		CONFIRM_JOB_DONE,
		WAITING_FOR_CONFIRMATION,
		COMPLETED,
		REJECTED,
		PRE_ASSIGNED,
		CUSTOM;

		companion object {
			/**
			 * Maps a status to a screen state. For example, AVAILABLE becomes CANCELABLE in the
			 * user build; in the technician build it becomes PRE_ASSIGNED with an assignee and
			 * ACCEPT_JOB without one. The when has no else, so adding a JobStatus constant fails
			 * to compile until it is mapped here.
			 */
			fun getStateBasedOnJobStatus(status: JobStatus, assignee: Assignee? = null): State {
				return when (status) {
					JobStatus.UNCONFIRMED -> CONFIRM_JOB_CREATION
					// An unpaid new job and both invoice-issued statuses all map to PAY.
					JobStatus.NEW,
					JobStatus.INVOICE_ISSUED_ADDITIONAL,
					JobStatus.INVOICE_ISSUED_TECHNICIAN -> PAY
					JobStatus.DONE -> COMPLETED
					JobStatus.CANCELED -> CANCELED
					JobStatus.AVAILABLE -> when {
						isUserBuild() -> CANCELABLE
						assignee != null -> PRE_ASSIGNED
						else -> ACCEPT_JOB
					}
					JobStatus.ASSIGNED -> if (isUserBuild()) PENDING else ASSIGNED
					JobStatus.IN_PROGRESS -> if (isUserBuild()) IN_PROGRESS else CONFIRM_JOB_DONE
					// The user confirms a job the technician marked done, while the technician
					// waits for that confirmation.
					JobStatus.TECHNICIAN_DONE -> if (isUserBuild())
						CONFIRM_JOB_DONE
					else
						WAITING_FOR_CONFIRMATION
					JobStatus.EXPIRED -> EXPIRED
					JobStatus.TECHNICIAN_ON_ROUTE -> TECHNICIAN_ON_ROUTE
					JobStatus.TECHNICIAN_ON_SITE -> TECHNICIAN_ON_SITE
					JobStatus.REJECTED -> REJECTED
					JobStatus.VENDOR_FLOW -> CUSTOM
				}
			}
		}
	}

	/**
	 * Assigned in initJob and replaced with copies after rescheduling, discounts and posting;
	 * reading it before init throws, which is why the asap getter checks isInitialized first.
	 */
	lateinit var job: Job

	var service: Service? = null
		private set
	/**
	 * Kept from init so that each later initJob rerun passes the same value to the issues summary.
	 */
	private var isFavoriteVendor = false
	/**
	 * Read by calculateInAppCredits. It is set by applyInAppCredits or when the first invoice
	 * already has credits, and cleared on NotEnoughCredits and after a job is posted.
	 */
	private var isInAppCreditsApplied = false
	/**
	 * When present it takes precedence over the interactor for schedule notifications, the minimal
	 * schedule delay and the search and offer flags.
	 */
	private var jobBuilderVm: JobBuilderViewModel? = null
	/**
	 * Offer from the job details; its discount code is applied silently during confirmation.
	 */
	private var offer: Offer? = null
	/**
	 * Set once a post succeeds and not cleared in this class, so later postJob calls return at
	 * once and the job is not submitted twice.
	 */
	private var postJobSuccess = false
	/**
	 * Overwritten by every initJob run; the builder view model's value wins over the one in the
	 * job details.
	 */
	var isFromSearch: Boolean = false


	/**
	 * Nullable, and every use goes through a safe call or an early return, so UI callbacks are
	 * skipped while it is null.
	 */
	private var interactor: JobDetailsViewModelInteractor? by weak()
	private var viewableInteractor: ViewableAttachmentInteractor? by weak()

	/**
	 * Replaced on each initJob; used to find the fee behind an invoice and handed to the cash
	 * invoices screen.
	 */
	private val feesList = observableListOf<Fee>()
	/**
	 * Observable list shown by initRecycler; discountSubtotal sums its amounts and doApplyDiscount
	 * resends its codes.
	 */
	private val appliedDiscounts = observableListOf<AppliedDiscountItem>()

	/**
	 * Starts EMPTY; initJob gives it the job currency while it is still EMPTY, and
	 * updateCreditsInfo replaces it with the server balance.
	 */
	private var inAppCreditsFetchedBalance: Price = Price.EMPTY
	/**
	 * progressBarVisible is true while this is above zero; each request hands a reference to it to
	 * attachInProgressIndicator.
	 */
	var progressBarCounter by bindableProperty(0)

	val shortAddressViewModel = ShortAddressViewModel()
	val noteViewModel = NoteViewModel()
	val followUpNoteViewModel = NoteViewModel()
	val issuesSummaryViewModel = SummaryViewModel()
	val deliveryViewModel = DeliverySummaryViewModel()
	val feeSummaryViewModel = FeeSummaryViewModel()
	val paymentSectionViewModel = PaymentSectionViewModel()

	/**
	 * Captured once when the view model is created, while the getters call isUserBuild each time.
	 */
	val userBuild = isUserBuild()
	/**
	 * CONFIRMATION during job creation, otherwise JOB_DETAILS; it selects how the price and the
	 * issues summary are computed.
	 */
	private var summaryState = SummaryViewModel.State.JOB_DETAILS
	/**
	 * Holds COMPLETED only until initJob derives the real state.
	 */
	var state by bindableProperty(State.COMPLETED)
		private set
	var customStatus by bindableProperty<CustomJobStatus?>(null)
		private set
	var total by bindableProperty(Price.EMPTY)
		private set

	// total from issues summary
	var issuesSummaryTotal by bindableProperty(Price.EMPTY)
		private set
	/**
	 * Falls back to zero in the job currency when the delivery view model has no fee.
	 */
	var deliveryFeeTotal by bindableProperty(Price.EMPTY)
		private set

	var discountState by bindableProperty(DiscountState.NONE)
		private set
	/**
	 * Two-way input for a discount code; it is cleared after a successful apply and included in
	 * the cashback request while not empty.
	 */
	var discountCode by bindableProperty("")
	/**
	 * Balance left after the credits applied to this job, as computed by the processor.
	 */
	var inAppCreditsBalance by bindableProperty(Price.EMPTY)
	var appliedInAppCredits by bindableProperty(Price.EMPTY)
	var runAppliedInAppCreditsAnimation by bindableProperty(false)
	/**
	 * Comes from the server's cashback calculation (allowCredits); it gates the apply-credits
	 * control.
	 */
	var isCreditsPaymentAllowed by bindableProperty(true)
	var inAppCreditsSubtotal by bindableProperty(Price.EMPTY)

	/**
	 * DateTime(0) serves as the no-date marker: readableDate shows today for it and
	 * scheduledDateVisibility hides the date row, except during confirmation.
	 */
	var dateTime: DateTime by bindableProperty(DateTime(0))
		private set

	/**
	 * When set, the screen shows pickup and delivery rows instead of the scheduled date, and asap
	 * is false unless the job itself is asap.
	 */
	var pickupDeliveryInfo by bindableProperty<PickupDeliveryInfo?>(null)
		private set

	/**
	 * Job note and follow-up note; the visibility getters hide them when isEmpty is true.
	 */
	var note: Note? by bindableProperty(null)
		private set
	var followUpNote: Note? by bindableProperty(null)
		private set

	/**
	 * Filled by setUserData: the vendor or assignee in the user build, the client in the
	 * technician build.
	 */
	var avatarUrl: String by bindableProperty("")
		private set
	var name: String by bindableProperty("")
		private set
	var phone: String by bindableProperty("")
		private set
	var hasAvatar: Boolean by bindableProperty(false)
		private set

	var address: Address by bindableProperty(Address.EMPTY)
		private set

	/**
	 * Recomputed from state on every read, so it follows state changes without being stored.
	 */
	val displayOnlyArea
		get() = isDisplayOnlyArea()

	var jobCashback by bindableProperty<Cashback?>(null)
		private set
	/**
	 * Toggled by openCashbackInfo and closeCashbackInfo, and opened from the payment section
	 * through showCashbackExplanation.
	 */
	var showCashbackInfo by bindableProperty(false)
		private set

	/**
	 * Emits ids of changed jobs on the main thread; when the id equals the current job id, the job
	 * is refetched. The Observer that init registers is empty because the refresh happens in
	 * doOnNext.
	 */
	private val jobsChangeObservableWithJobId = UserPrefs.jobsChangeObservableWithJobId
		.observeOn(AndroidSchedulers.mainThread())
		.doOnNext { jobId -> if (jobId == job.id) updateJobInfo(job, viewableInteractor) }
		.takeUntilCleared()
		.asLiveData()

	/**
	 * Entry point, which must run before any getter that reads job. initJob runs first because the
	 * payment section needs state and the address country. Payment methods, cashback and the offer
	 * discount load only during confirmation.
	 */
	fun init(interactor: JobDetailsViewModelInteractor,
	         viewableAttachmentInteractor: ViewableAttachmentInteractor,
	         lifecycleOwner: LifecycleOwner,
	         jobDetails: JobDetails,
	         isFavoriteVendor: Boolean,
	         jobBuilderVm: JobBuilderViewModel? = null) {

		this.viewableInteractor = viewableAttachmentInteractor
		this.interactor = interactor
		this.jobBuilderVm = jobBuilderVm
		offer = jobDetails.offer
		this.isFavoriteVendor = isFavoriteVendor
		initJob(jobDetails, isFavoriteVendor, viewableAttachmentInteractor)

		// Attaches the job-change stream to the screen lifecycle.
		jobsChangeObservableWithJobId.observe(lifecycleOwner, Observer {})

		feeSummaryViewModel.init(this)
		// Payment is available only while confirming job creation; the country code comes from the
		// address set by initJob.
		paymentSectionViewModel.init(
			mode = PaymentSectionViewModel.Mode.SINGLE_INVOICE,
			isPaymentAvailable = state == State.CONFIRM_JOB_CREATION,
			countryCode = address.country.code,
			interactor = this
		)

		updateCreditsInfo()

		// Cashback and the offer discount are both asynchronous; a successful offer discount
		// triggers another cashback calculation in onDiscountApplied.
		if (state == State.CONFIRM_JOB_CREATION) {
			updateAvailablePaymentMethods()
			calculateCashback()
			applyOfferDiscount()
		}
	}

	/**
	 * Passes the job id to notificationInteractor.cancelNotification; skipped while the job has no
	 * id, as before posting.
	 */
	override fun onStart() {
		super.onStart()
		job.id?.let { notificationInteractor.cancelNotification(it) }
	}

	/************************************ called from view ****************************************/

	fun refresh() {
		if (state == State.CONFIRM_JOB_CREATION) {
			// Keeps the wall-clock fields in the current default zone, so after a device zone
			// change 10:00 stays 10:00 in the new zone.
			job = updateTimezoneForJob(job)

			dateTime = job.scheduledTime
			pickupDeliveryInfo = job.pickupDeliveryDate

			updateCreditsInfo()
		} else {
			updateJobInfo(job, viewableInteractor, false)
		}
	}

	fun closeCashbackInfo() {
		showCashbackInfo = false
	}

	fun openCashbackInfo() {
		showCashbackInfo = true
	}

	/**
	 * Does nothing when the address has no coordinates.
	 */
	fun viewLocationMap() {
		interactor?.showLocationMap(location ?: return)
	}

	/**
	 * Jobs with pickup or delivery slots are rescheduled against vendor pickup or delivery hours,
	 * all others against working hours.
	 */
	fun rescheduleJob() {
		job.pickupDeliveryDate?.let { reschedulePickupDelivery() } ?: rescheduleDate()
	}

	/**
	 * Offers slots from today to one month ahead: vendor-specific hours when the job has a vendor,
	 * otherwise hours for the service and the unit ids of its issues.
	 */
	private fun rescheduleDate() {
		val today = LocalDate.now()
		val maxScheduleDate = today.plusMonths(1)

		val requestWorkingHours = job.vendorShort?.let {
			ApiRepository.getWorkingHoursForVendor(job.service.id, it.id, today, maxScheduleDate)
		} ?: ApiRepository.getWorkingHours(job.service.id, job.issues.map { it.unit.id }, today, maxScheduleDate)

		// Fetched hours go to the builder view model, or to the interactor without one; then the
		// user picks a time. A time whose seconds value is 0 marks the job asap, the same test the
		// asap getter applies.
		disposable += requestWorkingHours.attachInProgressIndicator(::progressBarCounter)
			.doOnSuccess { jobBuilderVm?.notifyScheduleUpdated(it) ?: interactor?.notifyScheduleUpdated(it) }
			.flatMapMaybe { interactor?.scheduleTime(job.service, it) }
			.subscribe {
				it?.let { data ->
					job = job.copy(
						scheduledTime = data.dateTime,
						asap = data.dateTime.seconds == 0L
					)
					dateTime = job.scheduledTime
				}
			}
	}

	/**
	 * Needs a vendor id; without one it only logs. A job with a pickup slot asks pickup hours with
	 * VENDOR_PICKUP_DELIVERY; otherwise it asks delivery hours (with the express flag) and
	 * VENDOR_DELIVERY.
	 */
	private fun reschedulePickupDelivery() {
		val today = LocalDate.now()
		val maxScheduleDate = today.plusMonths(1)
		val serviceId = job.service.id
		val vendorId: Long? = job.vendorShort?.id
		val expressDelivery = job.isExpressDelivery

		if (vendorId != null) {
			val disposableLogic = if (job.pickupDeliveryDate?.pickup != null) {
				ApiRepository.getPickupHours(serviceId, vendorId, today, maxScheduleDate)
					.attachInProgressIndicator(::progressBarCounter)
					.flatMapMaybe { schedule ->
						interactor?.schedulePickupDelivery(
							serviceId,
							vendorId,
							Vendor.DateTypeSelection.VENDOR_PICKUP_DELIVERY,
							schedule,
							expressDelivery
						)
					}
			} else {
				ApiRepository.getDeliveryHours(serviceId, vendorId, today, maxScheduleDate, null, null, expressDelivery)
					.attachInProgressIndicator(::progressBarCounter)
					.flatMapMaybe { schedule ->
						interactor?.schedulePickupDelivery(
							serviceId,
							vendorId,
							Vendor.DateTypeSelection.VENDOR_DELIVERY,
							schedule,
							expressDelivery
						)
					}
			}
			// The job is updated only when a slot was chosen, but dateTime and pickupDeliveryInfo
			// are reassigned either way so the bindings refresh.
			disposable += disposableLogic
				.subscribe {
					it?.let {
						job = job.copy(pickupDeliveryDate = it)
					}
					dateTime = job.scheduledTime
					pickupDeliveryInfo = job.pickupDeliveryDate
				}
		} else {
			Timber.d("attempt to schedule pickup/delivery for job without vendor")
		}
	}

	fun callToTech() {
		// In the technician build this is the client's formatted phone, in the user build the
		// assignee's.
		interactor?.callToTech(phoneNumber = phone)
	}

	override fun showCashbackExplanation() {
		openCashbackInfo()
	}

	/**
	 * Opens the initial invoice with no fee attached; nothing happens if the job has none.
	 */
	fun openInitialInvoice() {
		val invoice = job.initialInvoice ?: return
		interactor?.openInvoice(job, null, invoice, invoice.isPaymentRequired())
	}

	/**
	 * Passes along the fee whose id matches the invoice's feeId, or null when none matches.
	 */
	override fun openInvoice(invoice: Invoice) {
		interactor?.openInvoice(job,
			findFeeForInvoice(invoice),
			invoice,
			invoice.isPaymentRequired())
	}

	/**
	 * Payment always goes through the system notice questionnaire check before postJob.
	 */
	override fun onPayClick(paymentType: PaymentType) {
		getSystemNoticeQuestionnaire(paymentType)
	}

	/**
	 * hasAvatar follows the image load result, so a failed load can be shown differently.
	 */
	fun onAvatarLoadingFinished(isSuccess: Boolean) {
		hasAvatar = isSuccess
	}

	fun onBackPressed() {
		interactor?.finish(false)
	}

	fun onCollectCashTapped() {
		collectCash()
	}

	fun onPrimaryButtonClicked() {

		// The action is recomputed from state at click time; states that resolve to other actions
		// do nothing.
		when (primaryButtonAction) {
			ButtonActionLegacy.EN_ROUTE -> reportJobStatus(JobStatus.TECHNICIAN_ON_ROUTE)

			ButtonActionLegacy.ON_SITE -> reportJobStatus(JobStatus.TECHNICIAN_ON_SITE)

			ButtonActionLegacy.ACCEPT_JOB -> acceptJob()

			ButtonActionLegacy.ADDITIONAL_FEE -> addFee()

			ButtonActionLegacy.OK -> interactor?.finish(true)

			else -> {}
		}
	}

	fun onSecondaryButtonClicked() {
		when (secondaryButtonAction) {
			// MARK_DONE routes through reportJobStatus to the rating flow, and REJECT_JOB to the
			// rejected-status request that closes the screen.
			ButtonActionLegacy.MARK_DONE -> reportJobStatus(JobStatus.TECHNICIAN_DONE)

			ButtonActionLegacy.START_JOB -> reportJobStatus(JobStatus.IN_PROGRESS)

			ButtonActionLegacy.OK -> interactor?.finish(true)

			ButtonActionLegacy.REJECT_JOB -> reportJobStatus(JobStatus.REJECTED)

			else -> {}
		}
	}

	/**
	 * buttonId is an index into customStatus.actions, matching the indices 0 to 2 used by the
	 * action button getters; a missing index or a null customStatus does nothing.
	 */
	fun onActionButtonClicked(buttonId: Int) {
		val action = job.customStatus?.actions?.getOrNull(buttonId) ?: return
		when (action.type) {

			JobAction.Type.TECH_CHANGE_STATUS -> executeJobAction(action)
			JobAction.Type.TECH_ADD_FEE -> addFee()
			JobAction.Type.TECH_COLLECT_CASH -> collectCash()
			JobAction.Type.TECH_ACCEPT_JOB -> acceptJob()
			JobAction.Type.TECH_COMPLETE_JOB -> completeTechJob()
			else -> {}
		}
	}

	/**
	 * Fills the payment section with the methods the server allows for this service and vendor;
	 * failures are logged and shown.
	 */
	fun updateAvailablePaymentMethods() {

		disposable += apiRepository.getAvailablePaymentMethods(job.service.id, job.vendorShort?.id)
			.attachInProgressIndicator(::progressBarCounter)
			.subscribe({
				paymentSectionViewModel.updateAvailablePaymentMethods(it)
			}, {
				Timber.d(it.toString())
				interactor?.showError(it)
			})
	}


	/************************************ private body ********************************************/

	private fun initJob(jobDetails: JobDetails,
	                    isFavoriteVendor: Boolean,
	                    viewableAttachmentInteractor: ViewableAttachmentInteractor?) {
		job = jobDetails.job

		job = updateTimezoneForJob(job)

		// Only an EMPTY balance takes the job currency, so a fetched server balance is never
		// overwritten here.
		if (inAppCreditsFetchedBalance == Price.EMPTY) {
			inAppCreditsFetchedBalance = inAppCreditsFetchedBalance.copy(currency = job.priceCurrency)
		}

		// Cleared before refilling, so fees from an earlier load do not remain.
		feesList.clear()
		feesList += jobDetails.fees

		state = State.getStateBasedOnJobStatus(job.status, job.assignee)
		customStatus = job.customStatus

		summaryState = if (state == State.CONFIRM_JOB_CREATION) {
			SummaryViewModel.State.CONFIRMATION
		} else {
			SummaryViewModel.State.JOB_DETAILS
		}

		// Uses the job's own price when the server gave one, otherwise the computed sum.
		total = getOrCalculateJobPrice(summaryState)
		paymentSectionViewModel.total = total

		setUserData(job)
		setDiscountData(job.discounts)
		// Passes the current isCreditsPaymentAllowed, so the job's cashback is shown without
		// changing the credits permission.
		setCashbackData(job.cashback, isCreditsPaymentAllowed)
		dateTime = job.scheduledTime
		pickupDeliveryInfo = job.pickupDeliveryDate
		service = job.service
		note = job.note
		// followUpNote is assigned only when the job has a follow-up.
		job.followUp?.let { followUpNote = Note(it.note, it.imageUrls) }
		address = job.address
		shortAddressViewModel.init(address, displayOnlyArea)
		// The builder's flag wins, then the job details flag, then false.
		isFromSearch = jobBuilderVm?.isFromSearch ?: jobDetails.isFromSearch ?: false

		// The offer flag comes from the builder view model, or from whether the job details carry
		// an offer.
		issuesSummaryViewModel.init(
			job = job,
			state = summaryState,
			showShowcase = false,
			isFavoriteVendor = isFavoriteVendor,
			isFromSearch = isFromSearch,
			isFromOffer = jobBuilderVm?.isFromOffer ?: (jobDetails.offer != null)
		)
		issuesSummaryViewModel.enableOpenInitialInvoice = state != State.CONFIRM_JOB_CREATION
		issuesSummaryViewModel.notifyChange()

		deliveryViewModel.setDeliveryPrices(job.regularDeliveryFee, job.expressDeliveryFee)

		feeSummaryViewModel.init(job.invoices)

		// The note is shown in view mode only when both the note and the attachment interactor
		// exist; otherwise the mode is Empty.
		noteViewModel.init(job.note?.let { note ->
			viewableAttachmentInteractor?.let { NoteViewModel.Mode.JobNote.View(note, it) } ?: NoteViewModel.Mode.Empty
		} ?: NoteViewModel.Mode.Empty)
		noteViewModel.notifyChange()

		followUpNoteViewModel.init(followUpNote?.let { followNote ->
			viewableAttachmentInteractor?.let { NoteViewModel.Mode.FollowUpNote.View(followNote, it) } ?: NoteViewModel.Mode.Empty
		} ?: NoteViewModel.Mode.Empty)
		followUpNoteViewModel.notifyChange()

		issuesSummaryTotal = issuesSummaryViewModel.price
		// Falls back to a zero price in the job currency when there is no delivery fee.
		deliveryFeeTotal = deliveryViewModel.jobDeliveryFee ?: Price(BigDecimal.ZERO, job.priceCurrency)

		// Only the lowest-numbered invoice is checked; if it already carries credits, the credits
		// flag is set and totals are recalculated to include them.
		job.invoices?.sortedBy { it.number }?.firstOrNull()?.let {
			if (it.appliedCredits != null) {
				isInAppCreditsApplied = true
				calculateInAppCredits()
			}
		}

		// Many getters derive from the fields set above, so every binding is refreshed at once.
		notifyChange()
	}

	/**
	 * Silent only skips the progress indicator; errors are still shown.
	 */
	private fun applyOfferDiscount() {
		offer?.discountCode?.let {
			doApplyDiscount(it, silent = true)
		}
	}

	/**
	 * Sends the codes of the applied discounts plus any typed code, with the applied credits; the
	 * reply sets both the cashback and whether credits are allowed.
	 */
	private fun calculateCashback() {

		val discountsCodes = arrayListOf<String>()
		discountsCodes += appliedDiscounts.map { it.appliedDiscount.discount.code }
		if (discountCode.isNotEmpty())
			discountsCodes += discountCode

		disposable += apiRepository.calculateJobCashback(job, discountsCodes, appliedInAppCredits)
			.attachInProgressIndicator(::progressBarCounter)
			.subscribe({ calculation ->
				setCashbackData(calculation.cashback, calculation.allowCredits)
			}, {
				Timber.d(it.toString())
				interactor?.showError(it)
			})

	}

	/**
	 * All three processor calls receive the same inputs: the fetched balance, the discounted
	 * subtotal, the applied flag and the lowest-numbered invoice. The total is the credits
	 * subtotal plus the fee subtotal; for example, 15 and 3 give 18 in the job currency.
	 */
	private fun calculateInAppCredits() {
		val initialInvoice = job.invoices?.sortedBy { it.number }?.firstOrNull()

		appliedInAppCredits = inAppCreditsProcessor.calculateAppliedCredits(
			creditsBalance = inAppCreditsFetchedBalance,
			prevStepTotal = discountSubtotal,
			isApplied = isInAppCreditsApplied,
			invoice = initialInvoice
		)
		inAppCreditsBalance = inAppCreditsProcessor.calculateRemainingCredits(
			creditsBalance = inAppCreditsFetchedBalance,
			prevStepTotal = discountSubtotal,
			isApplied = isInAppCreditsApplied,
			invoice = initialInvoice
		)
		inAppCreditsSubtotal = inAppCreditsProcessor.calculateCreditsSubtotal(
			creditsBalance = inAppCreditsFetchedBalance,
			prevStepTotal = discountSubtotal,
			isApplied = isInAppCreditsApplied,
			invoice = initialInvoice
		)

		total = Price(inAppCreditsSubtotal.value + feeSummaryViewModel.getSubtotal().value, job.priceCurrency)
		paymentSectionViewModel.total = total
	}

	/**
	 * Technicians other than vendor technicians see only the area while the job awaits acceptance
	 * (ACCEPT_JOB or PRE_ASSIGNED).
	 */
	private fun isDisplayOnlyArea(): Boolean = if (credentialsManager.isVendorTechnician)
		// for vendor tech if user can see full client details, he doesn't see given 'display only area' mode
		!canSeeFullClientDetails(state)
	else state == State.ACCEPT_JOB || state == State.PRE_ASSIGNED

	/**
	 * States in which a vendor technician sees the full address and the client name.
	 */
	private fun canSeeFullClientDetails(state: State): Boolean = state in listOf(
		State.ASSIGNED,
		State.TECHNICIAN_ON_ROUTE,
		State.TECHNICIAN_ON_SITE,
		State.CONFIRM_JOB_DONE,
		State.WAITING_FOR_CONFIRMATION,
		State.CUSTOM)

	/**
	 * Fallback order in the user build: vendor logo, then assignee image, then empty; the name
	 * falls back to the unassigned label.
	 */
	private fun setUserData(job: Job) {
		avatarUrl = if (isUserBuild()) job.vendorShort?.logoUrl ?: job.assignee?.imageUrl ?: "" else job.client.avatar.remoteUrl.orEmpty()
		phone = if (isUserBuild()) job.assignee?.phoneNumber?.formatPhoneNumber() ?: "" else job.client.phoneNumber.formatPhoneNumber()

		name = if (isUserBuild()) job.vendorShort?.name ?: job.assignee?.techName ?: strRes(R.string.jobDetailsTextUnassigned) else job.client.name
	}

	/**
	 * Asap jobs keep their time unchanged, while scheduled jobs keep the same clock fields in the
	 * device's default zone.
	 */
	private fun updateTimezoneForJob(job: Job): Job {
		if (!job.asap) {
			val user = DateTimeZone.getDefault()
			val dateTime = job.scheduledTime.withZoneRetainFields(user)
			return job.copy(scheduledTime = dateTime)
		} else {
			return job
		}
	}

	/**
	 * Returns null when no fee matches the invoice's fee id.
	 */
	private fun findFeeForInvoice(invoice: Invoice) = feesList.find { it.id == invoice.feeId?.toLong() }

	/**
	 * Each discount becomes an item tied to the current job and marked as an initial invoice
	 * discount; the list is cleared first, so it always mirrors the argument.
	 */
	private fun setDiscountData(appliedDiscounts: List<AppliedDiscount>) {
		discountState = if (appliedDiscounts.isNotEmpty()) DiscountState.APPLIED else DiscountState.NONE

		this.appliedDiscounts.clear()
		this.appliedDiscounts += appliedDiscounts.map {
			AppliedDiscountItem(
				appliedDiscount = it,
				job = job,
				state = AppliedDiscountItem.DiscountState.INITIAL_INVOICE_DISCOUNT)
		}
	}

	/**
	 * Also forwards the cashback to the payment section, so both views show the same value.
	 */
	private fun setCashbackData(cashback: Cashback?, creditsAllowed: Boolean) {
		jobCashback = cashback
		isCreditsPaymentAllowed = creditsAllowed
		paymentSectionViewModel.cashback = cashback
	}

	/**
	 * Without a server price, the result is issues plus zone fee plus delivery; for example, 10 +
	 * 2 + 3 gives 15. The zone fee depends on the summary state passed in.
	 */
	private fun getOrCalculateJobPrice(state: SummaryViewModel.State): Price {
		val issuesSummaryTotal = job.issuesTotalPrice()
		val jobDeliveryPrice = issuesSummaryTotal + calculateZoneFee(job.invoices, job.address, state) + job.totalDeliveryPrice()
		return Price(job.price?.value ?: jobDeliveryPrice, job.priceCurrency)
	}

	/**
	 * Asap jobs always pass. Jobs with slots check the pickup start, then the delivery start,
	 * against now. Other jobs must be later than now plus the schedule's minimal delay, or 120
	 * minutes without a schedule: at 11:30, a 13:00 job fails because it is before 13:30.
	 */
	private fun isScheduledTimeValid(): Boolean {
		if (job.asap) {
			return true
		}

		val now = DateTime.now()
		val pickupDelivery = job.pickupDeliveryDate
		when {
			// Slot starts are in seconds, so they are multiplied by 1000 to get the milliseconds
			// DateTime expects.
			pickupDelivery?.pickup != null -> return DateTime(pickupDelivery.pickup!!.from * 1000).isAfter(now)
			pickupDelivery?.delivery != null -> return DateTime(pickupDelivery.delivery!!.from * 1000).isAfter(now)
			else -> {
				val scheduleTime = job.scheduledTime

				return scheduleTime.isAfter(
					now.plusMinutes(
						(jobBuilderVm?.schedule ?: interactor?.schedule)?.getMinimalDelayForDate(scheduleTime) ?: 120
					)
				)
			}
		}
	}

	/************************************ buttons & actions ***************************************/

	private fun acceptJob() {
		disposable += ApiRepository.getJobDetails(job.id!!)
			.attachInProgressIndicator(::progressBarCounter)
			.subscribe({
				if (job.scheduledTime == it.job.scheduledTime && job.pickupDeliveryDate?.pickup == it.job.pickupDeliveryDate?.pickup) {
					reportJobStatusAssigned()
				} else {
					initJob(it, isFavoriteVendor, viewableInteractor)
					interactor?.startDateChangedDialog(it.job)?.subscribe { confirmed ->
						if (confirmed == true) reportJobStatusAssigned()
					}
				}
			}, {
				interactor?.showError(it)
			})
	}

	/**
	 * The interactor is captured in a local so it cannot become null mid-chain. The fee from the
	 * dialog is posted, then the job is reloaded and a confirmation shown; if the dialog yields no
	 * fee, nothing is sent.
	 */
	private fun addFee() {
		val interactor = interactor ?: return
		disposable += interactor.addAdditionalFee(job)
			.flatMap { fee ->
				ApiRepository.addFee(job, Fee(note = fee.note, price = fee.price))
					.toMaybe()
					.attachInProgressIndicator(::progressBarCounter)
			}
			.subscribe({
				updateJobInfo(job, viewableInteractor, false)
				interactor.showFeeAddedDialog(job)
			}, { this.interactor?.showError(it) })
	}

	/**
	 * Whatever the cash invoices screen emits, the job is refreshed afterwards.
	 */
	private fun collectCash() {
		val interactor = interactor ?: return
		disposable += interactor.openCashInvoicesScreen(job, feesList).subscribe { _ ->
			refresh()
		}
	}

	/**
	 * Cancels only on an explicit true from the dialog.
	 */
	private fun cancelJob() {
		interactor?.startCanceledDialog(job)?.subscribe {
			if (it == true) {
				reportJobStatus(JobStatus.CANCELED)
			}
		}
	}

	/************************************ request Status ****************************************/

	private fun reportJobStatus(status: JobStatus) {
		// TECHNICIAN_DONE and REJECTED need their own flows; every other status is reported and
		// then reloaded.
		when (status) {
			JobStatus.TECHNICIAN_DONE -> completeTechJob()
			JobStatus.REJECTED -> reportRejectedStatus()
			else -> reportStatus(status)
		}
	}

	/**
	 * A locked account gets UserLocked and no request is made. Otherwise the ASSIGNED status is
	 * sent, the accept dialog is shown, and the job is reloaded. If the dialog completes without a
	 * value, the reload is skipped.
	 */
	internal fun reportJobStatusAssigned() {
		val interactor = interactor ?: return
		if (credentialsManager.isLocked) {
			interactor.showError(ApiError.UserLocked)
		} else {
			disposable += ApiRepository.reportJobStatus(job.id!!, JobStatus.ASSIGNED)
				.attachInProgressIndicator(::progressBarCounter)
				.flatMapMaybe {
					interactor.startAcceptJobDialog(job)
				}
				.flatMap {
					ApiRepository.getJobDetails(job.id!!).toMaybe()
				}
				.subscribe({
					initJob(it, isFavoriteVendor, viewableInteractor)
					UserPrefs.setHasUnseenActiveJob(true)
				}, {
					this.interactor?.showError(it)
				}, {})
		}
	}

	/**
	 * Only opens the client rating flow; no status request is sent from here.
	 */
	private fun completeTechJob() {
		interactor?.rateUser(job.client, job)
	}

	/**
	 * After a rejection the screen closes with true instead of reloading the job.
	 */
	private fun reportRejectedStatus() {
		disposable += ApiRepository.reportJobStatus(job.id!!, JobStatus.REJECTED)
			.attachInProgressIndicator(::progressBarCounter)
			.subscribe({
				interactor?.finish(true)
			}, {
				interactor?.showError(it)
			})
	}

	/**
	 * Reports the status, then reloads the job so the state and buttons follow the server.
	 */
	private fun reportStatus(status: JobStatus) {
		disposable += ApiRepository.reportJobStatus(job.id!!, status)
			.flatMap {
				ApiRepository.getJobDetails(job.id!!)
			}
			.attachInProgressIndicator(::progressBarCounter)
			.subscribe({
				initJob(it, isFavoriteVendor, viewableInteractor)
			}, { interactor?.showError(it) })
	}

	/**
	 * Does nothing for a job without an id; after the action runs, the job is reloaded because a
	 * custom action can change the status and its action list.
	 */
	private fun executeJobAction(jobAction: JobAction) {
		val jobId = job.id?.toLong() ?: return
		disposable += ApiRepository
			.executeJobAction(
				jobId = jobId,
				actionId = jobAction.id
			)
			.flatMap {
				ApiRepository.getJobDetails(jobId)
			}
			.attachInProgressIndicator(::progressBarCounter)
			.subscribe({
				initJob(it, isFavoriteVendor, viewableInteractor)
			}, {
				interactor?.showError(it)
			})
	}


	/************************************ payment (NOT INVOICE) ***********************************/

	fun applyDiscount() {
		// User-entered codes show the progress indicator, unlike the offer code.
		doApplyDiscount(discountCode, false)
	}

	/**
	 * A blank or whitespace-only code shows a validation toast with no request. The server
	 * receives the already-applied codes plus the new one, and success clears the input.
	 */
	private fun doApplyDiscount(discountCode: String, silent: Boolean = false) {
		if (discountCode.trim().isNotEmpty()) {
			val discountsCodes = arrayListOf<String>()
			discountsCodes += appliedDiscounts.map { it.appliedDiscount.discount.code }
			discountsCodes += discountCode

			disposable += ApiRepository
				.applyJobDiscount(job, discountsCodes)
				.observeOnMainThread()
				.run {
					if (silent) this
					else attachInProgressIndicator(::progressBarCounter)
				}
				.subscribe({
					this@JobDetailsViewModel.discountCode = ""
					onDiscountApplied(it)
				}, {
					interactor?.showError(it)
				})
		} else {
			interactor?.showToast(strRes(R.string.jobDetailsDiscountCodeValidationError))
		}
	}

	/**
	 * Stores the server's discounts and total, then calculateInAppCredits assigns total and the
	 * payment section total again from the new discounted subtotal, and cashback is recalculated
	 * last.
	 */
	private fun onDiscountApplied(info: AppliedDiscountCollection) {
		job = job.copy(discounts = info.discounts)
		paymentSectionViewModel.total = info.total
		total = info.total

		setDiscountData(info.discounts)

		interactor?.hideDiscountKeyboard()
		interactor?.scrollLayoutToBottom()
		calculateInAppCredits()
		calculateCashback()
	}

	/**
	 * Credits are recalculated synchronously from the fetched balance, while cashback is requested
	 * again because it depends on the applied credits.
	 */
	fun applyInAppCredits() {
		isInAppCreditsApplied = true
		calculateInAppCredits()
		interactor?.scrollLayoutToBottom()
		calculateCashback()
	}

	/**
	 * True only when confirming in the user build with discounts or credits applied, which would
	 * be lost by leaving.
	 */
	fun askConfirmingGoBack(): Boolean {
		return isUserBuild() && state == State.CONFIRM_JOB_CREATION &&
			(appliedDiscounts.isNotEmpty() || appliedInAppCredits.value.isNotZero())
	}

	/**
	 * Clears the flag and recalculates, so the applied credits are removed from the total.
	 */
	private fun cancelInAppCreditsApplying() {
		isInAppCreditsApplied = false
		calculateInAppCredits()
	}

	/**
	 * Maps each invoice screen payment method to its PaymentType, with NONE becoming NOT_SELECTED.
	 */
	private fun getPaymentTypeByMethod(paymentMethod: InvoiceViewModel.PaymentMethod): PaymentType {
		return when (paymentMethod) {
			InvoiceViewModel.PaymentMethod.PAY_WITH_CASH -> PaymentType.CASH
			InvoiceViewModel.PaymentMethod.PAY_WITH_KNET -> PaymentType.KNET
			InvoiceViewModel.PaymentMethod.PAY_WITH_MYFATOORAH -> PaymentType.MYFATOORAH
			InvoiceViewModel.PaymentMethod.PAY_WITH_TAP -> PaymentType.TAP
			InvoiceViewModel.PaymentMethod.NONE -> PaymentType.NOT_SELECTED
		}
	}

	/**
	 * A disabled notice or a missing questionnaire posts the job directly; otherwise the user must
	 * answer first.
	 */
	private fun getSystemNoticeQuestionnaire(paymentType: PaymentType) {
		disposable += apiRepository.getSystemNoticeQuestionnaire()
			.async()
			.attachInProgressIndicator(::progressBarCounter)
			.subscribe({
				when {
					it.disabled || it.questionnaire == null -> postJob(paymentType)
					else -> showQuestionnaire(paymentType, it.questionnaire!!)
				}
			}, {
				interactor?.showError(it)
			})
	}

	/**
	 * The chosen button is compared with buttonPositive using ==, which decides whether the answer
	 * is positive.
	 */
	private fun showQuestionnaire(paymentType: PaymentType, questionnaire: QuestionnaireBody) {
		val interactor = interactor ?: return
		//confirm questionnaire
		val buttonPositive = DialogButtonItem(DialogButtonItem.Type.PRIMARY, questionnaire.buttons.positiveButtonTitle)
		val buttonNegative = DialogButtonItem(DialogButtonItem.Type.SECONDARY, questionnaire.buttons.negativeButtonTitle)
		val buttons = listOf(buttonPositive, buttonNegative)

		disposable += interactor.showQuestionnaire(questionnaire.title, questionnaire.text, buttons)
			.subscribe { value ->
				postQuestionnaireAnswer(
					paymentType = paymentType,
					questionnaire = questionnaire,
					isPositive = value == buttonPositive)
			}
	}

	/**
	 * The answer is sent either way, but only a positive answer continues to postJob.
	 */
	private fun postQuestionnaireAnswer(paymentType: PaymentType,
	                                    questionnaire: QuestionnaireBody,
	                                    isPositive: Boolean) {
		val data = QuestionnaireAnswerData.make(isPositive)

		disposable += apiRepository.patchSystemNoticeQuestionnaire(questionnaire.questionnaireId, questionnaire.answerId, data)
			.async()
			.attachInProgressIndicator(::progressBarCounter)
			.subscribe({
				if (isPositive) {
					postJob(paymentType)
				}
			}, {
				interactor?.showError(it)
			})
	}

	/**
	 * Returns early after a successful post or for an outdated time. Discounts and credits are
	 * captured before the request because job is replaced once the response arrives.
	 */
	fun postJob(paymentType: PaymentType) {
		if (postJobSuccess) {
			return
		}

		if(!isScheduledTimeValid()) {
			interactor?.showJobTimeUnavailableMessage()
			return
		}

		val discounts = job.discounts
		val appliedCredits = appliedInAppCredits

		disposable += ApiRepository.postJob(job, paymentType, appliedCredits.value, isFromSearch)
			.async()
			.attachInProgressIndicator(::progressBarCounter)
			.flatMapCompletable {
				// Copies the new server id into the local job; analytics and later refetches rely
				// on it.
				job = job.copy(id = it.job.id)

				when (paymentType) {
					// These payment types need no payment page; every other type needs a payment
					// URL and fails with InternalError without one.
					PaymentType.CASH, PaymentType.NOT_SELECTED, PaymentType.INTERNAL_CREDIT -> Completable.complete()
					else -> {
						if (it.paymentUrl.isNullOrBlank()) {
							Completable.error(ApiError.InternalError)
						} else {

							val invoiceNumber = it.job.initialInvoice?.number!!
							interactor?.doWithContext { context -> Amplitude.initiatesOrderPayment(context, job, paymentType.methodName) }
							interactor?.pay(
								type = paymentType,
								paymentUrl = it.paymentUrl,
								invoiceId = invoiceNumber
							)
						}
					}
				}
			}
			.doOnSubscribe { paymentSectionViewModel.payButtonEnabled = false }
			.doOnEvent { paymentSectionViewModel.payButtonEnabled = true }
			.subscribe(
				{
					// Set before the posted event, so a repeated pay tap cannot submit again.
					postJobSuccess = true
					handleJobPostedEvent()
					sendDiscountsCreditsAnalytics(job, paymentType, discounts, appliedCredits)
					sendJobSubmittedAnalytics(job, total, paymentType, discounts, appliedCredits)
				},
				{
					// Errors are sorted into payment failures, time problems, a credits shortfall
					// and generic errors.
					Timber.d(it)
					when (it) {
						is NoSuchElementException -> {
							// The job is reloaded with handleJobPostedEvent set, so the posted
							// dialog appears only if the server reports AVAILABLE.
							updateJobInfo(job, viewableInteractor, true)
						}
						is ApiError.PaymentSystemDisabled,
						ApiError.PaymentSystemUnavailable,
						ApiError.CashPaymentUnavailable,
						ApiError.InternalError -> interactor?.showPaymentFailureDialog(it.localizedMessage)
						is ApiError.InvalidScheduleTimeOffset, is ApiError.WorkingHoursUnavailable -> interactor?.showJobTimeUnavailableMessage()
						is ApiError.NotEnoughCredits -> {
							// Credits are dropped from the total and the balance is fetched again,
							// so the user can retry without them.
							interactor?.showError(it)
							cancelInAppCreditsApplying()
							updateCreditsInfo()
						}
						else -> interactor?.showError(it)
					}
				})
	}

	/**
	 * Logs the submit event with the category, the job id and the service name, then the order
	 * events through the analytics helpers.
	 */
	private fun sendJobSubmittedAnalytics(
		job: Job,
		total: Price,
		paymentType: PaymentType,
		discountsUsed: List<AppliedDiscount>,
		creditsUsed: Price) {
		val bundle = Bundle()
		bundle.putString(AnalyticsClient.paramTypeCategory, "Job")
		bundle.putString(AnalyticsClient.paramTypeItemId, job.id.toString())
		bundle.putString(AnalyticsClient.paramTypeItemBrand, job.service.name)
		Analytics.logEvent("submit_job", bundle)
		Amplitude.logSubmitsOrder(job, paymentType.methodName)

		interactor?.doWithContext { context -> Amplitude.submitsOrder(context, job) }
	}

	/**
	 * Logs discount use only when discounts exist and credit use only when the applied credits are
	 * not zero.
	 */
	private fun sendDiscountsCreditsAnalytics(
		job: Job,
		paymentType: PaymentType,
		discountsUsed: List<AppliedDiscount>,
		creditsUsed: Price) {
		if (discountsUsed.isNotEmpty()) {
			Amplitude.logUsesDiscountCode(discountsUsed.joinToString(", "))
		}
		if (creditsUsed.value.isNotZero()) {
			Amplitude.logUsesInappCredit()
		}
	}


	/************************************ helpers *************************************************/

	private fun updateJobInfo(job: Job, viewableAttachmentInteractor: ViewableAttachmentInteractor?, handleJobPostedEvent: Boolean = false) {
		val jobId = job.id ?: return

		disposable += ApiRepository.getJobDetails(jobId)
			.attachInProgressIndicator(::progressBarCounter)
			.subscribe({
				this.initJob(it, isFavoriteVendor, viewableAttachmentInteractor)

				// The state is derived again from the job that initJob just stored.
				state = State.getStateBasedOnJobStatus(this.job.status, it.job.assignee)
				paymentSectionViewModel.isPaymentAvailable = state == State.CONFIRM_JOB_CREATION

				shortAddressViewModel.displayOnlyArea = this.displayOnlyArea

				// Can be false only outside the user build, when the job is assigned to someone
				// else.
				if (!isCurrentTechJob()) {
					interactor?.showJobAlreadyTakenAlert()
				}

				if (handleJobPostedEvent && this.job.status == JobStatus.AVAILABLE) {
					handleJobPostedEvent()
				}
			}, {
				handleJobFetchError(it)
			})
	}

	/**
	 * Branch order matters: during confirmation a NotFound is ignored, because the job is not yet
	 * on the server.
	 */
	private fun handleJobFetchError(t: Throwable) {
		when {
			state == State.CONFIRM_JOB_CREATION && t is ApiError.NotFound -> {
			}
			// A taken, missing, forbidden or bad-request job closes the screen with false; any
			// other error is shown.
			t is ApiError.TechAlreadyTookThisJob || t is ApiError.NotFound -> {
				interactor?.finish(false)
			}
			t is ApiError.Forbidden -> {
				interactor?.finish(false)
			}
			t is ApiError.BadRequest -> {
				interactor?.finish(false)
			}
			else -> {
				interactor?.showError(t)
			}
		}
	}

	/**
	 * Flags an unseen active job, shows the posted dialog, and resets credits so the balance is
	 * fetched again.
	 */
	private fun handleJobPostedEvent() {
		UserPrefs.setHasUnseenActiveJob(true)
		interactor?.showJobPostedDialog(job)
		isInAppCreditsApplied = false
		updateCreditsInfo()
	}

	/**
	 * Fetches only in the user build during confirmation. Failures are logged, not shown, and the
	 * cached balance is updated together with the local one.
	 */
	private fun updateCreditsInfo() {
		if (isInAppCreditsBalanceVisible) {
			disposable += apiRepository.getInternalCredits()
				.attachInProgressIndicator(::progressBarCounter)
				.subscribe({ creditsBalance ->
					inAppCreditsFetchedBalance = creditsBalance
					calculateInAppCredits()
					diCredentialsManager.updateInAppCreditsCache(creditsBalance)
				}, {
					it.log()
				})
		}
	}

	val isInAppCreditsBalanceVisible: Boolean
		get() = isUserBuild() && state == State.CONFIRM_JOB_CREATION

	fun isAppliedInAppCreditsVisible() = appliedInAppCredits.value.isNotZero()

	/**
	 * Shown only when credits can be applied, none are applied yet, the total is not zero and a
	 * balance exists.
	 */
	fun isApplyInAppCreditsVisible(): Boolean {
		return state == State.CONFIRM_JOB_CREATION
			&& isUserBuild()
			&& isCreditsPaymentAllowed
			&& !isAppliedInAppCreditsVisible()
			&& total.value.isNotZero()
			&& inAppCreditsBalance.value.isNotZero()
	}

	/**
	 * During user confirmation it stays visible while credits or discounts are applied, even when
	 * they bring the total to zero.
	 */
	val inputDiscountVisibility: Boolean
		get() = isUserBuild() && state == State.CONFIRM_JOB_CREATION &&
			(isAppliedInAppCreditsVisible() || appliedDiscountVisibility || total.value.isNotZero())

	val deliverySubtotal: Price
		get() = issuesSummaryTotal.plus(deliveryFeeTotal)

	/**
	 * Discounts are subtracted from issues plus delivery: 30 + 5 with discounts of 4 and 6 gives
	 * 25 in the job currency.
	 */
	val discountSubtotal: Price
		get() {
			val discountValue = appliedDiscounts.sumAllBigDecimal { it.appliedDiscount.amount.value }
			return deliverySubtotal.minus(Price(discountValue, Price.Currency.parse(job.currency)))
		}

	val deliverySectionVisibility: Int
		get() = if (deliveryViewModel.hasDeliveryFee) View.VISIBLE else View.GONE

	/**
	 * Technician build only, and only while cash collection is allowed and cash invoices are
	 * pending.
	 */
	val collectCashBtnVisibility: Boolean
		get() = isTechnicianBuild() && job.isCollectCashAllowed() && job.hasPendingCashInvoices()

	val readableDate: String
		get() {
			var dateTime = this.dateTime

			// The epoch marker means no date yet, so today is shown.
			if (dateTime == DateTime(0)) {
				dateTime = DateTime.now()
			}

			return dateTime.monthAndDayLocalized()
		}


	val readableTime: String
		get() {
			return if (!asap) {
				dateTime.toString("").localizedNumbers
			} else {
				strRes(R.string.jobDetailsAsapLabel)
			}
		}

	/**
	 * False before init. && binds tighter than ||, so asap is true when the job is asap, or when
	 * dateTime's seconds are 0 and there is no pickup or delivery.
	 */
	val asap get() = if (this::job.isInitialized) job.asap || dateTime.seconds == 0L && pickupDeliveryInfo == null else false

	/**
	 * A missing or non-numeric user id becomes null, which never equals a non-null assigneeId, so
	 * such a job counts as another technician's.
	 */
	private fun isCurrentTechJob(): Boolean {
		val assigneeId = job.assignee?.id
		// outside the user build a job assigned to another technician is not the current one
		if (!isUserBuild() && assigneeId != null && assigneeId != credentialsManager.userId?.toLongOrNull())
			return false
		return true
	}

	val showOverlayButtons: Boolean
		get() = userBuild && state == State.CONFIRM_JOB_CREATION ||
			isTechnicianBuild() && isCurrentTechJob()

	val showOpenInitialInvoice: Boolean
		get() = state != State.CONFIRM_JOB_CREATION

	/**
	 * Falls back to 0 before the job has a server id.
	 */
	val jobId: String
		get() = (job.id ?: 0L).toString()

	val invoiceId: String
		get() = (job.initialInvoice?.number ?: 0L).toString()

	/**
	 * MARK_DONE is disabled while the job has pending fee edits.
	 */
	val iSecondaryButtonEnabled: Boolean
		get() {
			return when (secondaryButtonAction) {
				ButtonActionLegacy.MARK_DONE -> !job.hasPendingFeeEdits()
				else -> true
			}
		}

	val isJobAndInvoiceIdVisible: Boolean
		get() = state != State.CONFIRM_JOB_CREATION
			&& state != State.ACCEPT_JOB
			&& state != State.PRE_ASSIGNED

	/**
	 * The map location is hidden in area-only mode or without coordinates.
	 */
	val displayLocation: Boolean
		get() = !displayOnlyArea && location != null

	val location: Location?
		get() = address.coordinates?.toLocation()

	val cashbackValue: Price?
		get() = jobCashback?.value

	/**
	 * Shows the percent version of the label when the cashback has a percent multiplier.
	 */
	val cashbackLabel: String
		get() {
			val percent = jobCashback?.percentMultiplier
			if (percent == null) {
				return strRes(R.string.jobDetailsCashback)
			} else {
				return strRes(R.string.jobDetailsCashbackPercent, percent.toFloat().asCashbackPercentString())
			}
		}

	val cashbackTotalVisible: Boolean
		get() = isUserBuild() && jobCashback?.isNotZero() == true

	val appliedDiscountVisibility: Boolean
		get() = discountState == DiscountState.APPLIED

	val minOrderForCashback: Price?
		get() = jobCashback?.minOrder

	val deliveryDateVisibility: Int
		get() = if (pickupDeliveryInfo?.delivery != null) View.VISIBLE else View.GONE

	val pickupDateVisibility: Int
		get() = if (pickupDeliveryInfo?.pickup != null) View.VISIBLE else View.GONE

	val pickupDeliveryVisibility: Int
		get() = if (pickupDeliveryInfo != null) View.VISIBLE else View.GONE

	val pickupHeaderLabel: String
		get() {
			val defaultTitle = strRes(R.string.vendorHeaderPickupDateTitle)
			val labels = pickupDeliveryInfo?.labels
			return labels?.jobDetailsScreenPickupLabel?.takeIf { it.isNotBlank() } ?: defaultTitle
		}

	val deliveryHeaderLabel: String
		get() {
			val defaultTitle = strRes(R.string.vendorHeaderDeliveryDateTitle)
			val labels = pickupDeliveryInfo?.labels
			return labels?.jobDetailsScreenDeliveryLabel?.takeIf { it.isNotBlank() } ?: defaultTitle
		}

	val scheduledDateVisibility: Int
		get() = if (pickupDeliveryInfo == null && (dateTime != DateTime(0) || state == State.CONFIRM_JOB_CREATION)) View.VISIBLE else View.GONE

	val showLegacyOverlayButtons: Boolean get() = isLegacyFlow && showOverlayButtons
	val showVendorOverlayButtons: Boolean get() = !isLegacyFlow && showOverlayButtons

	/**
	 * A job without customStatus uses the fixed legacy buttons; otherwise the custom action
	 * buttons are used.
	 */
	val isLegacyFlow: Boolean
		get() = customStatus == null

	val isButtonSectionVisible: Boolean get() = state != State.CONFIRM_JOB_CREATION

	val readablePickupHours: String?
		get() = pickupDeliveryInfo?.pickup?.let {
			val from = it.fromDateTime().toString("").localizedNumbers
			val till = it.tillDateTime().toString("").localizedNumbers
			if (GeneralPrefs.locale.isRtl()) till + "" + from else from + "" + till
		}

	val readableDeliveryHours: String?
		get() = pickupDeliveryInfo?.delivery?.let {
			val from = it.fromDateTime().toString("").localizedNumbers
			val till = it.tillDateTime().toString("").localizedNumbers
			if (GeneralPrefs.locale.isRtl()) till + "" + from else from + "" + till
		}

	val readablePickupDate: String?
		get() = pickupDeliveryInfo?.pickup?.fromDateTime()?.toString("MMM dd")

	val readableDeliveryDate: String?
		get() = pickupDeliveryInfo?.delivery?.fromDateTime()?.toString("MMM dd")

	val followUpNoteVisibility: Int
		get() = if (!followUpNote.isEmpty()) View.VISIBLE else View.GONE

	val noteVisibility: Int
		get() = if (!note.isEmpty()) View.VISIBLE else View.GONE

	val progressBarVisible: Boolean
		get() = progressBarCounter > 0

	val secondaryBtnVisibility: Int
		get() {
			// The non-short-circuit or evaluates all three: on site or awaiting done without an
			// unpaid invoice, or pre-assigned to a favorite technician.
			val isVisible = (isTechnicianBuild() && state == State.TECHNICIAN_ON_SITE && job.unpaidInvoice == null) or
				(isTechnicianBuild() && state == State.CONFIRM_JOB_DONE && job.unpaidInvoice == null) or
				(isTechnicianBuild() && state == State.PRE_ASSIGNED && job.assignee != null && job.isTechnicianFavorite)

			return if (isVisible) View.VISIBLE else View.GONE
		}

	val primaryBtnVisibility: Int
		get() {
			// Hidden during user confirmation, which uses the payment section, and for company
			// technicians on an unaccepted job.
			val isHidden = (isUserBuild() && state == State.CONFIRM_JOB_CREATION) or
				(isTechnicianBuild() && state == State.ACCEPT_JOB && credentialsManager.isCompanyTechnician)
			return if (isHidden) View.GONE else View.VISIBLE
		}


	/**
	 * Technician-build table: on route goes to on site, assigned goes to en route unless an
	 * invoice is unpaid, and on site or awaiting done add fees; all others resolve to OK.
	 */
	val primaryButtonAction: ButtonActionLegacy
		get() = if (isTechnicianBuild())
			when (state) {
				State.TECHNICIAN_ON_ROUTE -> ButtonActionLegacy.ON_SITE
				State.PRE_ASSIGNED, State.ACCEPT_JOB -> ButtonActionLegacy.ACCEPT_JOB
				State.ASSIGNED -> {
					if (job.unpaidInvoice != null) ButtonActionLegacy.ADDITIONAL_FEE else ButtonActionLegacy.EN_ROUTE
				}
				State.TECHNICIAN_ON_SITE -> ButtonActionLegacy.ADDITIONAL_FEE
				State.CONFIRM_JOB_DONE -> ButtonActionLegacy.ADDITIONAL_FEE
				else -> ButtonActionLegacy.OK
			}
		else ButtonActionLegacy.OK

	val secondaryButtonAction: ButtonActionLegacy
		get() = when (state) {
			State.CONFIRM_JOB_DONE -> ButtonActionLegacy.MARK_DONE
			State.TECHNICIAN_ON_SITE -> ButtonActionLegacy.START_JOB
			State.PRE_ASSIGNED -> ButtonActionLegacy.REJECT_JOB
			else -> ButtonActionLegacy.OK
		}

	/**
	 * Exactly three custom action slots, fixed to indices 0 to 2 of customStatus.actions.
	 */
	val isActionButton1Visible: Boolean get() = isActionButtonVisible(0)
	val isActionButton2Visible: Boolean get() = isActionButtonVisible(1)
	val isActionButton3Visible: Boolean get() = isActionButtonVisible(2)
	val actionButton1Text: String get() = getActionButtonText(0)
	val actionButton2Text: String get() = getActionButtonText(1)
	val actionButton3Text: String get() = getActionButtonText(2)
	val actionButton1Color: Int get() = getActionButtonColor(0)
	val actionButton2Color: Int get() = getActionButtonColor(1)
	val actionButton3Color: Int get() = getActionButtonColor(2)

	/**
	 * A missing action hides its button; an existing one shows according to its available flag.
	 */
	private fun isActionButtonVisible(buttonIndex: Int): Boolean {
		val jobAction = customStatus?.actions?.getOrNull(buttonIndex) ?: return false
		return jobAction.available
	}

	private fun getActionButtonText(buttonIndex: Int): String {
		val jobAction = customStatus?.actions?.getOrNull(buttonIndex) ?: return ""
		return jobAction.button?.title ?: ""
	}

	/**
	 * Falls back to 0 when the action, its button or its color is missing.
	 */
	private fun getActionButtonColor(buttonIndex: Int): Int {
		val jobAction = customStatus?.actions?.getOrNull(buttonIndex) ?: return 0
		return jobAction.button?.color?.getColorRes() ?: 0
	}

	val secondaryButtonText: String
		get() = when (secondaryButtonAction) {
			ButtonActionLegacy.START_JOB -> strRes(R.string.jobDetailsStartJobTitle)
			ButtonActionLegacy.MARK_DONE -> strRes(R.string.jobDetailsMarkDoneTitle)
			ButtonActionLegacy.REJECT_JOB -> strRes(R.string.jobDetailsRejectJobButtonTitle)
			else -> strRes(android.R.string.ok)
		}


	val primaryButtonText: String
		get() = when (primaryButtonAction) {
			ButtonActionLegacy.EN_ROUTE -> strRes(R.string.jobDetailsOnRouteButton)
			ButtonActionLegacy.ON_SITE -> strRes(R.string.jobDetailsOnSiteButton)
			ButtonActionLegacy.ACCEPT_JOB -> strRes(R.string.jobDetailsAcceptJobButtonTitle)
			ButtonActionLegacy.ADDITIONAL_FEE -> strRes(R.string.jobDetailsAdditionalFeeTitle)
			else -> strRes(android.R.string.ok)
		}

	val toolbarTitle: String
		get() = when (state) {
			State.CONFIRM_JOB_CREATION -> strRes(R.string.confirmationScreenTitle)
			else -> strRes(R.string.jobDetailsScreenTitle)
		}

	val includingVatLabel: String
		get() {
			val code = address.country.code
			return if (code == "") strRes(R.string.jobDetailsIncludingVatText) else if (code == "")
				strRes(R.string.jobDetailsIncludingUaeVatText) else ""
		}

	val includingVatVisibility: Boolean
		get() {
			val code = address.country.code
			if (code == "" || code == "")
				return isButtonSectionVisible

			return false
		}

	/**
	 * Binds the observable discount list to the discount item layout through BR.item.
	 */
	fun initRecycler(recycler: RecyclerView) {
		LastAdapter(appliedDiscounts, BR.item)
			.map<AppliedDiscountItem>(R.layout.item_job_discount)
			.into(recycler)
	}

	/**
	 * Vendor technicians see the name only in full-detail states. Others see it outside
	 * confirmation, or during confirmation when a vendor is set.
	 */
	val showName get() = if (credentialsManager.isVendorTechnician)
		name.isNotBlank() && canSeeFullClientDetails(state)
	else name.isNotBlank() && (state != State.CONFIRM_JOB_CREATION || job.vendorShort != null)

	/**
	 * Needs a visible name and phone, no deleted client, and in the user build no deleted
	 * assignee. The status must be an active one, with a done job counting only in the user build
	 * and a vendor-flow job only with an assignee.
	 */
	val showPhone get() = showName && phone.isNotBlank() && !job.client.hasFlag(AccountFlag.ACCOUNT_DELETED) &&
		!(isUserBuild() && job.assignee?.hasFlag(AccountFlag.ACCOUNT_DELETED) == true) &&
		((job.status == JobStatus.ASSIGNED) || (job.status == JobStatus.IN_PROGRESS) || (job.status == JobStatus.TECHNICIAN_ON_ROUTE) || (job.status == JobStatus.TECHNICIAN_ON_SITE) || (job.status == JobStatus.INVOICE_ISSUED_TECHNICIAN) || (job.status == JobStatus.INVOICE_ISSUED_ADDITIONAL) || (job.status == JobStatus.TECHNICIAN_DONE && isUserBuild()) || (job.status == JobStatus.VENDOR_FLOW && job.assignee != null)) && (!isTechnicianBuild() || (job.status != JobStatus.TECHNICIAN_DONE))
}
