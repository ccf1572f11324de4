/*
 * Lists a job's additional-fee invoices in a RecyclerView and sums their prices into a subtotal.
 * init(invoices) fills the observable list that the adapter from initRecycler shows, so later
 * changes reach the rows. Taps only reach an interactor after init(feeSummaryInteractor).
 * getSubtotal recomputes the sum on each call and, as a side effect, updates isSubtotalVisible.
 */
package com.talvovan.app.screens.job_builder.summary

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.brilelio.bindable_property.bindableProperty
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.databinding.FeeSummaryListItemBinding
import com.talvovan.app.ext.dip
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.sumAllBigDecimal
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Price
import com.talvovan.app.utils.weak

class FeeSummaryViewModel : BaseViewModel() {

    private val invoiceItems = observableListOf<FeeSummaryItem>()

    var currency by bindableProperty(Price.Currency.UNKNOWN)
    var isSubtotalVisible: Boolean by bindableProperty(true)
        private set

    /**
     * Wraps the summed price values in the current currency. Visibility follows invoiceItems, not
     * the list passed in.
     */
    private fun getFeeSubtotal(invoices: List<FeeSummaryItem>): Price {
        return Price(invoices.filterIsInstance<FeeSummaryItem>().sumAllBigDecimal { it.price.value }, currency).also {
            isSubtotalVisible = invoiceItems.isNotEmpty()
        }
    }

    var interactor: FeeSummaryInteractor? by weak()
        private set

    fun init(feeSummaryInteractor: FeeSummaryInteractor){
        interactor = feeSummaryInteractor
    }

    /**
     * A null list keeps the existing items and currency. The currency comes from the first invoice
     * of the full list, even when that invoice is not an additional one.
     */
    fun init(invoices: List<Invoice>?) {
        if (invoices != null) {
            invoiceItems.clear()
            invoices
                    .filter { it.isAdditionalInvoice() }
                    .forEach { invoiceItems.add(FeeSummaryItem(it)) }

            //ASUMPTION: all invoices has the same currency
            invoices.firstOrNull()?.let { currency = it.price.currency }

        }
    }

    fun initRecycler(recycler: RecyclerView) {
        recycler.addItemDecoration(SummaryItemDecorator(ContextCompat.getDrawable(recycler.context, R.drawable.recycler_item_divider)!!, 16.dip))

        // Every item uses the same row layout. A tap passes the bound item's invoice to the
        // interactor, and nothing happens if the interactor is null.
        LastAdapter(invoiceItems, BR.item).handler(object : TypeHandler {
            override fun getItemType(item: Any, position: Int): AbsType<*> {
                return Type<FeeSummaryListItemBinding>(R.layout.fee_summary_list_item)
                        .onClick { interactor?.openInvoice(it.binding.item!!.invoice) }
            }
        })
                .into(recycler)
    }

    fun getSubtotal(): Price = getFeeSubtotal(invoiceItems)
}
