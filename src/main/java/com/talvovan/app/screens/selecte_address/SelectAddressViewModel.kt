/*
 * Backs an address-picking screen. init stores the interactor and loads the user's addresses for
 * the current city, optionally filtered by area, neighborhood, service and vendor, wrapping each
 * one as an AddressItem in an observable list. initRecycler binds that list to a RecyclerView, so
 * loads, deletions and edits show up as the list changes. Requests set isLoading while they run,
 * pass errors to the interactor's showError, and add their subscriptions to disposable.
 */
package com.talvovan.app.screens.selecte_address

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.github.brilelio.bindable_property.bindableProperty
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Address
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.utils.weak
import androidx.core.content.ContextCompat
import com.github.nitrico.lastadapter.TypeHandler
import io.reactivex.rxkotlin.plusAssign
import java.util.Locale

class SelectAddressViewModel : BaseViewModel(), AddressItemInteractor, ToolbarDataProvider {

    var interactor by weak<SelectAddressInteractor>()

    val listItems = observableListOf<AddressItem>()

    private fun getAddresses(areaId: Long?, neighborhoodId: Long?, serviceId: Long?, vendorId: Long?) {
        // With no user id nothing is requested, so isLoading stays false and the placeholder shows
        // for the empty list.
        credentialsManager.userId?.let { userId ->
            disposable += ApiRepository.getAddresses(userId, RegionPrefs.cityId, areaId, neighborhoodId, serviceId, vendorId)
                .doOnSubscribe { isLoading = true }
                .doFinally { isLoading = false }
                .subscribe({ items ->
                    if (listItems.size <= 1) runLayoutAnimation = true
                    // Results are appended to what is already there. The layout animation is
                    // requested only when the list held at most one item before they arrived.
                    items.forEach { address -> listItems.add(AddressItem(address, this)) }
                }, { interactor?.showError(it) })
        }
    }

    var isLoading by bindableProperty(false)

    var runLayoutAnimation by bindableProperty(true)

    /**
     * Both values are taken as parameters so the binding recomputes when either changes. For
     * example, an empty list while loading gives false, and the same list after loading gives
     * true.
     */
    fun getPlaceholderVisibility(listItems: List<Any>, isLoading: Boolean) = !isLoading && listItems.isEmpty()

    override fun deleteAddress(addressItem: AddressItem) {
        // An address without an id is never sent to the API and stays in the list.
        addressItem.address.id?.let { addressId ->
            disposable += ApiRepository.deleteAddresses(addressId)
                .doOnSubscribe { isLoading = true }
                .doFinally { isLoading = false }
                .subscribe(
                    { listItems.remove(addressItem) },
                    { interactor?.showError(it) }
                )
        }
    }

    override fun editAddress(addressItem: AddressItem) {
        interactor?.let { currentInteractor ->
            disposable += currentInteractor.editAddress(addressItem.address)
                .subscribe(
                    { address: Address ->
                        val position = listItems.indexOf(addressItem)
                        // If the item was removed while the edit was open, indexOf returns -1 and
                        // the edited address is dropped.
                        if (position != -1) {
                            // The element is replaced rather than changed in place, so the
                            // observable list reports the change to the adapter.
                            listItems[position] = AddressItem(address, this@SelectAddressViewModel)
                        }
                    },
                    { interactor?.showError(it) }
                )
        }
    }

    override fun provideToolbarData() = ToolbarData(strRes(R.string.selectAddressTitle).uppercase(Locale.getDefault()))

    fun init(interactor: SelectAddressInteractor, areaId: Long?, neighborhoodId: Long?, serviceId: Long?, vendorId: Long?) {
        this.interactor = interactor
        getAddresses(areaId, neighborhoodId, serviceId, vendorId)
    }

    fun initRecycler(rv: RecyclerView) {
        val dividerDrawable = ContextCompat.getDrawable(rv.context, R.drawable.recycler_item_divider)
        val dividerItemDecoration = DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(dividerDrawable!!)
        }
        rv.addItemDecoration(dividerItemDecoration)
        rv.setHasFixedSize(true)
        // Each row receives its AddressItem through the BR.item binding variable, and every item
        // uses the same row layout.
        LastAdapter(listItems, BR.item).handler(object : TypeHandler {
            override fun getItemType(item: Any, position: Int): AbsType<*>? =
                Type<ViewDataBinding>(R.layout.select_address_item_layout).onClick {
                    val item = listItems[it.bindingAdapterPosition]
                    // Addresses outside the service area can't be selected
                    if (item.isOutside == false) {
                        interactor?.returnSelectedAddress(item.address)
                    }
                }
        })
            .into(rv)
    }

    fun goBack() {
        interactor?.back()
    }
}
