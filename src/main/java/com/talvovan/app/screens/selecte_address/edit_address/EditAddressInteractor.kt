/*
 * Callbacks the edit-address view model uses to drive its hosting activity.
 */
package com.talvovan.app.screens.selecte_address.edit_address

import com.talvovan.app.model.Address

interface EditAddressInteractor {
    fun setSaveAddressResult(address: Address)
    fun back()
}
