/*
 * Tracks a region choice in steps. A country and city come in first. If province selection is on,
 * the screen is asked for a province, which comes back through onProvinceSelected. If it is off,
 * the screen gets the country and city as the result. The full region is saved to RegionPrefs only
 * when saveRegion is set.
 */
package com.talvovan.app.screens.select_region

import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.model.City
import com.talvovan.app.model.Country
import com.talvovan.app.model.Province
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.utils.weak
import timber.log.Timber
import com.github.brilelio.bindable_property.weakBindableProperty

class SelectRegionViewModel : BaseViewModel() {

    /**
     * When false, a country and city selection finishes at once without asking for a province.
     */
    private var selectProvince: Boolean = false

    private var saveRegion: Boolean = false

    var country: Country? = null

    var city: City? = null

    var province: Province? = null

    /**
     * Held weakly; every callback uses ?. so a released screen just gets no call.
     */
    var interactor by weak<SelectRegionInteractor>()

    var toolbarDataProvider: ToolbarDataProvider? by weakBindableProperty(null)
    val toolbarData: ToolbarData?
        get() = toolbarDataProvider?.provideToolbarData()


    /**
     * Call this before any selection, or the two flags stay false and no interactor is set.
     */
    fun init(interactor: SelectRegionInteractor, selectProvince: Boolean, saveRegion: Boolean) {
        this.interactor = interactor
        this.selectProvince = selectProvince
        this.saveRegion = saveRegion
    }

    fun notifyCountryCitySelected(country: Country, city: City) {
        Timber.d("country and city selected")

        this.country = country
        this.city = city

        if (selectProvince) {
            selectProvince(country, city)
        } else {
            interactor?.finishWithCountryCityResult(country, city)
        }
    }

    /**
     * Precondition: notifyCountryCitySelected must have run first; otherwise the !! on country or
     * city throws.
     */
    fun onProvinceSelected(province: Province) {
        onRegionSelected(
            country = country!!,

            city = city!!,

            province = province
        )
    }

    private fun selectProvince(country: Country, city: City) {
        interactor?.showSelectProvince(country, city)
    }

    private fun onRegionSelected(country: Country, city: City, province: Province) {
        this.province = province

        if (saveRegion) {
            Timber.d("saving region prefs")
            RegionPrefs.setRegion(country, city, province)
            Timber.d("region prefs saved")
        }

        interactor?.onRegionSelected(country, city, province)
    }
}
