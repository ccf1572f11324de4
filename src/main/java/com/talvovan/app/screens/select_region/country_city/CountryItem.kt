/*
 * Row model for one country: a tap flips the observable toggled flag, then passes the row to an
 * interactor.
 */
package com.talvovan.app.screens.select_region.country_city

import android.view.View
import com.talvovan.app.model.Country
import com.github.brilelio.bindable_property.ObservableModel
import com.github.brilelio.bindable_property.bindableProperty

class CountryItem(
    val country: Country,
    val interactor: CountryItemInteractor,
    val singleCitySelectionMode: Boolean = false,
    showExpand: Boolean = true
) : ObservableModel() {

    val name = country.name
    val iconId = country.flagIconId
    /**
     * The expand control shows only if expansion is allowed outside single-city mode; showExpand
     * true in that mode still gives GONE.
     */
    val expandVisibility = if (showExpand && !singleCitySelectionMode) View.VISIBLE else View.GONE
    val showCheckbox = if (singleCitySelectionMode) View.VISIBLE else View.GONE

    var toggled: Boolean by bindableProperty(false)

    fun onClick() {
        toggled = !toggled
        interactor.onCountryItemTapped(this)
    }

}
