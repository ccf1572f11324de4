/*
 * Callbacks an address view model uses to open neighborhood, area, region and geolocation pickers,
 * each returning an Rx Maybe, and to show error toasts.
 */
package com.talvovan.app.screens.common.address

import android.location.Location
import com.talvovan.app.model.AddressCountryCity
import io.reactivex.Maybe

interface AddressViewModelInteractor {
	fun selectNeighborhood(countryCode: String, cityId: Long): Maybe<*>
	fun selectArea(countryCode: String, cityId: Long): Maybe<*>

	fun showErrorToast(message: String)
	fun provideGeolocation(preselectedLocation: Location?): Maybe<*>
	fun selectRegion(preselected: AddressCountryCity?): Maybe<*>
}
