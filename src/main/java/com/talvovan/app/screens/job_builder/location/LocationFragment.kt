/*
 * Hosts the job builder's location step, where a job address is chosen or a saved address is
 * edited, and acts as the host callbacks for LocationViewModel. onViewCreated reads the state,
 * province and address from its arguments, falling back to the signed-in user's address, and
 * filters that address. It then hands itself, the host activity and the activity-scoped
 * JobBuilderViewModel to vm.init before setting up the address list. Each selection request starts
 * another activity and returns its result as a Maybe. Instances must come from newInstance,
 * because onViewCreated requires EXTRA_STATE in the arguments.
 */
package com.talvovan.app.screens.job_builder.location

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.databinding.FragmentLocationBinding
import com.talvovan.app.ext.getDimenPixelSize
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.toast
import com.talvovan.app.model.Address
import com.talvovan.app.model.AddressCountryCity
import com.talvovan.app.model.Province
import com.talvovan.app.model.area
import com.talvovan.app.model.neighborhood
import com.talvovan.app.model.sameProvince
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.screens.common.address.AddressViewModelInteractor
import com.talvovan.app.screens.common.location.GeolocationActivity
import com.talvovan.app.screens.job_builder.JobBuilderViewModel
import com.talvovan.app.screens.select_region.SelectRegionActivity
import com.talvovan.app.screens.select_region.province.ProvinceActivity
import com.talvovan.app.screens.selecte_address.SelectAddressActivity
import com.talvovan.app.screens.selecte_address.edit_address.EditAddressInteractor
import com.talvovan.app.utils.analytics.Analytics
import io.reactivex.Maybe
import java.util.Locale

class LocationFragment : BaseBoundVmFragment<FragmentLocationBinding, LocationViewModel>(
    R.layout.fragment_location, LocationViewModel::class
), LocationViewModelInteractor, AddressViewModelInteractor, ToolbarDataProvider {

    /**
     * Overwritten from the arguments in onViewCreated; the toolbar title is chosen from this
     * value.
     */
    var state = LocationViewModel.State.LOCATION

    override fun provideToolbarData(): ToolbarData {
        // LOCATION shows the location title and every other state shows the edit-saved-address
        // title, upper-cased with the default locale.
        return ToolbarData((if (state == LocationViewModel.State.LOCATION)
            strRes(R.string.locationScreenTitle)
        else strRes(R.string.editSavedAddressTitle)).uppercase(Locale.getDefault()))
    }

    /**
     * If the fragment has no activity, returns an empty Maybe, so the caller's chain completes
     * with no area.
     */
    override fun selectArea(countryCode: String, cityId: Long): Maybe<*> {
        return activity?.let {
            ProvinceActivity.startForAreaResult(
                activity = it, countryCode, cityId
            )
        } ?: Maybe.empty<Address>()
    }

    override fun selectNeighborhood(countryCode: String, cityId: Long): Maybe<*> {
        return activity?.let {
            ProvinceActivity.startForNeighborhoodResult(
                activity = it, countryCode, cityId
            )
        } ?: Maybe.empty<Address>()
    }

    /**
     * Focus is cleared before the region screen opens; requireActivity throws when detached,
     * unlike the area and neighborhood pickers.
     */
    override fun selectRegion(preselected: AddressCountryCity?): Maybe<*> {
        (context as? Activity)?.currentFocus?.clearFocus()
        return SelectRegionActivity.startForCountryCity(
            activity = requireActivity(),
            currentAddressCountryCity = preselected
        )
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun showErrorToast(message: String) {
        toast(message)
    }

    /**
     * Completes empty when no activity is attached, so no address reaches the view model.
     */
    override fun openSelectAddressScreen(): Maybe<Address> {
        return activity?.let {
            SelectAddressActivity.startForResult(
                it
            )
        } ?: Maybe.empty<Address>()
    }

    @SuppressLint("MissingPermission")
    override fun provideAddress(): Maybe<android.location.Address> {
        // Always completes without a value, so no device address is supplied from here.
        return Maybe.empty()
    }

    override fun provideGeolocation(preselectedLocation: Location?): Maybe<*> {
       return GeolocationActivity.startForResult(
            activity = requireActivity(),
            location = preselectedLocation
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is to a non-null type, so it throws if the arguments lack EXTRA_STATE;
        // newInstance always puts it.
        state = arguments?.getSerializable(EXTRA_STATE) as LocationViewModel.State
        val province = arguments?.getParcelable<Province>(EXTRA_JOB_PROVINCE)
        // An address passed in the arguments wins; otherwise the signed-in user's saved address is
        // used, and it may still be null.
        var address = arguments?.getParcelable<Address?>(EXTRA_ADDRESS) ?: credentialsManager.user?.address

        if (state == LocationViewModel.State.LOCATION) {
            // Для начальной локации мы только можем показывать текущий адрес
            if (address != null && address.city?.id == RegionPrefs.cityId) {
                if (province != null && address.province() != null) {
                    if (!address.province()!!.sameProvince(province)) {
                        address = null
                    }
                }
            } else {
                address = null
            }
        }

        // With no usable address but a known province, an empty address is seeded with that
        // province's area and neighborhood.
        if (address == null && province != null) {
            address = Address.EMPTY.copy(area = province.area(), neighborhood = province.neighborhood())
        }
        // The host activity is passed as the edit-address callbacks only if it implements
        // EditAddressInteractor; otherwise null goes in.
        vm.init(
            locationVmInteractor = this,
            addressVmInteractor = this,
            editAddressInteractor = activity as? EditAddressInteractor,
            jobBuilderViewModel = activityViewModels<JobBuilderViewModel>().value,
            address = address,
            state = state
        )

        // Runs after vm.init, so the view model is already set up when it gets the list.
        vm.initAddressRecycler(binding.addressSection.addressRecyclerView)
        binding.addressSection.addressRecyclerView.apply {
            val margin = getDimenPixelSize(R.dimen.large_padding)
            // Large padding on the left, right and bottom, none on top.
            setPadding(margin, 0, margin, margin)
        }

        // A null savedInstanceState means first creation, so a recreated fragment does not log the
        // screen event again.
        if (savedInstanceState == null) {
            Analytics.logEvent("location_screen")
        }
    }

    companion object {
        private const val EXTRA_JOB_ADDRESS_ID = "EXTRA_JOB_ADDRESS_ID"
        private const val EXTRA_JOB_PROVINCE = "EXTRA_PROVINCE"
        private const val EXTRA_ADDRESS = "EXTRA_ADDRESS"
        private const val EXTRA_STATE = "EXTRA_STATE"

        fun newInstance(
            state: LocationViewModel.State = LocationViewModel.State.LOCATION,
            address: Address? = null,
            jobAddressId: String? = null,
            province: Province? = null
        ): LocationFragment {
            return LocationFragment().apply {
                // Parameters that were left out are stored as null entries; the state enum is read
                // back as Serializable, and the address and province as Parcelable.
                arguments =
                    bundleOf(
                        EXTRA_STATE to state,
                        EXTRA_ADDRESS to address,
                        EXTRA_JOB_ADDRESS_ID to jobAddressId,
                        EXTRA_JOB_PROVINCE to province
                    )
            }
        }
    }

    override fun getNameForAnalytics() = "location"
}
