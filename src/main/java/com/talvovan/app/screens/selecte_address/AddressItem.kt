/*
 * Presents an Address as an observable row, joining its parts into one display string and passing
 * edit and delete requests, carrying the row itself, to the interactor.
 */
package com.talvovan.app.screens.selecte_address

import com.talvovan.app.model.Address
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.ObservableModel

class AddressItem(
    val address: Address,
    interactor: AddressItemInteractor?
) : ObservableModel() {

    var interactor: AddressItemInteractor? by weak(interactor)

    val fullAddress: String
        get() {
            // Missing parts are skipped so the result has no empty segments
            val mixed = listOfNotNull(
                address.areaOrNeighborhoodName(),
                address.misc,
                address.street,
                address.avenue,
                address.house,
                address.floor,
                address.apartment,
                address.extraDirections
            )
            // Empty strings are dropped too, so street "" and house "5" give just "5" with no
            // stray comma.
            val resultList = mixed.filter { it.isNotEmpty() }
            return resultList.joinToString(", ")
        }

    fun deleteAddress() {
        interactor?.deleteAddress(this)
    }

    fun editAddress() {
        interactor?.editAddress(this)
    }

    /**
     * Null availability counts as inside; only an explicit false marks the address outside.
     */
    val isOutside: Boolean
        get() = address.available == false
}
