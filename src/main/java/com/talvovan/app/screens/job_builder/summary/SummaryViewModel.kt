/*
 * Backs the job summary screen: it builds a data-bound list of showcase, unit header, issue and
 * zone fee rows in listContent, and exposes the total price, currency, initial invoice status and
 * visibility flags to the layout. The Job-based init fills the screen from a finished job, while
 * the builder init wires the interactor and jobBuilderVm. Only the builder init sets jobBuilderVm,
 * which addNote, deleteUnit, onConfirm and noteActionTitle read. initRecycler binds listContent
 * through LastAdapter, so later changes to the list update the rows. The showcase panel loads
 * asynchronously and is inserted at position 0 when it arrives.
 */
package com.talvovan.app.screens.job_builder.summary

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.github.brilelio.bindable_property.bindableProperty
import com.github.nitrico.lastadapter.LastAdapter
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.databinding.ItemShowcasePanelBinding
import com.talvovan.app.ext.dip
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Issue
import com.talvovan.app.model.Job
import com.talvovan.app.model.Price
import com.talvovan.app.model.Province
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.model.ShowcasePanel
import com.talvovan.app.model.calculateZoneFee
import com.talvovan.app.model.isEmpty
import com.talvovan.app.model.issuesTotalPrice
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.screens.job_builder.JobBuilderViewModel
import com.talvovan.app.screens.showcase.ShowcasePanelItem
import com.talvovan.app.utils.weak

import io.reactivex.android.schedulers.AndroidSchedulers

import java.math.BigDecimal

import org.joda.time.LocalDate

class SummaryViewModel : BaseViewModel() {

    /**
     * Being lateinit, reading it before the builder init has run throws, so the Job-based flow
     * must not reach members that read it.
     */
    lateinit var jobBuilderVm: JobBuilderViewModel

    private var serviceId: Long = 0

    /**
     * Set only by the builder init, so after the Job-based init the ?. calls on it do nothing.
     */
    private var interactor: SummaryInteractor? by weak()

    var showShowcase = true

    var province: Province? = null

    /**
     * Holds the last loaded panel, so a rebuild of the list can put the showcase row back without
     * waiting for a new request.
     */
    private var showcasePanel = ShowcasePanel.EMPTY

    val listContent: ObservableList<Any> = observableListOf()

    @get:Bindable var currency: Price.Currency by bindableProperty(Price.Currency.UNKNOWN)
        private set

    @get:Bindable var priceValue: BigDecimal by bindableProperty(BigDecimal.ZERO)
        private set

    @get:Bindable var initialInvoiceStatus: String by bindableProperty(strRes(R.string.invoiceStatusNotPaid))
        private set

    @get:Bindable var invoiceStatusColor: Int by bindableProperty(Invoice.getInvoiceLabelColor(null))
        private set

    @get:Bindable var placeholderVisible by bindableProperty(false)
        private set

    val price: Price
        get() = Price(priceValue, currency)

    // Hidden only when there is nothing to pay and no issues besides the showcase panel
    @get:Bindable val totalVisibility: Int
        get() = if (priceValue <= BigDecimal.ZERO && hasNoIssues(listContent)) View.GONE else View.VISIBLE

    @get:Bindable val showAddMoreButton: Boolean
        get() = unitsAvail && !isSpecialFlow

    /**
     * province is set only by the builder init, so after the Job-based init this stays false.
     */
    @get:Bindable val zoneFeeVisible: Boolean
        get() = state == State.SUMMARY && province?.zone?.fee != null

    /**
     * Falls back to a zero price in the current currency, so adding its value to the total is
     * harmless when there is no zone fee.
     */
    @get:Bindable val zoneFeePrice: Price
        get() = province?.zone?.fee ?: Price(0, currency)

    @get:Bindable var state by bindableProperty(State.SUMMARY)
        private set

    @get:Bindable var unitsAvail by bindableProperty(false)
        private set

    @get:Bindable var isFromSearch by bindableProperty(false)
        private set

    @get:Bindable var isFromOffer by bindableProperty(false)
        private set

    @get:Bindable var isFavoriteVendor by bindableProperty(false)
        private set

    @get:Bindable val isInitialInvoiceChevronVisible: Boolean
        get() = state == State.JOB_DETAILS && enableOpenInitialInvoice

    @get:Bindable val isInitialInvoiceStatusVisible: Boolean
        get() = state == State.JOB_DETAILS

    @get:Bindable var progressBarVisible by bindableProperty(false)

    @get:Bindable var enableOpenInitialInvoice by bindableProperty(false)

    val isSpecialFlow
        get() = isFromOffer || isFromSearch

