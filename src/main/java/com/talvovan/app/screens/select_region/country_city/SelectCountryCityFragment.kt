/*
 * Screen where the user picks a country and city. Launch options go into bundle arguments in
 * newInstance and are read back in onCreate, which hands them and the fragment itself to the view
 * model's init. The recycler is attached later in onViewCreated. The fragment acts as the view
 * model's SelectCountryCityInteractor, showing errors as snackbars and forwarding a saved country
 * and city to the host activity.
 */
package com.talvovan.app.screens.select_region.country_city

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.CreationExtras
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.FragmentSelectCountryCityBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.AddressCountry
import com.talvovan.app.model.AddressCountryCity
import com.talvovan.app.model.City
import com.talvovan.app.model.Country
import com.talvovan.app.screens.select_region.SelectRegionInteractor
import java.util.Locale

class SelectCountryCityFragment : BaseBoundVmFragment<
        FragmentSelectCountryCityBinding,
        SelectCountryCityViewModel>(
    R.layout.fragment_select_country_city,
    SelectCountryCityViewModel::class
), ToolbarDataProvider, SelectCountryCityInteractor {

    override fun getNameForAnalytics() = "select_country_city"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast turns a missing key or a value of another type into null instead of
        // throwing.
        val currentRegion = arguments?.get(CURRENT_REGION) as? AddressCountryCity
        val selectCityInCountry = arguments?.get(SELECT_CITY_IN_COUNTRY) as? AddressCountry
        // The Elvis fallback covers a null arguments bundle, and getBoolean's default covers a
        // missing key, so both give the same value.
        val showSelection = arguments?.getBoolean(SHOW_SELECTION, true) ?: true
        val instantSelect = arguments?.getBoolean(INSTANT_SELECT, false) ?: false
        val saveCurrentRegion = arguments?.getBoolean(SAVE_CURRENT_REGION, false) ?: false
        vm.init(
            this,
            currentRegion,
            selectCityInCountry,
            showSelection,
            instantSelect,
            saveCurrentRegion
        )
    }

    /**
     * Does nothing if the host activity is not a SelectRegionInteractor.
     */
    override fun onRegionSave(country: Country, city: City) {
        (activity as? SelectRegionInteractor)?.onCountryCitySelected(country, city)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle runs onCreate first, so vm.init has already been called when this runs.
        vm.initRecycler(binding.recycler)
    }

    override fun provideToolbarData(): ToolbarData {
        val title = strRes(R.string.selectCountryCityScreenTitle).uppercase(Locale.getDefault())
        return ToolbarData(title)
    }

    override fun showErrorSnackbar(t: Throwable) {
        t.showAsSnackbar(binding.contentView)
    }

    fun clearSelection() {
        vm.clearSelection()
    }

    /**
     * Replaces the default creation extras with an empty set, so none of the default entries reach
     * the view model factory.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    companion object {

        private const val CURRENT_REGION = "CURRENT_REGION"
        private const val SELECT_CITY_IN_COUNTRY = "SELECT_CITY_IN_COUNTRY"
        private const val SHOW_SELECTION = "SHOW_SELECTION"
        private const val INSTANT_SELECT = "INSTANT_SELECT"
        private const val SAVE_CURRENT_REGION = "SAVE_CURRENT_REGION"

        fun newInstance(
            currentRegion: AddressCountryCity? = null,
            selectCityInCountry: AddressCountry? = null,
            showSelection: Boolean = true,
            instantSelect: Boolean = false,
            saveCurrentRegion: Boolean = false,
        ) = SelectCountryCityFragment().apply {
            // Null regions are stored as well; the safe casts in onCreate read them back as null.
            arguments = bundleOf(
                CURRENT_REGION to currentRegion,
                SELECT_CITY_IN_COUNTRY to selectCityInCountry,
                SHOW_SELECTION to showSelection,
                INSTANT_SELECT to instantSelect,
                SAVE_CURRENT_REGION to saveCurrentRegion,
            )
        }

    }

}
