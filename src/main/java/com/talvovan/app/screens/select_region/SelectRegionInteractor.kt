/*
 * Callbacks the region picker's view model makes to its screen: choices of country and city,
 * country, city and province, province prompts, and errors.
 */
package com.talvovan.app.screens.select_region

import com.talvovan.app.model.City
import com.talvovan.app.model.Country
import com.talvovan.app.model.Province

interface SelectRegionInteractor {

    fun onCountryCitySelected(country: Country, city: City)

    fun onRegionSelected(country: Country, city: City, province: Province)

    fun showSelectProvince(country: Country, city: City)

    fun finishWithCountryCityResult(country: Country, city: City)

    fun showError(throwable: Throwable)

}