    /**
     * The flags are assigned before populateListContents because it reads showShowcase and
     * isSpecialFlow while building the rows.
     */
    fun init(job: Job, state: State,
             showShowcase: Boolean,
             isFavoriteVendor: Boolean,
             isFromSearch: Boolean,
             isFromOffer: Boolean) {
        this.state = state
        serviceId = job.service.id
        this.showShowcase = showShowcase
        this.isFromSearch = isFromSearch
        this.isFromOffer = isFromOffer

        this.isFavoriteVendor = isFavoriteVendor

        populateListContents(job, state)
        // Issues priced 100 with a zone fee of 20 from calculateZoneFee give a total of 120.
        priceValue = job.issuesTotalPrice() + calculateZoneFee(job.invoices, job.address, state)

        // Without an initial invoice, the not-paid label and the color for null from the property
        // defaults stay in place.
        job.initialInvoice?.let {
            initialInvoiceStatus = Invoice.getInvoiceLabelById(it)
            invoiceStatusColor = Invoice.getInvoiceLabelColor(it)
        }
    }

    fun init(interactor: SummaryInteractor, jobBuilderViewModel: JobBuilderViewModel,
             showShowcase: Boolean) {
        this.interactor = interactor
        jobBuilderVm = jobBuilderViewModel
        this.showShowcase = showShowcase

        jobBuilderVm.clearSelectedLocation()
        unitsAvail = jobBuilderVm.isUnitsAvail
        isFromSearch = jobBuilderVm.isFromSearch
        isFromOffer = jobBuilderVm.isFromOffer
        isFavoriteVendor = jobBuilderVm.isFavoriteVendor

        // province is assigned after the rows but before the price, because zoneFeePrice reads it
        // when the total is computed.
        populateListContents(jobBuilderVm.job.issues, jobBuilderVm.job.service, State.SUMMARY)
        province = jobBuilderVm.province
        priceValue = jobBuilderVm.job.issuesTotalPrice() + zoneFeePrice.value
    }

    private fun populateListContents(job: Job, state: State) {
        populateListContents(job.issues, job.service, state)
        addZoneFeeItem(job, state)
    }

    /**
     * The zone fee row is added only for a positive fee, and a missing area or neighborhood name
     * becomes an empty string.
     */
    private fun addZoneFeeItem(job: Job, state: State) {
        val zoneFee = calculateZoneFee(job.invoices, job.address, state)
        if (zoneFee > BigDecimal.ZERO) {
            listContent += ZoneFeeItem(Price(zoneFee, job.priceCurrency),
                                       job.address.areaOrNeighborhoodName() ?: "")
        }
    }

    /**
     * Non-editable lists pass 16.dip to SummaryItemDecorator. LastAdapter picks each row's layout
     * by item class and binds it to BR.item, and only showcase rows react to clicks.
     */
    fun initRecycler(recycler: RecyclerView, isEditable: Boolean = true) {
        val dividerDrawable = ContextCompat.getDrawable(recycler.context, R.drawable.recycler_item_divider)!!
        if (isEditable) recycler.addItemDecoration(SummaryItemDecorator(dividerDrawable))
        else recycler.addItemDecoration(SummaryItemDecorator(dividerDrawable, 16.dip))
        recycler.addItemDecoration(SummaryShowcaseItemDecorator())
        LastAdapter(listContent, BR.item)
                .map<SummaryHeaderItem>(R.layout.summary_head_list_item)
                .map<SummaryIssueItem>(R.layout.summary_issue_list_item)
                .map<ZoneFeeItem>(R.layout.summary_zone_fee_item)
                .map<ShowcasePanelItem, ItemShowcasePanelBinding>(R.layout.item_showcase_panel) {
                    onClick { holder ->
                        holder.binding.item?.showcasePanel?.let {
                            interactor?.openShowcase(it)
                        }
                    }
                }
                .into(recycler)
    }

    /**
     * An empty issue list keeps the previous currency. The currency comes from the first issue
     * only.
     */
    private fun populateListContents(issues: List<Issue>, service: Service, state: State) {
        if (issues.isNotEmpty()) {
            currency = issues[0].price.currency
        }

        // The request starts before the rebuild, but its result is handled later on the main
        // thread, after the rows below are in place.
        if (showShowcase) loadShowcase(service.id)

        // groupBy keeps first-seen order, so issues A(unit 1), B(unit 2), C(unit 1) become header
        // 1, A, C, header 2, B.
        val groupedMap = issues.groupBy { it.unit }
        listContent.clear()

        if (showShowcase && !showcasePanel.isEmpty()) {
            listContent += ShowcasePanelItem(showcasePanel)
        }

        val isSpecialFlow = isSpecialFlow
        for (entry in groupedMap.entries) {
            // A header is editable only in the SUMMARY state outside the search and offer flows.
            listContent += SummaryHeaderItem(service, entry.key, interactor,
                                             state == State.SUMMARY && !isSpecialFlow)
                                             listContent.addAll(entry.value.map { SummaryIssueItem(it, state) })
        }
        placeholderVisible = issues.isEmpty()
    }

