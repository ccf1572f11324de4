/*
 * Drives a screen that shows one invoice of a job, lets the user pay it, and keeps the discount,
 * in-app credit, cashback, note and payment sub-sections in step with it. init picks the invoice
 * out of the job by number, sets up the child view models, fills totals and starts listening for
 * change notifications on that invoice. Paying and change notifications both end in
 * refreshInvoiceInfo, which reloads the invoice and fee together and re-applies them through the
 * same update helpers that init uses. Network work runs through the shared progress counter and is
 * added to the base disposable container.
 */
package com.talvovan.app.screens.invoice.simple

import androidx.recyclerview.widget.RecyclerView
import com.github.brilelio.bindable_property.bindableProperty
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.business_logics.InAppCreditsProcessor
import com.talvovan.app.di.DI
import com.talvovan.app.ext.asCashbackPercentString
import com.talvovan.app.ext.async
import com.talvovan.app.ext.coloredSpannable
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.isNotZero
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.isZero
import com.talvovan.app.ext.observeOnMainThread
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.AppliedDiscount
import com.talvovan.app.model.Cashback
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Price
import com.talvovan.app.model.Service
import com.talvovan.app.model.calculateInitialTotal
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.errors.ApiError
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.screens.add_note.NoteViewModel
import com.talvovan.app.screens.add_note.ViewableAttachmentInteractor
import com.talvovan.app.screens.common.invoice.DiscountInteractor
import com.talvovan.app.screens.common.invoice.DiscountViewModel
import com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModel
import com.talvovan.app.screens.common.paymentSection.PaymentSectionViewModelInteractor
import com.talvovan.app.screens.dialogs.payment.DialogState
import com.talvovan.app.user_prefs.UserPrefs
import com.talvovan.app.utils.analytics.Amplitude
import com.talvovan.app.utils.analytics.Braze
import com.talvovan.app.utils.weak
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import org.kodein.di.generic.instance
import timber.log.Timber
import java.math.BigDecimal

