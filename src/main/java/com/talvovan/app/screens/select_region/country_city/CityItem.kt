/*
 * Row model for one city whose observable selected flag is flipped by taps and reported to an
 * interactor.
 */
package com.talvovan.app.screens.select_region.country_city

import com.talvovan.app.model.City
import com.github.brilelio.bindable_property.ObservableModel
import com.github.brilelio.bindable_property.bindableProperty

class CityItem(
    val city: City,
    val countryId: Long,
    val interactor: CityItemInteractor
) : ObservableModel() {

    val name: String = city.name

    var showCheckbox: Boolean = true

    var selected: Boolean by bindableProperty(false)

    fun onClick() {
        // Flipped before the callback, so the interactor reads the new state.
        selected = !selected
        interactor.onCityItemTapped(this)
    }

}
