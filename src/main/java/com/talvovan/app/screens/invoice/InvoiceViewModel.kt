/*
 * Drives the invoice screen. It keeps the job, one of its invoices and that invoice's fee as
 * bindable state, and sends pay, discount, credit, cashback, cash-collection and fee-edit actions
 * to the API repository. init must run first: it picks the invoice by number, sets up the payment
 * and discount sections and, in user builds, loads credits, cashback and payment methods. Most
 * network results lead back to refreshInvoiceAndCreditsInfo, which reloads invoice, fee and
 * credits together and then reapplies discounts, credits and cashback. Every subscription is added
 * to the inherited disposable, and progressBarCounter is passed to attachInProgressIndicator so
 * the spinner shows while it is above zero.
 */
package com.talvovan.app.screens.invoice

import androidx.recyclerview.widget.RecyclerView

import com.github.brilelio.bindable_property.bindableProperty
import com.gojuno.koptional.toOptional
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.business_logics.InAppCreditsProcessor
import com.talvovan.app.di.DI
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.asCashbackPercentString
import com.talvovan.app.ext.async
import com.talvovan.app.ext.coloredSpannable
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.isNotZero
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.isZero
import com.talvovan.app.ext.log
import com.talvovan.app.ext.observeOnMainThread
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.AppliedDiscount
import com.talvovan.app.model.Cashback
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Invoice.Status.PAYMENT_REQUIRED
import com.talvovan.app.model.Job
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Price
import com.talvovan.app.model.Service
import com.talvovan.app.model.calculateInitialTotal
import com.talvovan.app.model.isCollectCashAllowed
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
import com.talvovan.app.utils.weak

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign

import java.util.NoSuchElementException

import org.kodein.di.generic.instance

import timber.log.Timber

/**
 * apiRepository defaults to the ApiRepository object, so another IApiRepository can be passed in.
 * The class implements both section interactor interfaces, so the payment and discount sections
 * call back into it.
 */
