/*
 * Backs a screen listing a job's cash invoices: an observable list holds one "all pending cash"
 * row followed by single-invoice rows, and the same list feeds the RecyclerView adapter. It also
 * derives a selected total and two button flags from that list. init must run before anything
 * else, because job and fees are lateinit; it and every server reload go through updateData, which
 * rebuilds the list and then recomputes the derived state. Row selection reports back through the
 * interactor interfaces this class implements. The collect and payment-type actions send the
 * selected invoice numbers to the API repository.
 */
package com.talvovan.app.screens.invoice.cash

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.github.brilelio.bindable_property.bindableProperty
import com.talvovan.app.BR
import com.talvovan.app.R
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.builders.map
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.ItemAllCashInvoicesBinding
import com.talvovan.app.databinding.ItemCashInvoiceBinding
import com.talvovan.app.ext.disableFadeAnimations
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.observeOnMainThread
import com.talvovan.app.ext.strRes
import com.talvovan.app.factories.LastAdapterFactory
import com.talvovan.app.factories.LastAdapterFactoryImpl
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.Price
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.getJobDetails
import com.talvovan.app.screens.invoice.common.IInvoiceItem
import com.talvovan.app.screens.invoice.common.SelectableItem
import com.talvovan.app.utils.weak

import java.util.Locale
import timber.log.Timber

