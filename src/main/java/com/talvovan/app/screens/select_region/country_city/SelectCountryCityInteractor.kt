/*
 * Hooks given to the view model for errors and saving a chosen region.
 */
package com.talvovan.app.screens.select_region.country_city

import com.talvovan.app.model.City
import com.talvovan.app.model.Country

interface SelectCountryCityInteractor {

    fun showErrorSnackbar(t: Throwable)

    fun onRegionSave(country: Country, city: City)
}
