/*
 * Backs a screen that pays several invoices of one job at once. `init` stores the interactor and
 * the selected invoice numbers, then `initJob` copies the job's fees, notes, address, assignee,
 * issues, delivery and discount data into bindable properties and child view models. After that it
 * loads the payment methods that can be offered. When the user pays, `onPayClick` posts the
 * selected invoice numbers to the API and sends online payments on to the interactor with the
 * returned URL. Errors lead to a dialog or a message, and payment-system failures reload the
 * payment methods.
 */
package com.talvovan.app.screens.invoice.multiple

import android.location.Location
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.github.brilelio.bindable_property.bindableProperty
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.business_logics.InAppCreditsProcessor
import com.talvovan.app.di.DI
import com.talvovan.app.ext.async
import com.talvovan.app.ext.formatPhoneNumber
import com.talvovan.app.ext.isNotZero
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.AccountFlag
import com.talvovan.app.model.Address
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.Note
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Price
import com.talvovan.app.model.Service
import com.talvovan.app.model.calculateZoneFee
import com.talvovan.app.model.isEmpty
import com.talvovan.app.model.issuesTotalPrice
import com.talvovan.app.model.totalDeliveryPrice
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.screens.add_note.NoteViewModel
import com.talvovan.app.screens.add_note.ViewableAttachmentInteractor
import com.talvovan.app.screens.common.address.ShortAddressViewModel
import com.talvovan.app.screens.common.invoice.DiscountViewModel
import com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel
import com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModelInteractor
import com.talvovan.app.screens.job_builder.summary.DeliverySummaryViewModel
import com.talvovan.app.screens.job_builder.summary.FeeSummaryInteractor
import com.talvovan.app.screens.job_builder.summary.FeeSummaryViewModel
import com.talvovan.app.screens.job_builder.summary.SummaryViewModel
import com.talvovan.app.utils.weak
import com.talvovan.app.utils.analytics.Amplitude
import com.talvovan.app.utils.analytics.Braze

import io.reactivex.Completable
import io.reactivex.rxkotlin.plusAssign

import java.math.BigDecimal
import java.util.NoSuchElementException

import org.kodein.di.generic.instance

import timber.log.Timber

