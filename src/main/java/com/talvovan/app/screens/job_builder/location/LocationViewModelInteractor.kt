/*
 * Host callbacks for the location view model: pick a saved address, get a device address, show
 * errors.
 */
package com.talvovan.app.screens.job_builder.location

import com.talvovan.app.model.Address
import io.reactivex.Maybe

interface LocationViewModelInteractor {
    fun openSelectAddressScreen(): Maybe<Address>
    fun provideAddress(): Maybe<android.location.Address>
    fun showError(throwable: Throwable)
}