    /**
     * Every call adds a new subscription. Earlier showcase rows are removed before the new one is
     * inserted, so repeated loads leave at most one panel row, and an empty panel removes it.
     * Errors are only printed.
     */
    private fun loadShowcase(serviceId: Long) {
        disposable.add(ApiRepository.getShowcaseForService(serviceId)
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe({ panel ->
                                              showcasePanel = panel
                                              listContent.removeAll(listContent.filter { it is ShowcasePanelItem })
                                              if (!panel.isEmpty()) {
                                                  listContent.add(0, ShowcasePanelItem(panel))
                                              }
                                          }, { error -> error.printStackTrace() }))
    }

    /**
     * If any unit already in the list is exclusive, a message is shown instead of adding an issue.
     */
    fun addIssue() {
        if (listContent.any {
                it is SummaryHeaderItem && it.unit.isExclusive || it is SummaryIssueItem && it.issue.unit.isExclusive
            }) {
            interactor?.showMessage(strRes(R.string.summaryExclusiveUnitRestrictMessage))
        } else {
            interactor?.addIssue()
        }
    }

    /**
     * When the interactor reports an updated note, the builder is told and the button title
     * binding is refreshed, since noteActionTitle depends on the note.
     */
    fun addNote() {
        disposable.add(interactor!!.addNote()
                               .subscribe {
                                   jobBuilderVm.notifyNoteUpdated(it)
                                   notifyPropertyChanged(BR.noteActionTitle)
                               })
    }

    /**
     * The builder removes the unit's issues first, so the recomputed total and unitsAvail no
     * longer count them. The list rows are removed afterwards.
     */
    fun deleteUnit(unit: ServiceUnit) {
        jobBuilderVm.apply {
            deleteUnitIssues(unit)
            priceValue = job.issuesTotalPrice() + zoneFeePrice.value
            unitsAvail = isUnitsAvail
            notifyUnitRemoved(unit)
        }
        deleteUnitItems(unit)
    }

    // Removes the header and issue rows that belong to the given unit
    private fun deleteUnitItems(unit: ServiceUnit) {
        listContent.removeAll(listContent.filter {
            (it is SummaryHeaderItem && it.unit.id == unit.id)
                    || (it is SummaryIssueItem && it.issue.unit.id == unit.id)
        })
    }

    /**
     * Asks for working hours from today to one month ahead, for the job's service and the unit of
     * each issue.
     */
    fun onConfirm() {
        val fromDate = LocalDate.now()
        val toDate = fromDate.plusMonths(1)

        // progressBarVisible is passed as a property reference to attachInProgressIndicator.
        disposable.add(ApiRepository.getWorkingHours(jobBuilderVm.job.service.id,
                                                     jobBuilderVm.job.issues.map { it.unit.id }, fromDate, toDate)
                               .attachInProgressIndicator(this::progressBarVisible)
                               .subscribe({ schedule ->
                                              with(jobBuilderVm) {
                                                  notifyScheduleUpdated(schedule)
                                                  moveToNextStateOrFinish()
                                              }
                                          }, { showErrorMessage(it) }))
    }

    /**
     * Reads jobBuilderVm, so it is valid only after the builder init.
     */
    @get:Bindable
    val noteActionTitle: String
        get() = if (jobBuilderVm.job.note.isEmpty())
            strRes(R.string.summaryAddNotesAndPicturesButtonTitle)
        else
            strRes(R.string.summaryEditNotesAndPicturesButtonTitle)

    fun showErrorMessage(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    fun showZoneFeePopup() {
        interactor?.showZoneFeePopup()
    }

    // True when the list holds nothing but showcase panels
    fun hasNoIssues(content: List<*>): Boolean {
        for (item in content) {
            if (item !is ShowcasePanelItem) return false
        }
        return true
    }

    /**
     * Only SUMMARY allows editing the headers and shows the zone fee, and only JOB_DETAILS shows
     * the initial invoice status and chevron.
     */
    enum class State {
        SUMMARY,
        CONFIRMATION,
        INVOICE,
        JOB_DETAILS
    }
}
