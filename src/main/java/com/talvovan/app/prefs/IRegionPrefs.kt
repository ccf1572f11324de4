/*
 * Declares the contract for the selected region: identity, names and coordinates of city, country
 * and province, observable marketing and province data, and calls to set, reset or check the
 * region.
 */
package com.talvovan.app.prefs

import androidx.lifecycle.LiveData
import com.talvovan.app.model.City
import com.talvovan.app.model.Coordinates
import com.talvovan.app.model.Country
import com.talvovan.app.model.Province
import com.talvovan.app.utils.CountryUtils

interface IRegionPrefs {
    val cityId: Long
    val cityCode: String
    var cityName: String
    val countryId: Long
    val countryCode: String
    var countryName: String
    var shouldFetchLocalizedName: Boolean
    var cityMarketingName: String
    var cityCoordinates: Coordinates
    val provinceId: Long
    val provinceName: String
    val marketingInfoLiveData: LiveData<*>
    val regionCode: String
    fun resetRegionToDefault()
    /**
     * clearCache defaults to true; pass false to change the region without requesting clearing.
     */
    fun setRegion(country: Country, city: City, province: Province, clearCache: Boolean = true)
    fun isRegionChosen(): Boolean
    fun setProvince(province: Province, clearCache: Boolean = true)
    val provinceLiveData: LiveData<*>
    /**
     * The predicate defaults to CountryUtils' isProvinceAreaCountry but can be replaced; the
     * result may be null.
     */
    fun getProvince(isProvinceAreaCountry: (String) -> Boolean = CountryUtils.Companion::isProvinceAreaCountry): Province?
}