class InvoiceViewModel(
    private val apiRepository: IApiRepository = ApiRepository
) : BaseViewModel(),
    PaymentSectionViewModelInteractor,
    DiscountInteractor {

    // region Fields
    private var interactor: InvoiceInteractor? by weak()
    /**
     * Both interactors are nullable delegated properties. Every use goes through ?. or an early
     * return, so an action taken while no interactor is set does nothing in the UI.
     */
    private var attachmentInteractor: ViewableAttachmentInteractor? by weak()

    /**
     * This is only ever true in user builds. showPaymentSuccessDialog reads it to close the screen
     * with result true once the success dialog completes.
     */
    private var shouldFinishOnSuccess = false

    private val inAppCreditsProcessor: InAppCreditsProcessor by DI.instance()
    /**
     * Holds the raw balance from getInternalCredits. The shown balance, the applied amount and the
     * credits subtotal are all derived from it in calculateInAppCredits.
     */
    private var inAppCreditsFetchedBalance = Price.EMPTY

    // region Observables
    val paymentSectionViewModel: PaymentSectionViewModel = PaymentSectionViewModel()
    val discountsSectionViewModel: DiscountViewModel = DiscountViewModel()
    // endregion

    // region RxJava Subjects and Observables
    private val invoiceChangesDisposable: Disposable by lazy {
        // The subscription is created on first read, which is the += at the end of init. Each
        // UserPrefs invoice-change event then refreshes the screen on the main thread.
        UserPrefs.invoiceChangeObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribe { onInvoiceChangeNotification() }
    }
    // endregion

    // region Observable fields
    var job: Job by bindableProperty(Job.createEmptyJob(0L))
    /**
     * This stays null when the job has no invoice with the requested number. Most actions then
     * return early or skip their work.
     */
    var invoice by bindableProperty<Invoice?>(null)
        private set
    var fee by bindableProperty<Fee?>(null)
        private set

    val noteViewModel = NoteViewModel()

    /**
     * Starts from the init argument, limited to user builds. After any refresh it is recomputed
     * from the invoice status in updatePaymentRequiredStatus.
     */
    var isPaymentRequired by bindableProperty(false)
    var total: Price by bindableProperty(Price.EMPTY)
        private set

    /**
     * Shared by every request that uses attachInProgressIndicator. getProgressBarVisible turns it
     * into spinner visibility.
     */
    var progressBarCounter by bindableProperty(0)

    var hasAvatar by bindableProperty(false)
        private set

    var inAppCreditsBalance: Price by bindableProperty(Price.EMPTY)

    var appliedInAppCredits: Price by bindableProperty(Price.EMPTY)
    /**
     * Records whether credits should be deducted. applyInAppCredits sets it, a NotEnoughCredits
     * error clears it, and updateDiscountCreditsCashbackUI recomputes it from the invoice in user
     * builds.
     */
    private var isInAppCreditsApplied = false
    var runAppliedInAppCreditsAnimation by bindableProperty(false)

    /**
     * Starts true. setCashbackData overwrites it with the server's allowCredits flag, or with
     * false after a payment or for invoices not awaiting payment.
     */
    var isCreditsPaymentAllowed by bindableProperty(true)

    var inAppCreditsSubtotal: Price by bindableProperty(Price.EMPTY)

    var showCashbackInfo by bindableProperty(false)
        private set
    // endregion
    // endregion

    // region Public
    enum class PaymentMethod {
        PAY_WITH_KNET,
        PAY_WITH_TAP,
        PAY_WITH_CASH,
        PAY_WITH_MYFATOORAH,
        NONE
    }

    // region Base
    fun init(
        interactor: InvoiceInteractor,
        job: Job,
        invoiceNumber: Long,
        fee: Fee?,
        viewableAttachmentInteractor: ViewableAttachmentInteractor,
        isPaymentRequired: Boolean,
        shouldFinishOnPaymentSuccess: Boolean = false
    ) {
        this.interactor = interactor
        this.attachmentInteractor = viewableAttachmentInteractor

        // The result is null when job.invoices is null or holds no invoice with this number.
        this.invoice = job.invoices?.firstOrNull { it.number == invoiceNumber }
        this.job = job
        this.fee = fee

        // Technician builds never require payment and never finish on success, whatever the caller
        // passes.
        this.isPaymentRequired = isUserBuild() && isPaymentRequired
        this.shouldFinishOnSuccess = isUserBuild() && shouldFinishOnPaymentSuccess
        paymentSectionViewModel.init(
            PaymentSectionViewModel.Mode.SINGLE_INVOICE,
            this.isPaymentRequired,
            job.address.country.code,
            this
        )
        // Runs after paymentSectionViewModel.init, so the invoice type is set on an already
        // initialised section.
        this.invoice?.type?.let { paymentSectionViewModel.invoiceType = it }
        showAttachments(fee, viewableAttachmentInteractor)
        // The discount section and the totals need an invoice. With a null invoice they keep their
        // defaults.
        this.invoice?.let {
            discountsSectionViewModel.init(this, job, it, isPaymentRequired)
            updateDiscountCreditsCashbackUI(it)
        }
        if (isUserBuild()) {
            updateCreditsInfo()
            // On first init this is still true, unless updateDiscountCreditsCashbackUI has already
            // set it to false through setCashbackData because the invoice is not PAYMENT_REQUIRED.
            // In that case no cashback request is sent.
            if (isCreditsPaymentAllowed) {
                calculateCashback()
            }

            if (isPaymentRequired) {
                updateAvailablePaymentMethods()
            }
        }
        // Reading the lazy property here is what starts listening for invoice changes.
        disposable += invoiceChangesDisposable
    }

    fun initDiscountsRecycler(recycler: RecyclerView) {
        discountsSectionViewModel.initDiscountsRecycler(recycler)
    }
    // endregion

    // region Actions
    fun applyInAppCredits() {
        // The flag is set and credits are recalculated before calculateCashback, so the cashback
        // request carries the newly applied credit amount.
        isInAppCreditsApplied = true
        calculateInAppCredits()
        interactor?.scrollLayoutToBottom()
        calculateCashback()
    }

    override fun onPayClick(paymentType: PaymentType) {
        // The server receives the invoice number, the chosen type, the codes currently applied in
        // the discount section and the applied credit value.
        invoice?.also { invoice ->
            val discountCodes = discountsSectionViewModel.getAppliedCodes()
            disposable += apiRepository.payInvoice(
                invoiceId = invoice.number,
                type = paymentType,
                discountCodes = discountCodes,
                creditsToUse = appliedInAppCredits.value
            )
                .async()
                .observeOnMainThread()
                .attachInProgressIndicator(::progressBarCounter)
                .flatMapCompletable {
                    // Online payment types need a non-blank payment URL. A null or blank URL
                    // becomes ApiError.InternalError, which shows the payment failure dialog.
                    if (it.invoice.paymentType?.isOnline() == true) {
                        val paymentUrl = it.paymentUrl
                        return@flatMapCompletable if (paymentUrl == null || paymentUrl.isBlank()) {
                            Completable.error(ApiError.InternalError)
                        } else {
                            interactor?.doWithContext {
                                Amplitude.logOpensPaymentScreen(paymentType.methodName)
                            }
                            interactor?.pay(
                                paymentType,
                                paymentUrl,
                                invoice.number
                            )
                        }
                    } else {
                        // Payment types that are not online finish the chain at once, with no
                        // payment screen.
                        return@flatMapCompletable Completable.complete()
                    }
                }
                .doOnSubscribe { paymentSectionViewModel.payButtonEnabled = false }
                .subscribe({
                    // Both success and failure refresh, so status, totals and the pay button
                    // follow the server's state. The cashback is then stored with credits
                    // disallowed.
                    refreshInvoiceAndCreditsInfo(invoice)
                    setCashbackData(invoice.cashback, false)
                    Amplitude.logPaysInvoice(paymentType.methodName)
                }, {
                    refreshInvoiceAndCreditsInfo(invoice)

                    Timber.d(it)
                    // Payment-system and internal errors open the failure dialog.
                    // NoSuchElementException is dropped with no message. Any other error shows a
                    // snackbar.
                    when (it) {
                        is NoSuchElementException -> {} // Ignore
                        is ApiError.PaymentSystemDisabled,
                        ApiError.PaymentSystemUnavailable,
                        ApiError.CashPaymentUnavailable,
                        ApiError.InternalError -> showPaymentFailureDialog(it.localizedMessage)
                        is ApiError.NotEnoughCredits -> {
                            // Credits are withdrawn, the balance is fetched again and cashback is
                            // recalculated without credits.
                            showErrorMessage(it)
                            cancelInAppCreditsApplying()
                            updateCreditsInfo()
                            calculateCashback()
                        }
                        else -> showErrorMessage(it)
                    }
                })
        }
    }

    override fun onStart() {
        super.onStart()
        // Jobs without an id have no notification to cancel.
        job.id?.also { jobId ->
            notificationInteractor.cancelNotification(jobId)
        }
    }

    fun refresh() {
        invoice?.also { refreshInvoiceAndCreditsInfo(it) }
    }
    // endregion

    // region Clicks
    fun onChangePaymentMethodTapped() {
        val interactor = this.interactor ?: return
        val invoice = this.invoice ?: return

        // Requests the change for this invoice only. On success the dialog is shown before the
        // refresh starts.
        disposable += apiRepository.requestPaymentTypeChange(invoice.jobId, listOf(invoice.number))
            .observeOnMainThread()
            .attachInProgressIndicator(::progressBarCounter)
            .subscribe(Action {
                interactor.showPaymentTypeChangeRequestedDialog(job, invoice.number)
                refreshInvoiceAndCreditsInfo(invoice)
            }, {
                Timber.d(it.toString())
                showErrorMessage(it)
            })
    }

    fun onCollectCashTapped() {
        interactor?.showMarkPaidConfirmationDialog()
    }

    fun onCollectCashConfirmed() {
        val invoice = this.invoice ?: return
        val jobId = job.id ?: return
        val number = invoice.number

        // The invoice is refreshed on both success and failure, so the collected state always
        // comes from the server.
        disposable += apiRepository.markInvoicesCollected(jobId, listOf(number))
            .observeOnMainThread()
            .attachInProgressIndicator(::progressBarCounter)
            .subscribe({
                interactor?.showCashCollectedDialog(job, number)
                refreshInvoiceAndCreditsInfo(invoice)
            }, {
                Timber.d(it.toString())
                refreshInvoiceAndCreditsInfo(invoice)
                showErrorMessage(it)
            })
    }

    override fun applyDiscount(discountCode: String) {
        // A blank or whitespace-only code is never sent. It only shows the validation toast.
        if (discountCode.trim().isNotEmpty()) {
            // Discount requests go out as the full list: the codes already applied plus the new
            // one.
            val codes = mutableListOf<String>().also {
                it.addAll(discountsSectionViewModel.getAppliedCodes())
                it.add(discountCode)
            }

            disposable += apiRepository.applyInvoiceDiscount(invoice!!.number, codes)
                .observeOnMainThread()
                .attachInProgressIndicator(::progressBarCounter)
                .subscribe({ appliedDiscounts ->
                    discountsSectionViewModel.discountCode = ""
                    // The discount field is cleared first, so calculateCashback below does not add
                    // this code again as a pending code. The invoice copy then takes the server's
                    // discount list.
                    invoice = invoice!!.copy(discounts = appliedDiscounts.discounts)
                    setDiscountData(appliedDiscounts.discounts)
                    Timber.d("updating totals in applyDiscount")
                    // calculateInAppCredits right after this calls updateTotals again with the
                    // credits subtotal, so that value ends up as the shown total.
                    updateTotals(appliedDiscounts.total)
                    interactor?.hideDiscountKeyboard()
                    interactor?.scrollLayoutToBottom()
                    calculateInAppCredits()
                    calculateCashback()
                }, {
                    showErrorMessage(it)
                })
        } else {
            interactor?.showToast(R.string.jobDetailsDiscountCodeValidationError.strRes())
        }
    }

    fun editFee(job: Job, invoice: Invoice, fee: Fee) {
        val interactor = this.interactor ?: return

        // After a successful edit the invoice and fee are reloaded. The dialog is told whether the
        // change is waiting for approval.
        disposable += apiRepository.editFee(job, fee)
            .observeOnMainThread()
            .attachInProgressIndicator(::progressBarCounter)
            .subscribe({ data ->
                refreshInvoiceAndCreditsInfo(invoice)
                interactor.showFeeUpdatedDialog(job, data.hasApprovalRequest)
            }, {
                showErrorMessage(it)
            })
    }

    fun onEditFeeTapped() {
        val interactor = this.interactor ?: return
        val invoice = this.invoice ?: return
        val fee = this.fee ?: return

        // interactor.editFee supplies the edited fee from the UI. Only a successful result is sent
        // to the server through editFee.
        disposable += interactor.editFee(fee, job.address.country.code)
            .attachInProgressIndicator(::progressBarCounter)
            .subscribe({ editedFee ->
                editFee(job, invoice, editedFee)
            }, {
                showErrorMessage(it)
            })
    }

    fun onInvoiceChangeNotification() {
        refresh()
        // Besides refreshing, this clears any pending notification for the same job.
        job.id?.also { notificationInteractor.cancelNotification(it) }
    }

    fun onAvatarLoadingFinished(isSuccess: Boolean) {
        hasAvatar = isSuccess
    }

    fun openCashbackInfo() {
        showCashbackInfo = true
    }

    fun closeCashbackInfo() {
        showCashbackInfo = false
    }
    // endregion

    // region UI
    fun getHasNote(): Boolean {
        return fee?.note != null
    }

    fun getProgressBarVisible(): Boolean {
        return progressBarCounter > 0
    }

    val avatarUrl: String
        get() = if (isUserBuild()) {
            // User builds show the vendor logo, falling back to the assignee image and then an
            // empty string. Technician builds show the client avatar.
            job.vendorShort?.logoUrl ?: job.assignee?.imageUrl ?: ""
        } else job.client.avatar.url

    val toolbarTitle: String
        get() = R.string.invoiceScreenTitle.strRes()

    val name: String
        get() = if (isUserBuild()) {
            job.vendorShort?.name
                ?: job.assignee?.techName
                ?: ""
        } else {
            job.client.name
        }

    fun isContentVisible(): Boolean {
        // Content is visible when a fee is loaded or the invoice is not an additional one. A null
        // invoice with a null fee hides it.
        return fee != null || invoice?.isAdditionalInvoice() == false
    }

    /**
     * PRICES
     */

    val feeSubtotal: Price?
        get() = if (invoice?.isAdditionalInvoice() != false) {
            // A null invoice makes the check pass (null != false), so both null and additional
            // invoices use the fee price. Only other invoices compute the initial total.
            fee?.price
        } else invoice?.calculateInitialTotal()

    fun getIncludingVatLabel(): String {
        return when (job.address.country.code) {
            "" -> R.string.jobDetailsIncludingVatText.strRes()
            "" -> R.string.jobDetailsIncludingUaeVatText.strRes()
            else -> ""
        }
    }

    fun getIncludingVatVisibility(): Boolean {
        val code = job.address.country.code
        return code == "" || code == ""
    }

    fun getCashbackLabel(): String {
        // This uses let, not ?.let, so a cashback with no percent multiplier falls back to the
        // plain label.
        return cashback?.percentMultiplier.let {
            if (it == null) R.string.jobDetailsCashback.strRes() else R.string.jobDetailsCashbackPercent.strRes(
                it.asCashbackPercentString()
            )
        }
    }

    val cashbackValue: Price?
        get() = cashback?.value

    fun getCashbackTotalVisible(): Boolean {
        return isUserBuild() && cashback?.isNotZero() == true
    }

    val cashback: Cashback?
        get() = invoice?.cashback

    fun getInvoiceInfo(): CharSequence {
        val invoiceNumber = invoice?.number.toString()

        val fullText = R.string.invoiceScreenInvoiceNumberLabel.strRes(invoiceNumber)

        // Finds the number inside the formatted label so that only those characters get the accent
        // colour.
        val startIndex = fullText.indexOf(invoiceNumber)
        val endIndex = startIndex + invoiceNumber.length

        return coloredSpannable(fullText, getColor(R.color.colorAccent), startIndex, endIndex, false)
    }

    /**
     * INVOICE CTA
     */

    val isBottomButtonsVisible: Boolean
        get() = canCollectCash || !isPaymentRequired

    /**
     * Needs a technician build, and a null invoice counts as not editable.
     */
    val canEditFee: Boolean
        get() = isTechnicianBuild() && invoice?.canEditFee() ?: false

    /**
     * Offered only for invoices pending cash that have no pending edit. Collecting cash
     * additionally needs job.isCollectCashAllowed.
     */
    val canRequestPaymentTypeChange: Boolean
        get() = isTechnicianBuild() && invoice?.let { it.isPendingCash() && !it.hasPendingEdit } == true

    val canCollectCash: Boolean
        get() = isTechnicianBuild() && job.isCollectCashAllowed() &&
            invoice?.let { it.isPendingCash() && !it.hasPendingEdit } == true

    fun getService(): Service {
        return job.service
    }

    /**
     * CREDITS
     */

    fun isAppliedInAppCreditsVisible(): Boolean {
        return appliedInAppCredits.value.isNotZero()
    }

    fun isInAppCreditsBalanceVisible(): Boolean {
        return isUserBuild() && isPaymentRequired
    }

    fun isApplyInAppCreditsVisible(): Boolean {
        // The button shows only while payment is required, credits are allowed, none are applied
        // yet, and both the balance and the total are non-zero.
        return isPaymentRequired && isCreditsPaymentAllowed && !isAppliedInAppCreditsVisible() && inAppCreditsBalance.value.isNotZero() && total.value.isNotZero()
    }

    fun isTotalZero(): Boolean {
        return total.value.isZero()
    }
    // endregion

    // region Private
    // region Base
    private fun refreshInvoiceAndCreditsInfo(invoice: Invoice) {
        val observable = apiRepository.getInvoice(invoice.number)
        // When feeId is null or zero, no fee request is sent and the current fee is reused,
        // wrapped as an optional.
        val feeObservable = invoice.feeId?.takeIf { it != 0L }?.let {
            apiRepository.getFee(it)
                .map { it.toOptional() }
        } ?: Single.just(fee.toOptional())
        val creditsObservable = apiRepository
            .getInternalCredits(job.address.country.id)

        // All three requests must succeed. Any single error goes to the error handler, which shows
        // a snackbar and recomputes payment status. The destructured (feeData) unwraps the
        // optional fee.
        disposable += Singles.zip(observable, feeObservable, creditsObservable) { invoiceData, (feeData), internalCredits -> UpdateInvoiceInfoResult(invoiceData, feeData, internalCredits) }
            .observeOnMainThread()
            .attachInProgressIndicator(::progressBarCounter)
            .subscribe({ result ->
                val updatedInvoice = result.invoice
                // Compares against the status held before this result replaces the invoice. For
                // example, PAYMENT_REQUIRED followed by PAID gives true, while PAID followed by
                // PAID gives false.
                val paidNow = this@InvoiceViewModel.invoice?.status == PAYMENT_REQUIRED && updatedInvoice.status == Invoice.Status.PAID

                // The fee is stored before showAttachments below so the note reflects the new fee.
                fee = result.fee
                inAppCreditsFetchedBalance = result.internalCredits
                credentialsManager.updateInAppCreditsCache(result.internalCredits)

                this@InvoiceViewModel.invoice = updatedInvoice
                // The discount section is updated first because calculateInAppCredits inside
                // updateDiscountCreditsCashbackUI reads its subtotal.
                this@InvoiceViewModel.invoice?.let {
                    discountsSectionViewModel.updateData(job, it, isPaymentRequired)
                    updateDiscountCreditsCashbackUI(it)
                }
                updatePaymentRequiredStatus()
                attachmentInteractor?.also {
                    showAttachments(fee, it)
                }

                // The success dialog appears only on the transition to paid, and only in user
                // builds.
                if (paidNow && isUserBuild()) {
                    showPaymentSuccessDialog(job, updatedInvoice)
                }
            }, {
                showErrorMessage(it)
                updatePaymentRequiredStatus()
            })
    }

    /**
     * Keeps the screen total and the payment section total equal. Every total change goes through
     * here.
     */
    private fun updateTotals(newTotal: Price) {
        total = newTotal
        paymentSectionViewModel.total = newTotal
        Timber.d("updating totals to $newTotal")
    }
    // endregion

    // region Attachments Handling
    private fun showAttachments(fee: Fee?, attachmentInteractor: ViewableAttachmentInteractor) {
        // A fee without a note puts the note section in Empty mode. notifyChange then rebinds it
        // either way.
        val note = fee?.note
        noteViewModel.init(
            if (note == null)
                NoteViewModel.Mode.Empty
            else
                NoteViewModel.Mode.AdditionalFeeNote.View(note, attachmentInteractor)
        )
        noteViewModel.notifyChange()
    }
    // endregion

    // region Payment Handling
    private fun updatePaymentRequiredStatus() {
        // A technician build, a null invoice or any status other than PAYMENT_REQUIRED turns
        // payment off. The pay button is enabled exactly when payment is available.
        isPaymentRequired = isUserBuild() && invoice?.status == PAYMENT_REQUIRED
        paymentSectionViewModel.isPaymentAvailable = isPaymentRequired
        paymentSectionViewModel.payButtonEnabled = isPaymentRequired
    }

    fun updateAvailablePaymentMethods() {
        // The vendor id may be null. Errors show a snackbar and leave the section's payment
        // methods as they were.
        val disposable = apiRepository
            .getAvailablePaymentMethods(
                job.service.id,
                job.vendorShort?.id
            )
            .observeOnMainThread()
            .subscribe({
                paymentSectionViewModel.updateAvailablePaymentMethods(it)
            }, {
                Timber.d(it.toString())
                interactor?.showErrorSnackbar(it)
            })

        this.disposable += disposable
    }
    // endregion

    // region Discounts Handling
    private fun setDiscountData(discounts: List<AppliedDiscount>) {
        // The section is cleared before the discounts are added, so the list is replaced rather
        // than appended to. Then the section's invoice and total are recomputed with the current
        // fee.
        discountsSectionViewModel.clearAppliedDiscounts()
        discountsSectionViewModel.addDiscounts(discounts, job)
        invoice?.also { discountsSectionViewModel.updateInvoiceAndTotal(it, fee) }
    }
    // endregion

    // region Cashback handling
    private fun calculateCashback() {
        // No invoice means no request.
        val invoiceNumber = invoice?.number ?: return
        val appliedCredits = appliedInAppCredits.value

        val discountCodes = ArrayList<String>().apply {
            addAll(discountsSectionViewModel.getAppliedCodes())
            // A code typed in the field but not yet applied is also sent, so the cashback preview
            // covers it.
            if (discountsSectionViewModel.discountCode.isNotEmpty()) {
                add(discountsSectionViewModel.discountCode)
            }
        }

        disposable += apiRepository.calculateInvoiceCashback(invoiceNumber, discountCodes, appliedCredits)
            .observeOnMainThread()
            .attachInProgressIndicator(::progressBarCounter)
            .subscribe({ calculation ->
                setCashbackData(calculation.cashback, calculation.allowCredits)
            }, {
                Timber.d(it.toString())
                showErrorMessage(it)
            })
    }

    private fun setCashbackData(cashback: Cashback?, creditsAllowed: Boolean) {
        isCreditsPaymentAllowed = creditsAllowed
        // The invoice is copied with the new cashback, and the payment section gets the same
        // value. A null invoice stays null.
        invoice = invoice?.copy(cashback = cashback)
        paymentSectionViewModel.cashback = cashback
    }
    // endregion

    // region Credits Handling
    private fun updateCreditsInfo() {
        // Returns early only in user builds where payment is not required. For example, a user
        // build with a paid invoice skips the fetch, while a technician build always fetches.
        if (!isInAppCreditsBalanceVisible() && isUserBuild()) return

        disposable += apiRepository.getInternalCredits(job.address.country.id)
            .attachInProgressIndicator(::progressBarCounter)
            .subscribe({
                this.inAppCreditsFetchedBalance = it
                calculateInAppCredits()
            }, {
                it.log()
            })
    }

    private fun calculateInAppCredits() {
        // All three values come from the same balance, discount subtotal, flag and invoice. The
        // shown total is then replaced by the credits subtotal.
        appliedInAppCredits = inAppCreditsProcessor
            .calculateAppliedCredits(inAppCreditsFetchedBalance, discountsSectionViewModel.subtotal, isInAppCreditsApplied, invoice)
        inAppCreditsBalance = inAppCreditsProcessor
            .calculateRemainingCredits(inAppCreditsFetchedBalance, discountsSectionViewModel.subtotal, isInAppCreditsApplied, invoice)
        inAppCreditsSubtotal = inAppCreditsProcessor.calculateCreditsSubtotal(inAppCreditsFetchedBalance, discountsSectionViewModel.subtotal, isInAppCreditsApplied, invoice)
        Timber.d("updating totals in calculateInAppCredits")
        updateTotals(inAppCreditsSubtotal)
    }

    private fun cancelInAppCreditsApplying() {
        // Clears the flag and recalculates, so the applied amount is recomputed with the flag off
        // and the balance and total move with it.
        isInAppCreditsApplied = false
        calculateInAppCredits()
    }
    // endregion
    // endregion

    // region Utils
    private fun updateDiscountCreditsCashbackUI(invoice: Invoice) {
        // Discounts are applied first because the credit calculation reads the discount subtotal.
        setDiscountData(invoice.discounts)
        if (isUserBuild()) {
            // For an invoice still awaiting payment this sets the flag to false, so a refresh
            // drops a credits choice the user has not paid with yet. Later statuses count as
            // applied only if the invoice recorded non-zero credits.
            isInAppCreditsApplied = invoice.status != PAYMENT_REQUIRED && invoice.appliedCredits?.value?.isNotZero() == true
        }
        calculateInAppCredits()
        Timber.d("updating totals in updateDiscountCreditsCashbackUI")
        // Runs after calculateInAppCredits, so the shown total ends as the invoice price rather
        // than the credits subtotal.
        updateTotals(invoice.price)
        // Invoices that no longer await payment keep their stored cashback, with credits
        // disallowed.
        if (invoice.status != Invoice.Status.PAYMENT_REQUIRED)
            setCashbackData(invoice.cashback, false)
    }

    private fun showPaymentSuccessDialog(job: Job, invoice: Invoice) {
        val interactor = this.interactor ?: return
        // The screen finishes with result true only if it was opened with
        // shouldFinishOnPaymentSuccess in a user build.
        disposable += interactor.showPaymentDialog(job, DialogState.USER_PAYMENT_COMPLETE, invoice)
            .subscribe({
                if (shouldFinishOnSuccess) {
                    interactor.finishWithResult(true)
                }
            }, {
                it.log()
            })
    }

    private fun showPaymentFailureDialog(message: String?) {
        val interactor = this.interactor ?: return
        disposable += interactor
            .showPaymentFailureDialog(message)
            .subscribe({
                // Once the failure dialog completes, available payment methods are reloaded, since
                // the error may mean a method is no longer usable.
                updateAvailablePaymentMethods()
            }, { Timber.d(it) })
    }

    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showErrorSnackbar(throwable)
    }

    fun finish() {
        interactor?.finish()
    }

    fun onBackPressed() {
        // Leaving asks for confirmation only when a user still has to pay and has applied
        // discounts or credits. Otherwise the screen finishes at once.
        if (isUserBuild() && isPaymentRequired && (discountsSectionViewModel.hasAppliedDiscounts() || appliedInAppCredits.value.isNotZero())) {
            interactor?.confirmGoBack {
                if (it) {
                    interactor?.finish()
                }
            }
        } else {
            interactor?.finish()
        }
    }
    // endregion

    // endregion

    class UpdateInvoiceInfoResult(val invoice: Invoice, val fee: Fee?, val internalCredits: Price)

    /**
     * The payment section's cashback explanation request opens the same panel as openCashbackInfo.
     */
    override fun showCashbackExplanation() {
        openCashbackInfo()
    }
}
