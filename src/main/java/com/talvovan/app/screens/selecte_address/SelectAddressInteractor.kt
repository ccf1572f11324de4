/*
 * Callbacks the select-address view model uses to return a choice, show errors, edit and go back.
 */
package com.talvovan.app.screens.selecte_address

import com.talvovan.app.model.Address
import io.reactivex.Maybe

interface SelectAddressInteractor {

    fun returnSelectedAddress(address: Address)

    fun showError(throwable: Throwable)

    fun editAddress(address: Address): Maybe<Address>

    fun back()

}
