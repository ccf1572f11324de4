/*
 * Hosts the province picker: arguments built by newInstance are read back in onViewCreated, which
 * picks area or neighborhood mode on the view model, hands it this fragment as interactor and then
 * binds the recycler. Selections from the view model are passed on to the host activity when it
 * implements ProvinceInteractor, and errors appear as snackbars. The fragment also supplies
 * toolbar data by delegating to the view model.
 */
package com.talvovan.app.screens.select_region.province

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.FragmentProvinceBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.Area
import com.talvovan.app.model.Neighborhood

class ProvinceFragment : BaseBoundVmFragment<FragmentProvinceBinding, ProvinceViewModel>(
    R.layout.fragment_province,
    ProvinceViewModel::class
), ProvinceVmInteractor, ToolbarDataProvider {

    companion object {

        const val EXTRA_MODE = "EXTRA_MODE"
        const val EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE"
        const val EXTRA_CITY_ID = "EXTRA_CITY_ID"
        const val EXTRA_SERVICE_ID = "EXTRA_SERVICE_ID"
        const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"
        const val EXTRA_VENDOR_ID = "EXTRA_VENDOR_ID"
        const val EXTRA_SHOW_EXTRA_FEE_WARNING = "EXTRA_SHOW_EXTRA_FEE_WARNING"
        const val EXTRA_SHOW_EXTRA_FEE_PRICE = "EXTRA_SHOW_EXTRA_FEE_PRICE"
        const val EXTRA_SHOW_ZONE_FEE_MARKER = "EXTRA_SHOW_ZONE_FEE_MARKER"

        // "mandatory" params: mode, countryCode, cityId -> others - not
        fun newInstance(
            mode: ProvinceViewModel.Mode,
            countryCode: String,
            cityId: Long,
            serviceId: Long? = null,
            unitId: Long? = null,
            vendorId: Long? = null,
            showExtraFeeWarning: Boolean = false,
            showExtraFeePrice: Boolean = false,
            showZoneFeeMarker: Boolean = true
        ): ProvinceFragment =
            ProvinceFragment().apply {
                // Null ids go into the bundle as they are, and onViewCreated reads them with get
                // and a cast, so absent and null keys both come back as null.
                arguments = bundleOf(
                    EXTRA_MODE to mode,
                    EXTRA_COUNTRY_CODE to countryCode,
                    EXTRA_CITY_ID to cityId,
                    EXTRA_SERVICE_ID to serviceId,
                    EXTRA_UNIT_ID to unitId,
                    EXTRA_VENDOR_ID to vendorId,
                    EXTRA_SHOW_EXTRA_FEE_WARNING to showExtraFeeWarning,
                    EXTRA_SHOW_EXTRA_FEE_PRICE to showExtraFeePrice,
                    EXTRA_SHOW_ZONE_FEE_MARKER to showZoneFeeMarker
                )
            }
    }

    /**
     * The safe cast means a host that does not implement ProvinceInteractor silently drops the
     * selection.
     */
    override fun onAreaSelected(area: Area) {
        (activity as? ProvinceInteractor)?.onAreaSelected(area)
    }

    override fun onNeighborhoodSelected(neighborhood: Neighborhood) {
        (activity as? ProvinceInteractor)?.onNeighborhoodSelected(neighborhood)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or mismatched mode falls back to AREA.
        val mode = arguments?.getSerializable(EXTRA_MODE) as? ProvinceViewModel.Mode
            ?: ProvinceViewModel.Mode.AREA
        // Each getter's own default covers a missing key, and the elvis covers missing arguments.
        val countryCode = arguments?.getString(EXTRA_COUNTRY_CODE, "KW") ?: "KW"
        val cityId = arguments?.getLong(EXTRA_CITY_ID, 3L) ?: 3L
        // getLong would turn a missing id into 0, so the raw value is cast instead, giving null.
        val serviceId = arguments?.get(EXTRA_SERVICE_ID) as? Long
        val unitId = arguments?.get(EXTRA_UNIT_ID) as? Long
        val vendorId = arguments?.get(EXTRA_VENDOR_ID) as? Long
        val showExtraFeeWarning = arguments
            ?.getBoolean(EXTRA_SHOW_EXTRA_FEE_WARNING, false)
            ?: false
        val showExtraFeePrice = arguments
            ?.getBoolean(EXTRA_SHOW_EXTRA_FEE_PRICE, false)
            ?: false
        // The marker defaults to true, matching newInstance, while both fee flags default to
        // false.
        val showZoneFeeMarker = arguments?.getBoolean(EXTRA_SHOW_ZONE_FEE_MARKER, true) ?: true

        // Any other mode skips both init calls, yet the recycler below is still bound.
        when (mode) {
            ProvinceViewModel.Mode.AREA -> {
                this.vm.initForAreas(
                    interactor = this,
                    countryCode = countryCode,
                    cityId = cityId,
                    showExtraFeeWarning = showExtraFeeWarning,
                    showExtraFeePrice = showExtraFeePrice,
                    serviceId = serviceId,
                    unitId = unitId,
                    vendorId = vendorId,
                    showZoneFeeMarker = showZoneFeeMarker
                )
            }
            // In this mode countryCode is not used.
            ProvinceViewModel.Mode.NEIGHBORHOOD -> {
                this.vm.initForNeighborhoods(
                    interactor = this,
                    cityId = cityId,
                    showExtraFeeWarning = showExtraFeeWarning,
                    showExtraFeePrice = showExtraFeePrice,
                    serviceId = serviceId,
                    unitId = unitId,
                    vendorId = vendorId,
                    showZoneFeeMarker = showZoneFeeMarker
                )
            }
            else -> { }
        }

        // Runs for every mode, after the mode-specific setup has been requested.
        this.vm.initRecycler(this.binding.provinceRecycler)
    }

    override fun showError(throwable: Throwable) {
        // Errors go to contentView, so the snackbar attaches to that view of the layout.
        throwable.showAsSnackbar(this.binding.contentView)
    }

    override fun getNameForAnalytics(): String = "province"

    /**
     * Called by whoever holds this as a ToolbarDataProvider; the data itself comes from the view
     * model.
     */
    override fun provideToolbarData(): ToolbarData =
        this.vm.provideToolbarData()
}
