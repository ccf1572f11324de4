/*
 * Drives a screen where a client picks unpaid invoices of a job to pay. `init` stores the
 * interactor, job and fees, then fills an observable list with one `AllInvoicesItem` followed by
 * `ClientInvoiceItem` rows, which `initRecyclers` binds to a RecyclerView. Selection callbacks
 * from those items keep the "all" checkbox and the single rows mutually exclusive and recompute
 * the pay button's state and title. `paySelectedInvoices` hands one or several invoices to the
 * interactor, and a true result navigates back; `refresh` reloads the job and rebuilds the list
 * while keeping earlier selections. `init` must run before paying or refreshing, since `job` and
 * `fees` are lateinit and the list starts empty.
 */
package com.talvovan.app.screens.invoice.client

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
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
import com.talvovan.app.databinding.ItemAllInvoicesBinding
import com.talvovan.app.databinding.ItemInvoiceBinding
import com.talvovan.app.ext.disableFadeAnimations
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.strRes
import com.talvovan.app.factories.LastAdapterFactory
import com.talvovan.app.factories.LastAdapterFactoryImpl
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.unpaidInvoices
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.getJobDetails
import com.talvovan.app.screens.invoice.AllClientInvoicesItemInteractor
import com.talvovan.app.screens.invoice.AllInvoicesItem
import com.talvovan.app.screens.invoice.ClientInvoiceItem
import com.talvovan.app.screens.invoice.ClientInvoiceItemInteractor
import com.talvovan.app.screens.invoice.common.IInvoiceItem
import com.talvovan.app.screens.invoice.common.SelectableItem
import com.talvovan.app.utils.weak
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale
import timber.log.Timber

