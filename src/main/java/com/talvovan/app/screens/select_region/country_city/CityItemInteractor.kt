/*
 * Callback a city row calls after each tap, passing itself.
 */
package com.talvovan.app.screens.select_region.country_city

interface CityItemInteractor {

    fun onCityItemTapped(item: CityItem)

}
