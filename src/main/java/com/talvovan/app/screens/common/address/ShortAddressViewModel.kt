/*
 * Holds an Address for compact display and derives, field by field, whether each part should be
 * shown. init sets displayOnlyArea and then the address. Every display flag is recomputed from the
 * current address on each read.
 */
package com.talvovan.app.screens.common.address

import android.location.Location
import android.text.TextUtils
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.model.Address
import com.github.brilelio.bindable_property.bindableProperty

class ShortAddressViewModel : BaseViewModel() {

	var address: Address by bindableProperty(Address.EMPTY)
		private set

	var displayOnlyArea: Boolean by bindableProperty(false)

	fun init(address: Address, displayOnlyArea: Boolean) {
		this.displayOnlyArea = displayOnlyArea
		this.address = address
	}

	/**
	 * True only when the address has coordinates, since location converts them.
	 */
	val displayLocation: Boolean
		get() = location != null

	val location: Location?
		get() = address.coordinates?.toLocation()

	// Neighborhood

	val displayNeighbourhood: Boolean
		get() = address.country.code == "" && !TextUtils.isEmpty(address.neighborhood?.name)

	/**
	 * Building and block both read misc, and the country code being empty or not decides which one
	 * is true, so at most one of them is.
	 */
	val displayBuilding: Boolean
		get() = address.country.code == "" && !TextUtils.isEmpty(address.misc)

	/**
	 * Villa and house both read house, split by the same country-code test.
	 */
	val displayVilla: Boolean
		get() = address.country.code == "" && !TextUtils.isEmpty(address.house)

	// Street fields

	val displayArea: Boolean
		get() = !TextUtils.isEmpty(address.area?.name)

	/**
	 * For a misc of "12" and a non-empty country code, this is true and displayBuilding is false.
	 */
	val displayBlock: Boolean
		get() = address.country.code != "" && !TextUtils.isEmpty(address.misc)

	val displayCity: Boolean
		get() = address.country.code != "" && !TextUtils.isEmpty(address.city.name)

	val displayHouse: Boolean
		get() = address.country.code != "" && !TextUtils.isEmpty(address.house)

}