class ClientInvoicesViewModel(
    private val apiRepository: IApiRepository = ApiRepository,
    private val adapterFactory: LastAdapterFactory = LastAdapterFactoryImpl.makeDefault()
) : BaseViewModel(), ToolbarDataProvider, ClientInvoiceItemInteractor,
    AllClientInvoicesItemInteractor {

    /**
     * Assigned only in `updateData`, so `init` or a successful `refresh` must run before any use.
     */
    private lateinit var job: Job
    private lateinit var fees: List<Fee>
    private val listItems: ObservableList<IInvoiceItem> = observableListOf()
    /**
     * Held through `weak()`; every use checks for null and silently does nothing once it is gone.
     */
    var interactor: ClientInvoicesInteractor? by weak()

    /**
     * Written only by `updateButtonStatus`.
     */
    var isPayBtnEnabled: Boolean by bindableProperty(false)
        private set

    var progressBarVisible: Boolean by bindableProperty(
        false
    )


    /**
     * Three selected invoices give " (3)", none gives an empty suffix.
     */
    private fun getPayInvoicesButtonSuffix(): String {
        val selectedIncoicesCount = getSelectedInvoices().count()

        return if (selectedIncoicesCount > 0)
            " ($selectedIncoicesCount)"
        else
            ""
    }

    /**
     * When the "all" item is checked its own invoice list is returned rather than row selections,
     * because checking it unchecks and disables every row. `first()` throws if the list has not
     * been populated yet.
     */
    private fun getSelectedInvoices(): List<Invoice> {
        val allInvoicesItem = listItems.filterIsInstance<AllInvoicesItem>().first()

        return if (allInvoicesItem.selected) {
            allInvoicesItem.invoices
        } else {
            getSingleInvoiceItems().filter { it.selected }.map { it.invoice }
        }
    }

    private fun getSingleInvoiceItems() = listItems.filterIsInstance<ClientInvoiceItem>()

    private fun payMultipleInvoices(
        job: Job,
        fees: List<Fee>,
        selectedInvoices: List<Invoice>,
        isAllInvoicesSelected: Boolean
    ) {
        val interactor = this.interactor ?: return
        // The subscription is added to `disposable`; only a true result leaves the screen, and
        // false keeps it open.
        disposable += interactor.payInvoices(job, fees, selectedInvoices, isAllInvoicesSelected)
            .subscribe(
                { isPaid ->
                    if (isPaid) {
                        goBack()
                    }
                },
                { error ->
                    Timber.d(error.toString())
                    interactor.showError(error)
                }
            )
    }

    private fun paySingleInvoice(
        job: Job,
        fee: Fee?,
        invoice: Invoice
    ) {
        val interactor = this.interactor ?: return
        // `fee` may be null when no fee matched the invoice's `feeId`.
        disposable += interactor.openInvoiceForResult(job, fee, invoice).subscribe(
            { isPaid ->
                if (isPaid) {
                    goBack()
                }
            },
            { error ->
                Timber.d(error.toString())
                interactor.showError(error)
            }
        )
    }

    private fun populateInvoicesList(job: Job) {
        // Selection state is captured before `clear()`, which discards the old item objects it
        // lives in.
        val oldInvoicesNumbers = getSingleInvoiceItems().map { it.invoice.number }.toSet()
        val selectedInvoices = getSingleInvoiceItems().filter { it.selected }
        val selectedInvoicesNumbers = selectedInvoices.map { it.invoice.number }.toSet()
        val isAllInvoicesItemSelected = listItems.any { it is AllInvoicesItem && it.selected }

        listItems.clear()

        val allInvoicesItem = AllInvoicesItem(job.unpaidInvoices(), job.priceCurrency, this).apply {
            selected = isAllInvoicesItemSelected
        }

        listItems.add(allInvoicesItem)

        val invoicesListItems = job.invoices
            ?.filter {
                // An invoice that was already listed stays visible after it no longer needs
                // payment, for example one just paid before a refresh.
                it.isPaymentRequired() || oldInvoicesNumbers.contains(it.number) // keep already listed invoices which do not require payment anymore
            }
            ?.map { ClientInvoiceItem(it, this).apply {
                showInvoiceStatus = false
                // Rows are disabled while "all" is checked and are reselected only if enabled,
                // still payable and previously checked by number; invoice 7 checked before a
                // refresh that shows it paid stays listed but unchecked.
                enabled = !isAllInvoicesItemSelected
                selected = enabled && it.isPaymentRequired() && selectedInvoicesNumbers.contains(it.number)
            } }
            ?.sortedWith(Comparator { first, second ->
                if (first.isAdditionalInvoice == second.isAdditionalInvoice)
                    first.number.compareTo(second.number)
                else
                    if (first.isAdditionalInvoice) 1 else -1
            })
            ?: listOf()

        listItems.addAll(invoicesListItems)
    }


    private fun updateButtonStatus() {
        // The button is enabled only when some selected item passes `hasInvoiceCondition` with
        // `isPaymentRequired()`, and the title is refreshed either way so its count stays current.
        val isEnabled = listItems.any { it.selected && it.hasInvoiceCondition { i -> i.isPaymentRequired() } }

        isPayBtnEnabled = isEnabled
        updateButtonTitle()
    }

    /**
     * Checking "all" unchecks and disables each row; unchecking it re-enables rows without
     * rechecking them; checking a row unchecks "all". Unchecking a row changes nothing here.
     */
    private fun updateCheckboxGroupStatus(selectedItem: SelectableItem) {
        if (selectedItem is AllInvoicesItem) {
            getSingleInvoiceItems().forEach {
                if (selectedItem.selected)
                    it.selected = false
                it.enabled = !selectedItem.selected
            }
        } else if (selectedItem is ClientInvoiceItem && selectedItem.selected)
            listItems.filterIsInstance<AllInvoicesItem>().forEach { it.selected = false }
    }

    private fun updateData(job: Job, fees: List<Fee>) {
        this.job = job
        this.fees=fees

        populateInvoicesList(job)
        updateButtonStatus()
    }

    fun init(interactor: ClientInvoicesInteractor, job: Job, fees: List<Fee>) {
        this.interactor = interactor

        updateData(job, fees)
    }

    fun initRecyclers(invoicesRecycler: RecyclerView) {
        invoicesRecycler.setHasFixedSize(true)

        // `!!` requires the divider drawable to resolve for this context.
        val drawable = ContextCompat.getDrawable(invoicesRecycler.context, R.drawable.recycler_item_divider)!!

        val divider = DividerItemDecoration(invoicesRecycler.context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(drawable)
        }

        invoicesRecycler.addItemDecoration(divider)
        invoicesRecycler.disableFadeAnimations()

        adapterFactory.makeLastAdapter(listItems, BR.item)
            .map<ClientInvoiceItem>(Type<ItemInvoiceBinding>(R.layout.item_invoice).apply {
                onClick {
                    (it.binding as ItemInvoiceBinding).item
                }
            })
            .map<AllInvoicesItem>(Type<ItemAllInvoicesBinding>(R.layout.item_all_invoices).apply {
                // Invoice rows inside the "all" item are built into `invoicesContainer` on every
                // bind.
                onBind {
                    val allInvoicesItem = (it.binding as ItemAllInvoicesBinding).item

                    if (allInvoicesItem != null)
                        allInvoicesItem.makeInvoiceRows((it.binding as ItemAllInvoicesBinding).invoicesContainer)
                }
            })
            .into(invoicesRecycler)
    }

    override fun onAllInvoicesItemDeselected(item: AllInvoicesItem) {
        updateButtonStatus()
        updateCheckboxGroupStatus(item)
    }

    override fun onAllInvoicesItemSelected(item: AllInvoicesItem) {
        // Rows are cleared before the button is recomputed, so the count reflects only the "all"
        // item's invoices.
        updateCheckboxGroupStatus(item)
        updateButtonStatus()
    }

    override fun onInvoiceItemDeselected(item: ClientInvoiceItem) {
        updateButtonStatus()
    }

    override fun onInvoiceItemSelected(item: ClientInvoiceItem) {
        updateButtonStatus()
    }

    fun paySelectedInvoices() {
        val allInvoicesItem = listItems.filterIsInstance<AllInvoicesItem>().first()
        val selectedInvoices = getSelectedInvoices()

        when {
            // More than one invoice goes to the batch path with whether "all" was checked; exactly
            // one goes to the single path with its fee found by `feeId`; zero does nothing.
            selectedInvoices.size > 1 -> {
                payMultipleInvoices(
                    job,
                    fees,
                    selectedInvoices,
                    allInvoicesItem.selected
                )
            }

            selectedInvoices.count() == 1 -> {
                val invoice = selectedInvoices.first()
                val fee = fees.find { it.id == invoice.feeId }
                paySingleInvoice(job, fee, invoice)
            }

            else -> return
        }
    }

    fun refresh() {
        // Nothing is requested when the job has no id; `progressBarVisible` is tied to the
        // request, and success rebuilds the list through `updateData`.
        job.id?.let { jobId ->
            disposable += apiRepository.getJobDetails(jobId).attachInProgressIndicator(this::progressBarVisible).subscribe(
                { details ->
                    updateData(details.job, details.fees)
                },
                { error ->
                    Timber.d(error.toString())
                    interactor?.showError(error)
                }
            )
        }
    }

    fun selectAllInvoicesItem() {
        // `firstOrNull` lets this run before the list is filled; the button status is still
        // recomputed.
        val allInvoicesItem = listItems.filterIsInstance<AllInvoicesItem>().firstOrNull()

        allInvoicesItem?.let {
            allInvoicesItem.selected = true
            updateCheckboxGroupStatus(allInvoicesItem)
        }

        updateButtonStatus()
    }


    /**
     * Exposed to bindings as `payInvoicesBtnText`, which `updateButtonTitle` notifies.
     */
    fun getPayInvoicesBtnText() = strRes(R.string.userChooseInvoicesButtonTitle) + getPayInvoicesButtonSuffix()


    fun goBack() {
        this.interactor?.goBack()
    }

    private fun updateButtonTitle() {
        // Bindings re-read `getPayInvoicesBtnText()` after this notification.
        notifyPropertyChanged(BR.payInvoicesBtnText)
    }


    /**
     * The title is upper-cased using the device's default locale.
     */
    override fun provideToolbarData() = ToolbarData(strRes(R.string.userChooseInvoicesScreenTitle).uppercase(Locale.getDefault()))

}