class PayInvoicesViewModel(
    private val apiRepository: IApiRepository = ApiRepository
) : BaseViewModel(), PaymentSectionViewModelInteractor, FeeSummaryInteractor {

    val userBuild = isUserBuild()

    var interactor by weak<PayInvoicesInteractor>()
    private var viewableInteractor by weak<ViewableAttachmentInteractor>()

    lateinit var job: Job

    /**
     * Holds invoice numbers, not ids. `getSelectedInvoices` and `hasInitialInvoice` match them
     * against `Invoice.number`, so it must be set before `initJob` runs.
     */
    lateinit var selectedInvoiceIds: List<Long>

    var service: Service? = null
        private set

    /**
     * Filled from `JobDetails.fees` on each `initJob`, and searched by `findFeeForInvoice` when an
     * invoice is opened.
     */
    private val feesList = observableListOf<Fee>()

    var issuesSummaryTotal by bindableProperty(Price.EMPTY)
        private set

    var deliveryFeeTotal by bindableProperty(Price.EMPTY)
        private set

    /**
     * The sum of the selected invoices' unpaid amounts, worked out by
     * `Invoice.calculateUnpaidTotal` in the job currency. The same value is handed to the payment
     * section as its total.
     */
    var unpaidTotal by bindableProperty(Price.EMPTY)
        private set

    //region assignee data
    var avatarUrl by bindableProperty("")
        private set

    var name: String? by bindableProperty("")
        private set

    var phone by bindableProperty("")
        private set

    var hasAvatar by bindableProperty(false)
        private set

    val showName = true

    var address by bindableProperty(Address.EMPTY)
        private set

    var note: Note? by bindableProperty(null)
        private set

    var followUpNote: Note? by bindableProperty(null)
        private set
    //endregion

    //region in-app credits
    private var inAppCreditsFetchedBalance: Price = Price.EMPTY

    var inAppCreditsBalance: Price by bindableProperty(Price.EMPTY)

    var inAppCreditsSubtotal: Price by bindableProperty(Price.EMPTY)

    private val inAppCreditsProcessor: InAppCreditsProcessor by DI.instance()
    //endregion

    //region view models
    val shortAddressViewModel = ShortAddressViewModel()
    val noteViewModel = NoteViewModel()
    val followUpNoteViewModel = NoteViewModel()

    val issuesSummaryViewModel = SummaryViewModel()

    val deliveryViewModel = DeliverySummaryViewModel()
    val discountsSectionViewModel = DiscountViewModel()

    val feeSummaryViewModel = FeeSummaryViewModel()

    val paymentSectionViewModel = PaymentSectionViewModel()
    //endregion

    var isAllInvoicesMode: Boolean by bindableProperty(false)

    /**
     * The payment-method request is wrapped with this property through
     * `attachInProgressIndicator`. `getProgressBarVisible` shows the bar while it is above zero.
     */
    var progressBarCounter by bindableProperty(0)

    fun init(
        interactor: PayInvoicesInteractor?,
        viewableInteractor: ViewableAttachmentInteractor,
        jobDetails: JobDetails,
        invoiceIds: List<Long>,
        isAllInvoices: Boolean = false
    ) {
        // The order of steps matters. The selected ids must be stored before `initJob`, which
        // reads them through `getSelectedInvoices` and `hasInitialInvoice`.
        // `updateAvailablePaymentMethods` reads `job`, which only exists once `initJob` has
        // assigned it.
        this.interactor = interactor
        this.viewableInteractor = viewableInteractor
        this.selectedInvoiceIds = invoiceIds
        this.isAllInvoicesMode = isAllInvoices

        initJob(jobDetails, viewableInteractor)

        this.feeSummaryViewModel.init(this)

        updateAvailablePaymentMethods()
    }

    fun initDiscountsRecycler(recycler: RecyclerView) =
        discountsSectionViewModel.initDiscountsRecycler(recycler)

    private fun initJob(jobDetails: JobDetails, viewableInteractor: ViewableAttachmentInteractor?) {
        // Assigned first, because every later step here and every getter below reads the lateinit
        // `job`.
        this.job = jobDetails.job

        // FEES
        feesList.clear()
        feesList.addAll(jobDetails.fees)

        //PAYMENT CALCULATIONS
        unpaidTotal = calculateUnpaidTotal(getSelectedInvoices())
        paymentSectionViewModel.total = unpaidTotal

        //USER DATA
        setUserData(job)
        this.service = job.service

        //NOTES
        note = job.note
        // A follow-up is turned into a `Note` from its text and image URLs, so it can use the same
        // note view model and visibility check as the job note.
        job.followUp?.let { followUpNote = Note(text = it.note, attachments = it.imageUrls) }

        //ADDRESS
        address = job.address
        shortAddressViewModel.init(address, displayOnlyArea = isDisplayOnlyArea)

        //ISSUES SECTION
        issuesSummaryViewModel.init(
            job = job, state = SummaryViewModel.State.JOB_DETAILS,
            showShowcase = false, isFavoriteVendor = false, isFromSearch = false,
            isFromOffer = false
        )

        issuesSummaryViewModel.notifyChange()

        //DELIVERY SECTION
        deliveryViewModel.setDeliveryPrices(
            regularDelivery = job.regularDeliveryFee,
            expressDelivery = job.expressDeliveryFee
        )

        // Discounts and in-app credits belong to the initial invoice, so they are set up only when
        // that invoice is among the selected ones. The discounts section must be given the invoice
        // before `calculateInAppCredits` reads its subtotal.
        if (hasInitialInvoice) {
            job.initialInvoice?.let { invoice ->
                discountsSectionViewModel.init(interactor = null, job, invoice, isPaymentRequired = false)
                setDiscountData(job, invoice)
                calculateInAppCredits(invoice)
            }
        }

        feeSummaryViewModel.init(getSelectedInvoices())

        // A view-mode note is shown only when the job has a note and an attachment interactor was
        // given. Otherwise, or if either is null, the note view model falls back to `Mode.Empty`.
        noteViewModel.init(
            job.note?.let { note ->
                viewableInteractor?.let { interactor ->
                    NoteViewModel.Mode.JobNote.View(note = note, viewableAttachmentInteractor = interactor)
                }
            } ?: NoteViewModel.Mode.Empty
        )

        noteViewModel.notifyChange()

        followUpNoteViewModel.init(
            followUpNote?.let { note ->
                viewableInteractor?.let { interactor ->
                    NoteViewModel.Mode.FollowUpNote.View(
                        note = note,
                        viewableAttachmentInteractor = interactor
                    )
                }
            } ?: NoteViewModel.Mode.Empty
        )

        followUpNoteViewModel.notifyChange()

        //calculate general details
        issuesSummaryTotal = issuesSummaryViewModel.price

        // When the job has no delivery fee, this falls back to zero in the job currency, so later
        // sums such as `getDeliverySubtotal` still have a price to add.
        deliveryFeeTotal =
            deliveryViewModel.jobDeliveryFee ?: Price(BigDecimal.ZERO, job.priceCurrency)


        //INITIALIZE PAYMENT SECTION
        paymentSectionViewModel.init(
            mode = PaymentSectionViewModel.Mode.MULTIPLE_INVOICE,
            isPaymentAvailable = true,
            countryCode = address.country.code,
            interactor = this
        )

        notifyChange()
    }

    // job price if set, otherwise issues + zone fee + delivery
    private fun calculateBaseJobPrice(): Price {
        val zoneFee = calculateZoneFee(job.invoices, job.address, SummaryViewModel.State.JOB_DETAILS)
        val calculated = job.issuesTotalPrice() + zoneFee + job.totalDeliveryPrice()
        return Price(job.price?.value ?: calculated, job.priceCurrency)
    }

    private fun calculateInAppCredits(invoice: Invoice) {
        // Credits count as already applied only when the invoice has a non-zero `appliedCredits`
        // value. A null value counts as not applied.
        inAppCreditsSubtotal = inAppCreditsProcessor.calculateCreditsSubtotal(
            creditsBalance = inAppCreditsFetchedBalance,
            prevStepTotal = discountsSectionViewModel.subtotal,
            isApplied = invoice.appliedCredits?.value?.isNotZero() ?: false,
            invoice = invoice
        )
    }

    private fun findFeeForInvoice(invoice: Invoice): Fee? =
        feesList.firstOrNull { it.id == invoice.feeId }

    //region active from UI listeners

    fun onBackPressed() {
        interactor?.finish()
    }

    fun viewLocationMap() {
        location?.let { loc ->
            interactor?.showLocationMap(loc)
        }
    }

    fun onAvatarLoadingFinished(isSuccess: Boolean) {
        hasAvatar = isSuccess
    }

    fun callToTech() {
        interactor?.callToTech(phoneNumber = phone)
    }

    override fun onPayClick(paymentType: PaymentType) {
        // A job without an id cannot be paid, so the click does nothing.
        val jobId = job.id ?: return

        val creditsToUse = BigDecimal.ZERO

        // Every selected invoice number goes in one request, with no discount codes and zero
        // credits.
        disposable += apiRepository.payInvoiceMultiple(
            jobId = jobId,
            invoiceIds = selectedInvoiceIds,
            type = paymentType,
            discountCodes = emptyList(),
            creditsToUse = creditsToUse
        )
        .async()
        .flatMapCompletable { payableInvoice ->
            if (paymentType.isOnline()) {
                val paymentUrl = payableInvoice.paymentUrl
                // An online payment without a usable URL is turned into `ApiError.InternalError`,
                // which sends it down the payment-system error path below.
                if (paymentUrl.isNullOrBlank()) {
                    // API says that payment link is not available
                    Completable.error(ApiError.InternalError)
                } else {

                    // logging pending payment event
                    interactor?.doWithContext {
                        Amplitude.logPaymentPending(
                            job = job,
                            paymentName = paymentType.methodName
                        )
                        Braze.logPaymentPending(
                            context = it,
                            job = job,
                            paymentMethod = paymentType.methodName
                        )
                    }

                    // The interactor gets the numbers of the invoices the API returned as payable,
                    // which may differ from the selection that was sent.
                    interactor?.payInvoices(
                        paymentType = paymentType,
                        paymentUrl = paymentUrl,
                        jobId = jobId,
                        invoiceIds = payableInvoice.invoices.map { it.number }
                    )
                }
            } else {
                // offline payment completes immediately
                Completable.complete()
            }
        }
        .doOnSubscribe { paymentSectionViewModel.payButtonEnabled = false }
        .doOnError { paymentSectionViewModel.payButtonEnabled = true }
        .subscribe({
            Amplitude.logPaysInvoice(paymentType = paymentType.methodName)
            onPaymentSuccess()
        }, { error ->
            Timber.d("$error")

            // A `NoSuchElementException` is ignored without a message. Payment-system failures and
            // internal errors open the failure dialog. Every other error, including
            // `NotEnoughCredits`, goes to `showErrorMessage`.
            when (error) {
                is NoSuchElementException -> {
                    // no result, nothing to report
                }
                is ApiError.PaymentSystemDisabled,
                ApiError.PaymentSystemUnavailable,
                ApiError.CashPaymentUnavailable,
                ApiError.InternalError -> {
                    onPaymentSystemError(error)
                }
                is ApiError.NotEnoughCredits -> {
                    interactor?.showErrorMessage(error)
                }
                else -> {
                    interactor?.showErrorMessage(error)
                }
            }
        })
    }

    override fun showCashbackExplanation() {
    }

    fun applyInAppCredits() {
    }

    /**
     * `?: Unit` keeps the override's return type when the interactor is null.
     */
    override fun openInvoice(invoice: Invoice) =
        interactor?.openInvoice(
            job = job,
            invoice = invoice,
            fee = findFeeForInvoice(invoice)
        ) ?: Unit

    //endregion

    //GETTERS
    fun getSelectedInvoices() =
        job.invoices?.filter { selectedInvoiceIds.contains(it.number) }.orEmpty()

    /**
     * Falls back to an empty price in the job currency when there is no initial invoice or no
     * applied credits.
     */
    fun getAppliedInAppCredits() =
        job.initialInvoice?.appliedCredits ?: Price.EMPTY.copy(currency = job.priceCurrency)

    fun getDeliverySubtotal(): Price {
        return issuesSummaryTotal.plus(deliveryFeeTotal)
    }

    private fun calculateUnpaidTotal(invoices: List<Invoice>) =
        Invoice.calculateUnpaidTotal(invoices = invoices, currency = job.priceCurrency)

    val hasInitialInvoice: Boolean
        get() = selectedInvoiceIds.contains(job.initialInvoice?.number ?: 0L)

    fun getAppliedDiscountVisibility(): Boolean =
        hasInitialInvoice && job.initialInvoice?.let {  it.discounts?.isNotEmpty() ?: false } ?: false

    /**
     * A missing job id is shown as "0", and the same holds for the initial invoice number below.
     */
    fun getJobId(): String = (job.id ?: 0L).toString()

    fun getInitialInvoiceId(): String = (job.initialInvoice?.number ?: 0L).toString()

    fun getIssuesVisibility(): Int = if (hasInitialInvoice) View.VISIBLE else View.GONE

    fun getDeliverySectionVisibility(): Int =
        if (hasInitialInvoice && deliveryViewModel.hasDeliveryFee) View.VISIBLE else View.GONE

    fun getProgressBarVisible(): Boolean = progressBarCounter > 0

    /**
     * The phone is shown only when it is not blank and the assignee is not flagged as deleted. A
     * null assignee passes the flag check, because `null != true` holds.
     */
    fun getShowPhone(): Boolean {
        if (showName && phone.isNotBlank()) {
            return job.assignee?.hasFlag(AccountFlag.ACCOUNT_DELETED) != true
        }
        return false
    }

    val location: Location?
        get() = address.coordinates?.toLocation()

    /**
     * The map link needs coordinates that can be turned into a `Location`, and the address must
     * not be limited to its area.
     */
    fun getDisplayLocation(): Boolean = !displayOnlyArea && location != null

    fun getFollowUpNoteVisibility(): Int =
        if (!followUpNote.isEmpty()) View.VISIBLE else View.GONE

    fun getNoteVisibility(): Int =
        if (!note.isEmpty()) View.VISIBLE else View.GONE

    fun isAppliedInAppCreditsVisible(): Boolean =
        hasInitialInvoice && job.initialInvoice?.appliedCredits?.value?.isNotZero() ?: false

    fun getToolbarTitle(): String =
        if (isAllInvoicesMode) strRes(R.string.userPayInvoicesScreenTitle)
        else strRes(R.string.userPaySomeInvoicesScreenTitle)
    //endregion

    private val isDisplayOnlyArea: Boolean
        get() = false

    val displayOnlyArea: Boolean
        get() = isDisplayOnlyArea

    private fun onPaymentSuccess() {
        interactor?.finishWithResult(success = true)
    }

    private fun onPaymentSystemError(error: Throwable) {
        // Without an interactor there is nowhere to show the dialog, so the error is dropped. When
        // the dialog completes, the available payment methods are loaded again.
        val ia = interactor?: return
        disposable += ia.showPaymentFailureDialog(error.localizedMessage)
            .subscribe(
                { updateAvailablePaymentMethods() },
                { Timber.d(it) }
            )
    }

    private fun setDiscountData(job: Job, currentInvoice: Invoice) {
        // The applied discounts are cleared before the invoice's own discounts are added, so a
        // second call does not add them twice.
        discountsSectionViewModel.clearAppliedDiscounts()
        discountsSectionViewModel.addDiscounts(currentInvoice.discounts, job = job)
        discountsSectionViewModel.updateInvoiceAndTotal(currentInvoice, null)
    }

    private fun setUserData(job: Job) {
        val vendor = job.vendorShort
        val assignee = job.assignee

        // The vendor's logo and name come first, and the assignee's image and tech name are used
        // when there is no vendor. With neither, the name becomes the unassigned string and the
        // avatar URL is empty.
        avatarUrl = vendor?.logoUrl ?: assignee?.imageUrl.orEmpty()
        phone = assignee?.phoneNumber?.formatPhoneNumber().orEmpty()
        name = vendor?.name
            ?: if (assignee != null) assignee.techName else strRes(R.string.jobDetailsTextUnassigned)
    }

    private fun updateAvailablePaymentMethods() {
        // Methods are asked for by the job's service id and its optional vendor id. The result
        // replaces the payment section's methods, and a failure is reported through the
        // interactor.
        val serviceId = job.service.id
        val vendorId = job.vendorShort?.id
        disposable += apiRepository.getAvailablePaymentMethods(serviceId = serviceId, vendorId = vendorId)
            .attachInProgressIndicator(this::progressBarCounter)
            .subscribe(
                { methods -> paymentSectionViewModel.updateAvailablePaymentMethods(methods) },
                { error ->
                    Timber.d("$error")
                    interactor?.showErrorMessage(error)
                }
            )
    }
}