class CashInvoicesViewModel(
    private val apiRepository: IApiRepository = ApiRepository,
    private val adapterFactory: LastAdapterFactory = LastAdapterFactoryImpl.makeDefault()
) : BaseViewModel(),
    CashInvoiceItemInteractor,
    AllCashInvoicesItemInteractor,
    ToolbarDataProvider {

    /**
     * Assigned only in updateData, so any method reading job or fees before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var job: Job
    private lateinit var fees: List<Fee>
    var interactor by weak<CashInvoicesInteractor>()

    var selectedTotal by bindableProperty(Price.EMPTY)
    /**
     * Recomputed on every access, so it always reflects the latest rebuild of listItems, in list
     * order.
     */
    private val singleInvoiceItems get() = listItems.filterIsInstance<CashInvoiceItem>()
    /**
     * Index 0 is the AllCashInvoicesItem and the single-invoice rows follow; initRecycler binds
     * this same instance, so edits show up in the RecyclerView.
     */
    private val listItems = observableListOf<Any>()
    var isCollectBtnEnabled by bindableProperty(false)
        private set
    var isRequestPaymentTypeChangeEnabled by bindableProperty(false)
        private set
    /**
     * getProgressBarVisible treats any value of 1 or more as visible.
     */
    var progressBarCounter by bindableProperty(0)

    private fun populateInvoicesList(job: Job) {
        // Invoices already listed stay visible even when they are no longer pending cash
        val oldAdditionalInvoices = singleInvoiceItems.map { it.invoice.number }.toSet()
        // oldAdditionalInvoices is captured before this clear, otherwise it would always be empty.
        listItems.clear()
        // A null invoices list gives an "all" row with no invoices rather than failing.
        listItems += AllCashInvoicesItem(
            job.invoices?.filter { it.isPendingCash() } ?: emptyList(),
            job.priceCurrency,
            this
        )
        // Additional invoices go last, otherwise sorted by number
        val items =
            job.invoices?.filter { it.isPendingCash() || oldAdditionalInvoices.contains(it.number) }
                ?.map { CashInvoiceItem(it, this) }?.sortedWith { first, second ->
                    if (first.isAdditionalInvoice == second.isAdditionalInvoice) {
                        // Rows with the same additional flag are ordered by number; when the flags
                        // differ, the flag alone decides and numbers are ignored.
                        first.number.compareTo(second.number)
                    } else first.isAdditionalInvoice.compareTo(second.isAdditionalInvoice)
                } ?: emptyList()
        listItems.addAll(items)
    }

    fun onInvoiceItemTapped(item: CashInvoiceItem) {
        // The fee is null when no fee id matches, and it is passed on to the interactor as null.
        val fee = fees.find { it.id == item.invoice.feeId }
        interactor?.openInvoiceDetails(job, item.invoice, fee)
    }

    private fun refreshInvoicesInfo() {
        // Jobs without an id trigger no request and no error.
        job.id?.also { jobId ->
            disposable.add(
                apiRepository.getJobDetails(jobId)
                    .observeOnMainThread()
                    .attachInProgressIndicator(::progressBarCounter)
                    .observeOnMainThread()
                    .subscribe({ data ->
                        updateData(data.job, data.fees)
                    }) { error ->
                        Timber.d(error.toString())
                        interactor?.showError(error)
                    }
            )
        }
    }

    fun init(interactor: CashInvoicesInteractor?, job: Job, fees: List<Fee>) {
        this.interactor = interactor
        updateData(job, fees)
    }

    /**
     * The list must be rebuilt before the total and button flags are computed, because both read
     * listItems.
     */
    private fun updateData(job: Job, fees: List<Fee>) {
        this.job = job
        this.fees = fees
        populateInvoicesList(job)
        updateSelectedTotal()
        updateButtonStatus()
    }

    fun initRecycler(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        val dividerItemDecoration =
            DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        val drawable =
            ContextCompat.getDrawable(recyclerView.context, R.drawable.recycler_item_divider)
        // Throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(drawable!!)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.disableFadeAnimations()

        // The "all" row draws its own invoice rows into invoicesContainer on every bind; tapping a
        // single row opens its details.
        adapterFactory.makeLastAdapter(listItems, BR.item)
            .map<AllCashInvoicesItem>(
                Type<ItemAllCashInvoicesBinding>(R.layout.item_all_cash_invoices)
                    .onBind { holder -> holder.binding.item?.makeInvoiceRows(holder.binding.invoicesContainer) }
            )
            .map<CashInvoiceItem>(
                Type<ItemCashInvoiceBinding>(R.layout.item_cash_invoice)
                    .onClick { holder -> holder.binding.item?.let(::onInvoiceItemTapped) }
            ).into(recyclerView)
    }

    /**
     * Both single-row callbacks only recompute the total and the button flags.
     */
    override fun onCashInvoiceItemSelected(item: CashInvoiceItem) {
        updateSelectedTotal()
        updateButtonStatus()
    }

    override fun onCashInvoiceItemDeselected(item: CashInvoiceItem) {
        updateSelectedTotal()
        updateButtonStatus()
    }

    /**
     * Selecting the "all" row deselects and disables every single row through
     * updateCheckboxGroupStatus.
     */
    override fun onAllCashInvoicesItemSelected(item: AllCashInvoicesItem) {
        updateSelectedTotal()
        updateCheckboxGroupStatus(item)
        updateButtonStatus()
    }

    override fun onAllCashInvoicesItemDeselected(item: AllCashInvoicesItem) {
        updateSelectedTotal()
        updateButtonStatus()
        updateCheckboxGroupStatus(item)
    }

    fun onChangePaymentMethodTapped() {
        // first() throws if the list has no "all" row; populateInvoicesList always adds one, so
        // this holds once init has run.
        val allInvoicesSelected = listItems.filterIsInstance<AllCashInvoicesItem>().first().selected

        val selectedInvoices = if(allInvoicesSelected) {
            // When the "all" row is selected, the numbers come straight from the job's
            // pending-cash invoices, not from the row selections.
            job.invoices?.filter { it.isPendingCash() }?.map { it.number } ?: emptyList()
        } else {
            singleInvoiceItems
                .filter { it.selected }
                .map { it.invoice.number }
        }

        // With nothing selected, no request is sent.
        if(selectedInvoices.isEmpty()) return

        job.id?.let { jobId ->
            disposable.add(
                apiRepository.requestPaymentTypeChange(jobId, selectedInvoices)
                    .observeOnMainThread()
                    .attachInProgressIndicator(::progressBarCounter)
                    .subscribe({
                        // The job is reloaded after the request so that the list reflects the new
                        // payment types.
                        interactor?.showPaymentTypeChangeRequestedDialog(job, selectedInvoices)
                        refreshInvoicesInfo()
                    }, { error ->
                        Timber.d(error.toString())
                        interactor?.showError(error)
                    })
            )
        }
    }

    fun onCollectCashTapped() {
        interactor?.showMarkPaidConfirmationDialog()
    }

    fun onCollectCashConfirmed() {
        val allInvoicesSelected = listItems.filterIsInstance<AllCashInvoicesItem>().first().selected

        val selectedInvoices = if(allInvoicesSelected) {
            job.invoices?.filter { it.isPendingCash() }?.map { it.number } ?: emptyList()
        } else {
            singleInvoiceItems
                .filter { it.selected }
                .map { it.invoice.number }
        }

        if(selectedInvoices.isEmpty()) return

        job.id?.let { jobId ->
            disposable.add(
                apiRepository.markInvoicesCollected(jobId, selectedInvoices)
                    .observeOnMainThread()
                    .attachInProgressIndicator(::progressBarCounter)
                    .subscribe({ _ ->
                        updateButtonStatus()
                        // The list is not rebuilt here; only the button flags are recomputed.
                        interactor?.showCashCollectedDialog(job, selectedInvoices)
                    }, { error ->
                        Timber.d(error.toString())
                        interactor?.showError(error)
                    })
            )
        }
    }

    private fun updateButtonStatus() {
        // Both buttons are enabled only while some selected row has an invoice for which
        // isPendingCash() holds.
        val hasPendingCashInvoicesSelected = listItems.any { item ->
            if(item !is IInvoiceItem) return@any false
            item.selected && item.hasInvoiceCondition { it.isPendingCash() }
        }

        isCollectBtnEnabled = hasPendingCashInvoicesSelected
        isRequestPaymentTypeChangeEnabled = hasPendingCashInvoicesSelected
    }

    private fun updateCheckboxGroupStatus(item: SelectableItem) {
        if(item is AllCashInvoicesItem) {
            singleInvoiceItems.forEach { x ->
                if(item.selected) { x.selected = false }
                x.enabled = !item.selected
            }
        } else if(item is CashInvoiceItem) {
            if(item.selected) {
                // Selecting a single row clears the "all" row, so the two kinds of selection never
                // overlap.
                listItems.filterIsInstance<AllCashInvoicesItem>().forEach { x -> x.selected = false }
            }
        }
    }

    private fun updateSelectedTotal() {
        // firstOrNull lets this run on an empty list, which then falls through to summing the
        // single rows.
        val allInvoicesItem = listItems.filterIsInstance<AllCashInvoicesItem>().firstOrNull()

        if(allInvoicesItem?.selected == true) {
            selectedTotal = allInvoicesItem.total
        } else {
            // For example, with invoices 1 and 3 selected, the total is Invoice.calculateTotal of
            // those two invoices in the job's currency.
            selectedTotal = Invoice.calculateTotal(singleInvoiceItems.filter { it.selected }.map { it.invoice }, job.priceCurrency)
        }
    }

    fun getProgressBarVisible(): Boolean {
        return progressBarCounter >= 1
    }

    /**
     * The "all" row is selected first, so the button flags and the total see the final selection
     * state.
     */
    fun selectAllInvoicesItem() {
        listItems.filterIsInstance<AllCashInvoicesItem>().firstOrNull()?.also { x ->
            x.selected = true
            updateCheckboxGroupStatus(x)
        }
        updateButtonStatus()
        updateSelectedTotal()
    }
    fun goBack() { interactor?.goBack() }

    /**
     * The title is uppercased using the device's default locale.
     */
    override fun provideToolbarData(): ToolbarData = ToolbarData(strRes(R.string.editInvoicesScreenTitle).uppercase(Locale.getDefault()))

    /**
     * Reloads the job and fees from the server and rebuilds the list through updateData.
     */
    fun refresh() {
        refreshInvoicesInfo()
    }

}
