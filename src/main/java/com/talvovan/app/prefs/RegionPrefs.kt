/*
 * Stores the user's chosen country, city and province as Kotpref preferences and serves them back
 * as plain properties and LiveData streams. The city coordinates and province are saved as
 * Gson-serialized objects, and the province is held as an area or neighborhood slot. setRegion,
 * resetRegionToDefault and the API refresh in updateCityInfoIfNeeded all write through the same
 * fields. getProvince rebuilds a Province from those fields on every read, so provinceId,
 * provinceName and isRegionChosen always reflect the latest stored city.
 */
package com.talvovan.app.prefs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.chibatching.kotpref.bulk
import com.chibatching.kotpref.KotprefModel
import com.google.gson.reflect.TypeToken
import com.talvovan.app.R
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.deviceLocale
import com.talvovan.app.ext.strRes
import com.talvovan.app.migration.Migratable
import com.talvovan.app.model.Area
import com.talvovan.app.model.City
import com.talvovan.app.model.Coordinates
import com.talvovan.app.model.Country
import com.talvovan.app.model.Neighborhood
import com.talvovan.app.model.Province
import com.talvovan.app.repositories.api.ApiRepository
import io.reactivex.Completable
import com.chibatching.kotpref.gsonpref.GsonPref
import timber.log.Timber
import com.chibatching.kotpref.livedata.asLiveData
import java.util.Locale

object RegionPrefs : KotprefModel(), IRegionPrefs, Migratable {
    override var countryCode by stringPref("")
        private set

    override var countryName by stringPref("")
    override var cityCode by stringPref("")
        private set

    override var cityName by stringPref("")
    override var cityMarketingName by stringPref("")
    override var cityCoordinates by GsonPref<Coordinates>(
        object : TypeToken<Coordinates>() {}.type,
        Coordinates(0.0, 0.0),
        null,
        commitAllPropertiesByDefault
    )
    /**
     * Holds at most one meaningful slot: setProvince and setRegion fill area when the Province is
     * an Area and neighborhood when it is a Neighborhood, leaving the other null.
     */
    private var provinceInfo by GsonPref<ProvinceInfo>(
        object : TypeToken<ProvinceInfo>() {}.type,
        ProvinceInfo(null, null),
        null,
        commitAllPropertiesByDefault
    )

    override var shouldFetchLocalizedName by booleanPref(false)

    data class ProvinceInfo(
        val area: Area?,
        val neighborhood: Neighborhood?
    )

    /**
     * Re-runs getProvince whenever provinceInfo changes, so the emitted Province carries whatever
     * city fields are stored at that moment.
     */
    override val provinceLiveData: LiveData<Province?> =
        asLiveData(::provinceInfo).map { getProvince() }

    // Emits a single-entry map each time the country code or the city marketing name changes
    override val marketingInfoLiveData: MediatorLiveData<Map<String, String>> by lazy {
        val marketingCity = asLiveData(::cityMarketingName).distinctUntilChanged()
        val country = asLiveData(::countryCode).distinctUntilChanged()

        val sources = listOf(
            country.map { "countryCode" to it },
            marketingCity.map { "cityMarketingName" to it }
        )
        // Each emission holds only the key whose source just changed, so a consumer that needs
        // both values must keep the earlier one itself.
        MediatorLiveData<Map<String, String>>().apply {
            sources.forEach { source ->
                addSource(source) { value = mapOf(it.first to it.second) }
            }
        }
    }

    /**
     * The migration keyed 334 resets the region to the built-in default.
     */
    override fun migrations(): Map<Int, () -> Unit> =
        mapOf(334 to ::resetRegionToDefault)

    /**
     * bulk batches every write below into one commit, so observers never see a half-reset region.
     */
    override fun resetRegionToDefault() = bulk {
        countryCode = "KW"
        countryName = R.string.defaultCountryName.strRes()

        cityCode = "KUWAIT"
        cityName = R.string.defaultCityName.strRes()

        // The !! throws if deviceLocale returns null.
        val country = deviceLocale()!!.country
        // Unlike cityName, the marketing name is resolved from English resources for the device's
        // country.
        cityMarketingName = strRes(Locale("en", country), R.string.defaultCityName)

        cityId = 3L
        countryId = 1L

        provinceInfo = ProvinceInfo(area = null, neighborhood = null)

        cityCoordinates = Coordinates(29.3759, 47.9774)
    }

    private fun setCountryPrefs(country: Country) {
        countryCode = country.code
        countryName = country.name
        countryId = country.id
    }

    private fun setCityPrefs(city: City) {
        cityCode = city.code
        cityName = city.name
        cityMarketingName = city.marketingName
        cityId = city.id
        cityCoordinates = city.coordinates
    }

    override fun setProvince(province: Province, clearCache: Boolean) {
        // A Province that is neither an Area nor a Neighborhood stores two nulls, which makes
        // getProvince return null.
        provinceInfo = ProvinceInfo(area = province as? Area, neighborhood = province as? Neighborhood)
        if (clearCache) {
            credentialsManager.clearInAppCreditsCache()
        }
    }

    override fun setRegion(country: Country, city: City, province: Province, clearCache: Boolean) {
        bulk {
            setCountryPrefs(country)
            setCityPrefs(city)
            provinceInfo = ProvinceInfo(area = province as? Area, neighborhood = province as? Neighborhood)
        }
        // The cache is cleared only after the bulk write has committed.
        if (clearCache) {
            credentialsManager.clearInAppCreditsCache()
        }
    }

    // Fetches the city info from the API when the marketing name is missing
    fun updateCityInfoIfNeeded(): Completable {
        // A zero cityId means no city has been stored, so there is nothing to fetch.
        if (cityId != 0L && cityMarketingName.isBlank()) {
            return ApiRepository.getCity(cityId)
                .doOnSuccess {
                    Timber.d("retrieved city info")
                    setCityPrefs(it)
                }
                .ignoreElement().onErrorComplete()
        }
        return Completable.complete()
    }

    override fun getProvince(isProvinceAreaCountry: (String) -> Boolean): Province? {
        val city =
            City(cityId, cityName, cityMarketingName, cityCode, cityCoordinates)
        // The predicate picks the slot by country code; for example, if it returns true for "KW",
        // only a stored area is returned, with its city replaced by the stored one.
        return if (isProvinceAreaCountry(countryCode)) provinceInfo.area?.copy(city = city)
        else provinceInfo.neighborhood?.copy(city = city)
    }

    /**
     * Because provinceId comes from getProvince, a missing or mismatched province slot makes this
     * false even when country and city are set.
     */
    override fun isRegionChosen() = countryCode.isNotEmpty() && cityCode.isNotEmpty() && countryName.isNotEmpty() &&
        cityName.isNotEmpty() && provinceId != 0L

    override val provinceId: Long
        get() = getProvince()?.id ?: 0L

    override val provinceName: String
        get() = getProvince()?.name ?: ""

    override val regionCode: String
        get() = "$countryCode/$cityCode"

    override var countryId by longPref(0L)
        private set
    override var cityId by longPref(0L)
        private set
}