class SimpleInvoiceViewModel(
    private val apiRepository: IApiRepository = ApiRepository
) : BaseViewModel(), PaymentSectionViewModelInteractor, DiscountInteractor {
    private var interactor: SimpleInvoiceInteractor? by weak()
    private var attachmentInteractor: ViewableAttachmentInteractor? by weak()

    val paymentSectionViewModel = PaymentSectionViewModel()
    val discountsSectionViewModel = DiscountViewModel()

    private val inAppCreditsProcessor: InAppCreditsProcessor by DI.instance()

    /**
     * Created lazily, so the subscription starts on the first init call; later init calls add the
     * same subscription to the container again rather than subscribing twice. Notifications for
     * any other invoice number are ignored.
     */
    private val invoiceChangesDisposable: Disposable by lazy {
        UserPrefs.invoiceChangeObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribe { invoiceNumber ->
                if (invoiceNumber == invoice?.number) {
                    onInvoiceChangeNotification()
                }
            }
    }

    var job: Job by bindableProperty(Job.createEmptyJob(0L))
    var invoice: Invoice? by bindableProperty(null)
        private set
    var fee: Fee? by bindableProperty(null)
        private set
    var isPaymentRequired: Boolean by bindableProperty(false)
    var total: Price by bindableProperty(Price.EMPTY)
        private set
    var hasAvatar: Boolean by bindableProperty(false)
        private set
    /**
     * Credit balance handed to the credits processor; only its currency is adjusted in this class.
     */
    private var inAppCreditsFetchedBalance: Price = Price.EMPTY
    var inAppCreditsBalance: Price by bindableProperty(Price.EMPTY)
    var appliedInAppCredits: Price by bindableProperty(Price.EMPTY)
    var inAppCreditsSubtotal: Price by bindableProperty(Price.EMPTY)
    /**
     * Derived from the counter rather than a flag, so overlapping requests keep the bar visible
     * until every one of them has finished.
     */
    val progressBarVisible: Boolean
        get() = progressBarCounter > 0

    val service: Service
        get() = job.service

    var showCashbackInfo: Boolean by bindableProperty(false)
        private set

    var progressBarCounter: Int by bindableProperty(0)

    val isAppliedInAppCreditsVisible: Boolean
        get() = appliedInAppCredits.value.isNotZero()

    val isTotalZero: Boolean
        get() = total.value.isZero()

    val cashback: Cashback?
        get() = invoice?.cashback

    val hasNote: Boolean
        get() = fee?.note != null

    val invoiceInfo: CharSequence
        get() {
            // A null invoice yields the text "null" here.
            val invoiceNumber = invoice?.number.toString()
            val invoiceInfoLong = strRes(R.string.invoiceScreenInvoiceNumberLabel, invoiceNumber)
            // Locates the number inside the formatted label so only that slice is coloured; for
            // number 1042 found at index 9, the span covers 9 until 13.
            val indexOfInvoiceNumber = invoiceInfoLong.indexOf(invoiceNumber)
            val endIndexOfInvoiceNumber = indexOfInvoiceNumber + invoiceNumber.length
            return coloredSpannable(
                invoiceInfoLong,
                getColor(R.color.colorAccent),
                indexOfInvoiceNumber,
                endIndexOfInvoiceNumber,
                false
            )
        }

    val toolbarTitle: String
        get() = strRes(R.string.invoiceScreenTitle)

    val name: String?
        get() = if (isUserBuild()) {
            // In user builds the vendor name is preferred, falling back to the assignee's tech
            // name and then to an empty string; other builds show the client.
            job.vendorShort?.name ?: job.assignee?.techName ?: ""
        } else {
            job.client.name
        }

    val avatarUrl: String?
        get() = if (isUserBuild()) {
            job.vendorShort?.logoUrl ?: job.assignee?.imageUrl ?: ""
        } else {
            job.client.avatar.url
        }

    val cashbackLabel: String
        get() = cashback?.percentMultiplier.let { percent ->
            if (percent == null) {
                strRes(R.string.jobDetailsCashback)
            } else {
                strRes(R.string.jobDetailsCashbackPercent, percent.asCashbackPercentString())
            }
        }

    val cashbackValue: Price?
        get() = cashback?.value

    val cashbackTotalVisible: Boolean
        get() = isUserBuild() && cashback?.isNotZero() == true

    val feeSubtotal: Price?
        get() = when {
            // "== false" holds only for a non-null, non-additional invoice; a null invoice or an
            // additional one falls through to the fee price.
            invoice?.isAdditionalInvoice() == false -> invoice?.calculateInitialTotal()
            else -> fee?.price
        }

    val includingVatLabel: String
        get() = when (job.address.country.code) {
            "" -> strRes(R.string.jobDetailsIncludingVatText)
            "" -> strRes(R.string.jobDetailsIncludingUaeVatText)
            else -> ""
        }

    val includingVatVisibility: Boolean
        get() = when (job.address.country.code) {
            "",
            "" -> true
            else -> false
        }

    val noteViewModel: NoteViewModel = NoteViewModel()

    private var shouldFinishOnSuccess = false

    fun init(
        interactor: SimpleInvoiceInteractor,
        job: Job,
        invoiceNumber: Long,
        fee: Fee?,
        viewableAttachmentInteractor: ViewableAttachmentInteractor,
        isPaymentRequired: Boolean,
        shouldFinishOnPaymentSuccess: Boolean = false
    ) {
        this.interactor = interactor
        this.attachmentInteractor = viewableAttachmentInteractor
        // Null when the job has no invoices or none matches invoiceNumber; the invoice-dependent
        // setup below is then skipped.
        invoice = job.invoices?.firstOrNull { it.number == invoiceNumber }
        this.job = job
        this.fee = fee
        // Payment and finish-on-success are only ever enabled in user builds, whatever the caller
        // passes.
        this.isPaymentRequired = isUserBuild() && isPaymentRequired
        shouldFinishOnSuccess = isUserBuild() && shouldFinishOnPaymentSuccess

        // Only while the balance still equals Price.EMPTY, that is on first init, does it take the
        // job currency; a later init keeps the earlier currency.
        if (inAppCreditsFetchedBalance == Price.EMPTY)
            inAppCreditsFetchedBalance = inAppCreditsFetchedBalance.copy(currency = this.job.priceCurrency)

        // Must run before the invoice-specific setup below, which writes invoiceType, cashback and
        // total into this section.
        paymentSectionViewModel.init(
            mode = PaymentSectionViewModel.Mode.SINGLE_INVOICE,
            isPaymentAvailable = this.isPaymentRequired,
            countryCode = job.address.country.code,
            interactor = this
        )

        invoice?.let { invoice ->
            invoice.type?.let {
                paymentSectionViewModel.invoiceType = it
            }
        }
        showAttachments(fee, viewableAttachmentInteractor)

        // Discounts are set up before totals so the discounts subtotal exists when credits are
        // calculated inside updateDiscountCreditsCashbackUI.
        invoice?.let {
            discountsSectionViewModel.init(this, job, it, isPaymentRequired = false)
            discountsSectionViewModel.showSubtotal = true

            updateDiscountCreditsCashbackUI(it)

            updateTotals(it.price)
        }

        if (isUserBuild() && isPaymentRequired) updateAvailablePaymentMethods()

        invoiceChangesDisposable.addTo(disposable)
    }

    fun initDiscountsRecycler(recycler: RecyclerView) {
        discountsSectionViewModel.initDiscountsRecycler(recycler)
    }

    fun onInvoiceChangeNotification() {
        refresh()
        job.id?.let {
            // The job id is converted to Long because the notification is cancelled by that id.
            notificationInteractor.cancelNotification(it.toLong())
        }
    }

    override fun onPayClick(paymentType: PaymentType) {
        val invoice = invoice ?: return
        // Pays with an empty extra list and a zero amount.
        apiRepository.payInvoice(invoice.number, paymentType, emptyList(), BigDecimal.ZERO)
            .async()
            .observeOnMainThread()
            .attachInProgressIndicator(::progressBarCounter)
            .flatMapCompletable {
                // Only online payment types need the payment URL; offline ones complete at once
                // and go straight to the success path.
                if (it.invoice.paymentType?.isOnline() == true) {
                    if (it.paymentUrl.isNullOrBlank()) {
                        // A blank URL for an online payment becomes InternalError, which the error
                        // branch turns into the payment failure dialog.
                        return@flatMapCompletable Completable.error(ApiError.InternalError)
                    }
                    interactor?.doWithContext { context ->
                        Amplitude.logPaymentPending(job, paymentType.methodName)
                        Braze.logPaymentPending(context, job, paymentType.methodName)
                    }
                    interactor?.pay(paymentType, it.paymentUrl, invoice.number)
                } else {
                    Completable.complete()
                }
            }
            .doOnSubscribe {
                // The button stays disabled until refreshInvoiceInfo calls
                // updatePaymentRequiredStatus, which runs on both its success and error paths.
                paymentSectionViewModel.payButtonEnabled = false
            }
            .subscribe({
                // Success and failure both reload the invoice so its status, totals and pay button
                // match the server.
                refreshInvoiceInfo(invoice)
                // Uses the cashback of the invoice captured before payment, not the reloaded one.
                invoice.cashback.let {
                    setCashbackData(it)
                }
                Amplitude.logPaysInvoice(paymentType.methodName)
            }, {
                refreshInvoiceInfo(invoice)
                Timber.d(it)
                when (it) {
                    is NoSuchElementException -> {
                        // no-op
                    }
                    is ApiError.PaymentSystemDisabled,
                    ApiError.PaymentSystemUnavailable,
                    ApiError.CashPaymentUnavailable,
                    ApiError.InternalError -> showPaymentFailureDialog(failureMessage = it.localizedMessage)
                    is ApiError.NotEnoughCredits -> showErrorMessage(it)
                    else -> showErrorMessage(it)
                }
            })
            .addTo(disposable)
    }

    fun refresh() {
        Timber.d("refreshing")
        invoice?.let { refreshInvoiceInfo(it) }
    }

    fun updateAvailablePaymentMethods() {
        // Methods are requested per service and, when present, per vendor.
        val serviceId = job.service.id
        val vendorId = job.vendorShort?.id
        apiRepository.getAvailablePaymentMethods(serviceId, vendorId)
            .observeOnMainThread()
            .subscribe({
                paymentSectionViewModel.updateAvailablePaymentMethods(it)
            }, {
                Timber.d(it.toString())
                interactor?.showErrorSnackbar(it)
            })
            .addTo(disposable)
    }

    private fun calculateInAppCredits() {
        // Tells the processor whether the invoice already has a non-zero applied credit amount,
        // which together with the balance and the discounts subtotal gives both the applied amount
        // and the resulting subtotal.
        val isAppliedCredits = invoice?.appliedCredits?.value?.isNotZero() == true
        appliedInAppCredits = inAppCreditsProcessor.calculateAppliedCredits(
            inAppCreditsFetchedBalance,
            discountsSectionViewModel.subtotal,
            isAppliedCredits,
            invoice
        )
        inAppCreditsSubtotal = inAppCreditsProcessor.calculateCreditsSubtotal(
            inAppCreditsFetchedBalance,
            discountsSectionViewModel.subtotal,
            isAppliedCredits,
            invoice
        )
    }

    private fun refreshInvoiceInfo(invoice: Invoice) {
        val invoiceSingle = apiRepository.getInvoice(invoice.number)
        // A fee is fetched only for a non-null, non-zero fee id; otherwise the current fee is
        // reused.
        val feeSingle = invoice.feeId?.toLong()
            ?.takeIf { it != 0L }
            ?.let { apiRepository.getFee(it) }
            ?.map { it.toOptional() }

        // Both requests must succeed; either failing sends the whole refresh to the error branch.
        Single.zip(
            invoiceSingle,
            feeSingle ?: Single.just(fee.toOptional()),
            BiFunction<Invoice, Optional<Fee>, UpdateInvoiceInfoResult> { newInvoice, fee ->
                UpdateInvoiceInfoResult(
                    invoice = newInvoice,
                    fee = fee.toNullable()
                )
            }
        ).async()
            .observeOnMainThread()
            .attachInProgressIndicator(::progressBarCounter)
            .subscribe({ result ->
                fee = result.fee
                val newInvoice = result.invoice
                val shouldShowSuccessState =
                    invoice.status.isPaymentRequired() && newInvoice.status == Invoice.Status.PAID
                this.invoice = newInvoice
                this.invoice?.let {
                    // Applies the same discount, credit, cashback and total updates as init, but
                    // to the reloaded invoice.
                    discountsSectionViewModel.updateData(job, it, isPaymentRequired = false)
                    updateDiscountCreditsCashbackUI(it)
                    updateTotals(it.price)
                }
                updatePaymentRequiredStatus()

                // The note section is rebuilt because the fee, and so its note, may have changed.
                attachmentInteractor?.let { showAttachments(fee, it) }

                if (shouldShowSuccessState && isUserBuild()) showPaymentSuccessDialog(
                    job,
                    newInvoice
                )
            }, {
                showErrorMessage(it)
                // Recomputed on failure too, so a pay button disabled in onPayClick becomes usable
                // again.
                updatePaymentRequiredStatus()
            })
            .addTo(disposable)
    }

    override fun showCashbackExplanation() {
        openCashbackInfo()
    }

    fun applyInAppCredits() {
    }

    /* MARK: Discount logic */
    override fun applyDiscount(discountCode: String) {
    }

    private fun setDiscountData(appliedDiscounts: List<AppliedDiscount>) {
        // Clears before adding so a refresh replaces the discount list instead of appending
        // duplicates.
        discountsSectionViewModel.clearAppliedDiscounts()
        discountsSectionViewModel.addDiscounts(appliedDiscounts, job)
        invoice?.let {
            discountsSectionViewModel.updateInvoiceAndTotal(it, fee)
        }
    }

    /* MARK: UI setup private methods */

    private fun setCashbackData(cashback: Cashback?) {
        // Reassigning a copy updates the bound invoice property, so views bound to cashback
        // refresh too.
        invoice = invoice?.copy(cashback = cashback)
        paymentSectionViewModel.cashback = cashback
    }

    private fun updateDiscountCreditsCashbackUI(invoice: Invoice) {
        setDiscountData(invoice.discounts)
        // Credits are only calculated in user builds; setDiscountData runs first so the
        // calculation reads the subtotal after discounts are re-applied.
        if (isUserBuild()) calculateInAppCredits()
        setCashbackData(invoice.cashback)
    }

    private fun updateTotals(value: Price) {
        // The screen total and the payment section total are always set together from the invoice
        // price.
        total = value
        paymentSectionViewModel.total = value
    }

    private fun showPaymentSuccessDialog(job: Job, invoice: Invoice) {
        val interactor = interactor ?: return
        interactor.showPaymentDialog(job, DialogState.USER_PAYMENT_COMPLETE, invoice)
            .subscribe({
                // Closes the screen with a positive result only when init asked for it in a user
                // build.
                if (shouldFinishOnSuccess) interactor.finishWithResult(true)
            }, {
                Timber.d(it)
            })
            .addTo(disposable)
    }

    private fun showPaymentFailureDialog(failureMessage: String?) {
        interactor?.showPaymentFailureDialog(failureMessage)
            ?.subscribe({
                // After the failure dialog is dismissed, the payment methods are reloaded, since
                // the failure may mean a method is no longer usable.
                updateAvailablePaymentMethods()
            }, {
                Timber.d(it)
            })
            ?.addTo(disposable)
    }

    private fun showAttachments(
        fee: Fee?,
        viewableAttachmentInteractor: ViewableAttachmentInteractor
    ) {
        // A fee with a note shows it in view mode with the attachment interactor; no fee or no
        // note shows the empty mode.
        val noteMode = fee?.note?.let {
            NoteViewModel.Mode.AdditionalFeeNote.View(it, viewableAttachmentInteractor)
        } ?: NoteViewModel.Mode.Empty
        noteViewModel.init(noteMode)
        // Explicit notify so bindings pick up the new mode set by init.
        noteViewModel.notifyChange()
    }

    fun updatePaymentRequiredStatus() {
        // False outside user builds and when the invoice or its status is null; the elvis binds
        // tighter than &&.
        isPaymentRequired =
            isUserBuild() && invoice?.status?.isPaymentRequired() ?: false
        paymentSectionViewModel.isPaymentAvailable = isPaymentRequired
        // Availability and button state follow the same flag, so an invoice that no longer needs
        // payment hides and disables paying.
        paymentSectionViewModel.payButtonEnabled = isPaymentRequired
    }

    private fun showErrorMessage(it: Throwable) {
        interactor?.showErrorSnackbar(it)
    }

    fun onAvatarLoadingFinished(isSuccess: Boolean) {
        // Set by the view after image loading, so the layout can react to a failed or missing
        // avatar.
        hasAvatar = isSuccess
    }

    fun onBackPressed() {
        interactor?.finish()
    }

    fun openCashbackInfo() {
        showCashbackInfo = true
    }

    fun closeCashbackInfo() {
        showCashbackInfo = false
    }

    /**
     * Holds the pair produced by zipping the invoice and fee requests in refreshInvoiceInfo.
     */
    class UpdateInvoiceInfoResult(
        val invoice: Invoice,
        val fee: Fee?
    )

}
