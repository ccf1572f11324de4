/*
 * Models a map-based address field whose value is a Location converted from the type's
 * Coordinates. It exposes a required-field error and forwards clicks to an optional Interactor.
 * The error is recomputed on every read from showValidationErrors, rules.required and whether a
 * value is set.
 */
package com.talvovan.app.screens.common.address

import android.location.Location
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Coordinates
import com.github.brilelio.bindable_property.bindableProperty

data class AddressMapItem(
	override var type: AddressItem.Type<Coordinates>,
	override var isEnable: Boolean,
	override var isEditable: Boolean,
	override var showValidationErrors: Boolean,
	override val rules: AddressItem.ValidationRules,
	var interactor: Interactor?
) : BaseViewModel(), AddressItem<Coordinates, Location> {

	interface Interactor {
		fun onMapEditClick(item: AddressMapItem)
		fun onMapSetClick(item: AddressMapItem)
	}

	val placeholder = type.placeholder

	/**
	 * The initial value is taken from type.value once, at construction, so later reassigning type
	 * does not change it.
	 */
	override var value: Location? by bindableProperty(type.value?.toLocation())
	/**
	 * Null when errors are hidden, when the field is optional or when a location is set.
	 */
	override val error: String?
		get() = if (showValidationErrors && rules.required && valueIsNullOrEmpty()) strRes(R.string.locationFieldRequired) else null

	fun onClick() {
		interactor?.onMapSetClick(this)
	}

	fun onEditClick() {
	    interactor?.onMapEditClick(this)
    }

	override fun valueIsNullOrEmpty(): Boolean = value == null
}
