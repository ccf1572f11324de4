/*
 * Callback a country row calls after each tap, passing itself.
 */
package com.talvovan.app.screens.select_region.country_city

interface CountryItemInteractor {

    fun onCountryItemTapped(item: CountryItem)

}
