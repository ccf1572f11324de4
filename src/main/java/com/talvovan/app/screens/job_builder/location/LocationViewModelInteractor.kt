package com.talvovan.app.screens.job_builder.location

import io.reactivex.Maybe

/**
 * Screen actions that LocationViewModel delegates to its hosting fragment.
 */
interface LocationViewModelInteractor {
    fun openSelectAddressScreen(): Maybe<*>
    fun provideAddress(): Maybe<*>
    fun showError(throwable: Throwable)
}
