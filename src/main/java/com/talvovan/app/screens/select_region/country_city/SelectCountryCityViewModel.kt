/*
 * Runs a region picker list that shows either all countries with their cities or the cities of one
 * given country, and tracks which city the user picked. init stores the screen settings and then
 * loads data through the API repository. On success, makeItems rebuilds the flat visibleItems list
 * of country, city and divider rows that LastAdapter renders, and keeps each country's city rows
 * in cityItems so they can be inserted or removed on expand and collapse. Taps come back through
 * the item interactor callbacks and update the checked flags and selectedCity; save reports the
 * chosen country and city to the interactor. Changes to state and selectedCity call notifyChange,
 * so bound views re-read the visibility getters.
 */
package com.talvovan.app.screens.select_region.country_city

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ViewState
import com.talvovan.app.di.DI
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.model.AddressCountry
import com.talvovan.app.model.AddressCountryCity
import com.talvovan.app.model.City
import com.talvovan.app.model.Country
import com.talvovan.app.model.Price
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.utils.weak

import io.reactivex.rxkotlin.plusAssign

import kotlin.properties.Delegates.observable

import org.kodein.di.generic.instance

import timber.log.Timber

class SelectCountryCityViewModel : BaseViewModel(),
        CountryItemInteractor, CityItemInteractor {

    /**
     * Rows in display order: a country row, then its city rows while expanded, then a divider.
     */
    private val visibleItems = observableListOf<Any>()
    /**
     * Every country's city rows, including collapsed ones, keyed by country so that expanding
     * re-inserts the same instances with their selected flags intact.
     */
    private val cityItems = mutableMapOf<Country, List<CityItem>>()
    /**
     * Last loaded countries; in single-country mode this holds one country built from the loaded
     * cities.
     */
    private var countries = emptyList<Country>()

    var interactor: SelectCountryCityInteractor? by weak()
    var currentAddressCountryCity: AddressCountryCity? = null
    var country: AddressCountry? = null
    var showSelection = true
    var instantSelect = false
    var saveCurrentRegion = false
    /**
     * Each assignment calls notifyChange, so the save button's enabled state is re-evaluated.
     */
    var selectedCity: City? by observable<City?>(null) { _, _, _ ->
        notifyChange()
    }

    val isSaveButtonVisible = isUserBuild()

    /**
     * Only the two loaders assign this, so the loader, error and refresh getters follow the
     * request lifecycle.
     */
    var state by observable(ViewState.EMPTY) { _, _, _ ->
        notifyChange()
    }
        private set

    private val apiRepo by DI.instance<IApiRepository>()

    /**
     * Enabled only when a city is chosen and it differs from the current region. Example: if the
     * current region city id is 5, selecting city 5 gives false and selecting city 7 gives true.
     * When saveCurrentRegion is set, no comparison is made, so any selection enables the button.
     */
    fun isSaveButtonEnabled(): Boolean {
        if (selectedCity == null) return false

        val currentRegionCityId = if (saveCurrentRegion) {
            null
        } else {
            // The city of the current address takes precedence; the stored preference is the
            // fallback.
            currentAddressCountryCity?.city?.id ?: RegionPrefs.cityId
        }

        if (currentRegionCityId == selectedCity!!.id) {
            return false
        }

        return true
    }

    fun isLoaderVisible() = state == ViewState.LOADING

    fun isLoadingErrorVisible() = state == ViewState.LOADING_ERROR

    fun isRefreshing() = state == ViewState.REFRESHING

    /**
     * If a current region is given, it alone decides the match. Otherwise both ids must match, and
     * a null selectedCityId matches nothing.
     */
    private fun cityCountryIsSelectedRegion(cityId: Long,
                                            countryId: Long,
                                            currentRegion: AddressCountryCity?,
                                            selectedCityId: Long?,
                                            selectedCountryId: Long): Boolean {

        return if (currentRegion != null) {
            cityId == currentRegion.city.id && countryId == currentRegion.country.id
        } else {
            selectedCityId != null && cityId == selectedCityId && countryId == selectedCountryId
        }
    }

    /**
     * Also resets selectedCity, so a reload or a failed load leaves the save button disabled.
     */
    private fun clearItems() {
        visibleItems.clear()
        cityItems.clear()
        selectedCity = null
    }

    private fun countryForCity(city: City): Country? {
        return countries.firstOrNull { country ->
            country.cities.contains(city)
        }
    }

    /**
     * Inserts the stored city rows directly below the country row; does nothing if that row is not
     * visible or the country has no stored rows.
     */
    private fun expandCountry(country: Country) {
        val countryIndex = itemIndexForCountry(country)
        if (countryIndex > -1) {
            cityItems[country]?.let {
                visibleItems.addAll(countryIndex + 1, it)
            }
        }
    }

    /**
     * doOnSubscribe sets REFRESHING or LOADING before the request starts. An empty result is
     * marked LOADING_ERROR, but the success branch still runs.
     */
    private fun loadCities(country: AddressCountry, refresh: Boolean = false) {
        disposable += apiRepo.getCities(country.id)
                .doOnSubscribe {
                    state = if (refresh) {
                        ViewState.REFRESHING
                    } else {
                        ViewState.LOADING
                    }
                }
                .doOnError {
                    state = ViewState.LOADING_ERROR
                }
                .doOnSuccess {
                    state = if (it.isEmpty()) {
                        ViewState.LOADING_ERROR
                    } else {
                        ViewState.DATA
                    }
                }
                .subscribe({ cities ->
                    val countryWithCities = Country(country.id,
                            country.name, country.code, Price.Currency.UNKNOWN, cities)

                    // The cities are wrapped in a single Country with an unknown currency, so
                    // makeItems handles this mode like a country list; a country without cities
                    // produces no rows.
                    countries = listOf(countryWithCities)
                    makeItems()
                }, {
                    // On failure the list is emptied and the error is forwarded to the
                    // interactor's snackbar.
                    countries = emptyList()
                    clearItems()
                    Timber.d(it.toString())
                    showErrorMessage(it)
                })
    }

    /**
     * Same state handling as loadCities, but for the full country list.
     */
    private fun loadCountries(refresh: Boolean = false) {
        disposable += apiRepo.getCountries()
                .doOnSubscribe {
                    state = if (refresh) {
                        ViewState.REFRESHING
                    } else {
                        ViewState.LOADING
                    }
                }
                .doOnError {
                    state = ViewState.LOADING_ERROR
                }
                .doOnSuccess {
                    state = if (it.isEmpty()) {
                        ViewState.LOADING_ERROR
                    } else {
                        ViewState.DATA
                    }
                }
                .subscribe({
                    countries = it
                    makeItems()
                }, {
                    countries = emptyList()
                    clearItems()
                    Timber.d(it.toString())
                    showErrorMessage(it)
                })
    }

    /**
     * Returns -1 when the country has no visible row.
     */
    private fun itemIndexForCountry(country: Country): Int {
        return visibleItems.indexOfFirst {
            it is CountryItem && it.country == country
        }
    }

    /**
     * Rebuilds all rows from countries. The region to highlight comes from
     * currentAddressCountryCity first, then from the country passed to init or the stored
     * preferences.
     */
    private fun makeItems() {
        clearItems()
        // Selection mode of the country matching the current region; such a country is not expanded
        var countryIsSingleSelectionMode = false

        val storedRegionCountryId = country?.id ?: RegionPrefs.countryId
        // When a country was passed to init, the stored city id is ignored, so only
        // currentAddressCountryCity can pre-select a city.
        val storedRegionCityId = if (country == null) {
            RegionPrefs.cityId
        } else {
            null
        }

        var expandedCountry: Country? = null
        for (country in countries) {
            if (country.cities.isEmpty()) continue

            val singleSelectionMode = country.code == ""

            val countryItem = CountryItem(country, this, singleSelectionMode, this.country == null)

            // Example: with a current address in country 3 and stored country 9, country 3 is the
            // one expanded.
            val countryId = currentAddressCountryCity?.country?.id ?: storedRegionCountryId
            if (countryId == country.id) {
                expandedCountry = country
                countryIsSingleSelectionMode = singleSelectionMode

                // A single-selection row is toggled only when its first city is the selected
                // region; any other matching country row is toggled as expanded.
                if (singleSelectionMode) {
                    val firstCity = country.cities.firstOrNull()
                    val isSelectedCity = if (firstCity != null) {
                        cityCountryIsSelectedRegion(firstCity.id, country.id,
                                currentAddressCountryCity, storedRegionCityId, storedRegionCountryId)
                    } else {
                        false
                    }

                    countryItem.toggled = isSelectedCity
                } else {
                    countryItem.toggled = true
                }
            }

            // City rows are built for every country, but only added to visibleItems when the
            // country is expanded.
            visibleItems += countryItem
            val countryCityItems = country.cities.map { city ->
                CityItem(city, country.id, this).apply {
                    if (cityCountryIsSelectedRegion(this.city.id, this.countryId,
                                    currentAddressCountryCity, storedRegionCityId, storedRegionCountryId)) {
                        // Pre-selecting here lets the save button reflect the existing region
                        // without a tap.
                        selectedCity = city
                        selected = true
                    }
                    showCheckbox = showSelection
                }
            }
            cityItems[country] = countryCityItems
            visibleItems += DividerItem()
        }

        // Only the matched country is expanded, and only when it is not a single-selection row,
        // since those rows show no city rows.
        if (!countryIsSingleSelectionMode && expandedCountry != null) {
            expandCountry(expandedCountry)
        }
    }

    override fun onCityItemTapped(item: CityItem) {
        processCitySelection(item)
    }

    /**
     * Single-selection rows select their first city. Other rows expand or collapse according to
     * the item's current toggled value. Those expand and collapse taps are ignored when the list
     * holds one given country.
     */
    override fun onCountryItemTapped(item: CountryItem) {
        if (country == null || item.singleCitySelectionMode) {
            if (item.singleCitySelectionMode) {
                processSingleCitySelection(item)
            } else {
                if (item.toggled) {
                    expandCountry(item.country)
                } else {
                    collapseCountry(item.country)
                }
            }
        }
    }

    /**
     * Settings are assigned before the load starts because makeItems and the tap handlers read
     * them.
     */
    fun init(interactor: SelectCountryCityInteractor,
             currentAddressCountryCity: AddressCountryCity?,
             country: AddressCountry?,
             showSelection: Boolean = true,
             instantSelect: Boolean = false,
             saveCurrentRegion: Boolean = false) {

        this.interactor = interactor
        this.currentAddressCountryCity = currentAddressCountryCity
        this.country = country
        this.showSelection = showSelection
        this.instantSelect = instantSelect
        this.saveCurrentRegion = saveCurrentRegion

        // A given country means only its cities are loaded; otherwise all countries are loaded.
        if (country != null) {
            loadCities(country, refresh = false)
        } else {
            loadCountries(refresh = false)
        }
    }

    /**
     * Maps each row class to its layout; any other object in visibleItems throws.
     */
    fun initRecycler(recyclerView: RecyclerView) {
        // 200 is the data-binding variable id the items are bound to
        LastAdapter(visibleItems, BR.item)
                .type { item, _ ->
                    when (item) {
                        is CountryItem -> Type<ViewDataBinding>(R.layout.item_select_country)
                        is CityItem -> Type<ViewDataBinding>(R.layout.item_select_city)
                        is DividerItem -> Type<ViewDataBinding>(R.layout.item_select_region_separator)
                        else -> throw RuntimeException("Unsupported view type $item")
                    }
                }
                .into(recyclerView)
    }

    /**
     * With instantSelect, the tapped city becomes the only checked one and is saved at once.
     * Otherwise the item's selected flag decides whether it becomes the selection or clears it.
     */
    private fun processCitySelection(item: CityItem) {
        val city = item.city

        if (instantSelect) {
            uncheckOtherCities(city)
            item.selected = true

            selectedCity = item.city

            save()
        } else {
            if (item.selected) {
                uncheckOtherCities(city)
                selectedCity = city
            } else {
                selectedCity = null
            }
        }
    }

    /**
     * Works like processCitySelection, but uses the country's first city. For a country without
     * cities, selectedCity becomes null, which save ignores.
     */
    private fun processSingleCitySelection(item: CountryItem) {
        val city = item.country.cities.firstOrNull()

        if (instantSelect) {
            city?.let {
                uncheckOtherCities(city)
            }
            item.toggled = true

            selectedCity = city

            save()
        } else {
            if (item.toggled) {
                city?.let {
                    uncheckOtherCities(city)
                }

                selectedCity = city
            } else {
                selectedCity = null
            }
        }
    }

    /**
     * Only visible rows are reset; city rows of collapsed countries keep their flags in cityItems.
     */
    fun clearSelection() {
        visibleItems.forEach { item ->
            if (item is CityItem) {
                item.selected = false
            } else if (item is CountryItem) {
                if (item.singleCitySelectionMode) {
                    item.toggled = false
                }
            }
        }

        selectedCity = null
    }

    /**
     * Reloads in the mode chosen by init, with REFRESHING instead of LOADING.
     */
    fun refresh() {
        country?.apply {
            loadCities(this, refresh = true)
        } ?: run {
            loadCountries(refresh = true)
        }
    }

    /**
     * Reports nothing when no city is selected or no loaded country's list contains it.
     */
    fun save() {
        selectedCity?.let {
            countryForCity(it)?.also { country ->
                interactor?.onRegionSave(country, it)
            }
        }
    }

    /**
     * Walks the visible rows and then all stored city rows, so checks in collapsed countries are
     * also cleared. A single-selection row stays toggled only if its first city is the given one.
     */
    private fun uncheckOtherCities(city: City) {
        visibleItems.forEach { item ->
            if (item is CityItem) {
                if (item.city != city) {
                    item.selected = false
                }
            } else if (item is CountryItem) {
                if (item.singleCitySelectionMode) {
                    val itemCity = item.country.cities.firstOrNull()
                    if (itemCity != city) {
                        item.toggled = false
                    }
                }
            }
        }

        cityItems.forEach { (_, items) ->
            items.forEach { item ->
                if (item.city != city) {
                    item.selected = false
                }
            }
        }
    }

    /**
     * Removes rows by country id; the rows stay in cityItems for a later expand.
     */
    private fun collapseCountry(country: Country) {
        visibleItems.removeAll { item ->
            item is CityItem && item.countryId == country.id
        }
    }

    /**
     * Nothing is shown when no interactor is set.
     */
    private fun showErrorMessage(throwable: Throwable) {
        interactor?.showErrorSnackbar(throwable)
    }
}
