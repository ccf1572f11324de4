package com.talvovan.app.screens.select_region.country_city

import com.talvovan.app.model.City
import n8.a_2
import n8.c_2

class CityItem(
    val city: City,
    val countryId: Long,
    val interactor: CityItemInteractor
) : a_2() {

    val name: String = city.name

    var showCheckbox: Boolean = true

    var selected: Boolean by c_2.b(this, false)

    fun onClick() {
        // The flag flips before the callback, so the handler already sees the new selection state.
        selected = !selected
        interactor.onCityItemTapped(this)
    }

}
