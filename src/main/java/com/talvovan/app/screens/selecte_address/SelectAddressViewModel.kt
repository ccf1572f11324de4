package com.talvovan.app.screens.selecte_address

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.h_2
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Address
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.apiRepository
import com.talvovan.app.utils.weak
import df.a
import m2.a_2
import m8.e_2
import n8.observableField

class SelectAddressViewModel : BaseViewModel(), AddressItemInteractor, ToolbarDataProvider {

    /**
     * Held weakly, so it can be null and every use goes through a safe call.
     */
    var interactor by weak<SelectAddressInteractor>()

    val listItems = observableListOf<AddressItem>()

    private fun getAddresses(areaId: Long?, neighborhoodId: Long?, serviceId: Long?, vendorId: Long?) {
        // Without a user id no request is made and the list stays empty.
        credentialsManager.userId?.let { userId ->
            disposable.a(apiRepository.getAddresses(userId, RegionPrefs.cityId, areaId, neighborhoodId, serviceId, vendorId)
                .doOnSubscribe { isLoading = true }
                .doFinally { isLoading = false }
                .subscribe { items ->
                    if (listItems.size <= 1) runLayoutAnimation = true
                    // Results are appended to whatever the list already holds; nothing is cleared
                    // first.
                    items.forEach { address -> listItems.add(AddressItem(address, this)) }
                })
        }
    }

    var isLoading by observableField(false)

    var runLayoutAnimation by observableField(true)

    /**
     * The placeholder stays hidden while loading, so an empty list doesn't show it before results
     * arrive.
     */
    fun getPlaceholderVisibility(listItems: List<Any>, isLoading: Boolean) = !isLoading && listItems.isEmpty()

    override fun deleteAddress(addressItem: AddressItem) {
        // An address without an id is never sent for deletion.
        addressItem.address.id?.let { addressId ->
            disposable.a(apiRepository.deleteAddresses(addressId)
                .doOnSubscribe { isLoading = true }
                .doFinally { isLoading = false }
                .subscribe(
                    { listItems.remove(addressItem) },
                    { interactor?.showError(it) }
                ))
        }
    }

    override fun editAddress(addressItem: AddressItem) {
        interactor?.let { currentInteractor ->
            disposable.a(currentInteractor.editAddress(addressItem.address)
                .subscribe(
                    { address: Address ->
                        val position = listItems.indexOf(addressItem)
                        // indexOf gives -1 when the item has left the list, for example after a
                        // delete finished while the edit was open, so the edited result is then
                        // dropped.
                        if (position != -1) {
                            listItems[position] = AddressItem(address, this@SelectAddressViewModel)
                        }
                    },
                    { interactor?.showError(it) }
                ))
        }
    }

    override fun provideToolbarData() = ToolbarData(strRes(R.string.selectAddressTitle).toUpperCase())

    fun init(interactor: SelectAddressInteractor, areaId: Long?, neighborhoodId: Long?, serviceId: Long?, vendorId: Long?) {
        this.interactor = interactor
        getAddresses(areaId, neighborhoodId, serviceId, vendorId)
    }

    fun initRecycler(rv: RecyclerView) {
        val dividerDrawable = a_2.e(rv.context, R.drawable.recycler_item_divider)
        val dividerItemDecoration = h_2(rv.context, h_2.VERTICAL).apply {
            h(dividerDrawable!!)
        }
        rv.h(dividerItemDecoration)
        rv.setHasFixedSize(true)
        LastAdapter(listItems, 200).i(object : e_2 {
            override fun getItemType(item: Any, position: Int): AbsType<*>? =
                Type<ViewDataBinding>(R.layout.select_address_item_layout).g {
                    // The row is looked up by its position at click time, not captured at bind
                    // time.
                    val item = listItems[it.bindingAdapterPosition]
                    // Addresses outside the service area can't be selected
                    if (item.isOutside == false) {
                        interactor?.returnSelectedAddress(item.address)
                    }
                }
        })
            .j(rv)
    }

    fun goBack() {
        interactor?.back()
    }
}
