/*
 * Receives edit and delete requests, each carrying the AddressItem that raised it.
 */
package com.talvovan.app.screens.selecte_address

interface AddressItemInteractor {
    fun editAddress(addressItem: AddressItem)
    fun deleteAddress(addressItem: AddressItem)
}
