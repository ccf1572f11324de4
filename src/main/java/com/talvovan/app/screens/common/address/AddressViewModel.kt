/*
 * Holds the editable state of an address form and turns it into Address snapshots. Each field is a
 * bindable property whose change lambda calls notifyAddressChanged, which pushes a fresh
 * getAddress() result to addressUpdates() subscribers while the form is editable. The text fields
 * are checked against a maximum length, and any overflow is reported as a toast through the
 * interactor. The error getters return nothing until validateInput switches on
 * showValidationErrors; isDataValid then combines them. setAddress loads an existing Address into
 * the fields, and addGeolocation asks the interactor for a location.
 */
package com.talvovan.app.screens.common.address

import android.location.Location
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Address
import com.talvovan.app.model.AddressCity
import com.talvovan.app.model.AddressCountry
import com.talvovan.app.model.Area
import com.talvovan.app.model.Coordinates
import com.talvovan.app.model.Neighborhood
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.utils.weak
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.github.brilelio.bindable_property.bindableProperty
import timber.log.Timber

class AddressViewModel : BaseViewModel() {

    /**
     * Every call through the interactor uses ?., so toasts and geolocation requests are skipped
     * while it is null.
     */
    private var interactor by weak<AddressViewModelInteractor>()
    /**
     * A PublishSubject only sends subscribers the snapshots emitted after they subscribe; it does
     * not replay the current address.
     */
    private val addressUpdatesSubject = PublishSubject.create<Address>()

    var area by bindableProperty<Area?>(initialValue = null, true, onChange = { notifyAddressChanged() })
    var neighborhood by bindableProperty<Neighborhood?>(initialValue = null, true, onChange = { notifyAddressChanged() })
    var block by bindableProperty("", true, this::validateBlockName, { notifyAddressChanged() }, null, true)
    var street by bindableProperty("", true, this::validateStreetName, { notifyAddressChanged() }, null, true)
    var house by bindableProperty("", true, this::validateHouseName, { notifyAddressChanged() }, null, true)

    var avenue by bindableProperty<String?>(initialValue = null, true, this::validateAvenueName, { notifyAddressChanged() }, null, true)
    /**
     * Each optional-field hint is the field's placeholder followed by the optional marker in
     * parentheses.
     */
    val avenueHint = "${strRes(R.string.locationAvenuePlaceholder)} (${strRes(R.string.locationOptionalMarkerTextPlaceholder)})"
    var floor by bindableProperty<String?>(initialValue = null, true, this::validateFloorName, { notifyAddressChanged() }, null, true)
    val floorHint = "${strRes(R.string.locationFloorPlaceholder)} (${strRes(R.string.locationOptionalMarkerTextPlaceholder)})"
    var office by bindableProperty<String?>(initialValue = null, true, this::validateOfficeName, { notifyAddressChanged() }, null, true)
    val officeHint = "${strRes(R.string.locationOfficePlaceholder)} (${strRes(R.string.locationOptionalMarkerTextPlaceholder)})"
    val extraDirectionsHint = "${strRes(R.string.locationExtraDirectionsPlaceholder)} (${strRes(R.string.locationOptionalMarkerTextPlaceholder)})"
    var extraDirections by bindableProperty<String?>(initialValue = null, true, this::validateExtraDirections, { notifyAddressChanged() }, null, true)

    /**
     * A non-null location overwrites coordinates with its latitude and longitude. A null location
     * leaves the old coordinates in place, but still sends a notification.
     */
    var geolocation by bindableProperty<Location?>(initialValue = null, true, null, { location ->
        location?.let { coordinates = Coordinates(it.latitude, it.longitude) }
        notifyAddressChanged()
    }, null, true)

    /**
     * These are plain vars, so setting them sends no update. setAddress never sets them, and
     * getAddress falls back to the EMPTY values while they are null.
     */
    var country: AddressCountry? = null
    var city: AddressCity? = null
    private var addressId: Long? = null
    var coordinates: Coordinates? = null

    /**
     * Only validateInput turns this on; nothing in this class turns it off again.
     */
    var showValidationErrors by bindableProperty(false)
        private set

    private fun isAreaNeighborhoodValid() = when {
        RegionPrefs.countryCode == "" -> neighborhood?.name.isNullOrBlank() && !area?.name.isNullOrBlank()
        RegionPrefs.countryCode == "" -> !neighborhood?.name.isNullOrBlank() && area?.name.isNullOrBlank()
        else -> true
    }

    var isEditable by bindableProperty(true)

    fun init(
        interactor: AddressViewModelInteractor? = null,
        address: Address? = null,
        editable: Boolean
    ) {
        this.interactor = interactor
        // setAddress runs before isEditable is assigned, so the notifications it triggers follow
        // the previous isEditable value. On a new instance that value is true.
        address?.let { setAddress(it) }
        this.isEditable = editable
    }

    fun selectArea() {
    }

    fun selectNeighborhood() {
    }

    /**
     * Returns true (and shows a toast) only when editing and the value is longer than maxLength.
     * In read-only mode, oversized values pass without a toast.
     */
    private fun showMaxLengthError(value: String, maxLength: Int, fieldName: String): Boolean {
        return if (isEditable && value.length > maxLength) {
            interactor?.showErrorToast(strRes(R.string.validationMaxLenghtError, fieldName.lowercase(), maxLength))
            true
        } else false
    }

    /**
     * Each validator returns true when the value is acceptable. For example, a floor of "123456"
     * has length 6, which is over 5, so it shows a toast and returns false. Null optional values
     * are checked as "" and always pass.
     */
    fun validateBlockName(value: String) = !showMaxLengthError(value, 10, strRes(R.string.locationBlockPlaceholder))

    fun validateStreetName(value: String) = !showMaxLengthError(value, 100, strRes(R.string.locationStreetPlaceholder))

    fun validateHouseName(value: String) = !showMaxLengthError(value, 100, strRes(R.string.locationHousePlaceholder))

    fun validateAvenueName(value: String?) = !showMaxLengthError(value ?: "", 10, strRes(R.string.locationAvenuePlaceholder))

    fun validateFloorName(value: String?) = !showMaxLengthError(value ?: "", 5, strRes(R.string.locationFloorPlaceholder))

    fun validateOfficeName(value: String?) = !showMaxLengthError(value ?: "", 10, strRes(R.string.locationOfficePlaceholder))

    fun validateExtraDirections(value: String?) = !showMaxLengthError(value ?: "", 500, strRes(R.string.locationExtraDirectionsPlaceholder))

    private fun validateGeolocation(): Boolean {
        return if (RegionPrefs.countryCode == "") {
            hasGeolocation
        } else
            true
    }

    fun addGeolocation() {
        interactor?.run {
            // The current geolocation is passed in. Assigning the emitted Location runs the
            // geolocation change lambda, which updates coordinates and notifies subscribers.
            // Errors are only logged.
            disposable += provideGeolocation(geolocation)
                    .subscribe({
                        geolocation = it as Location
                        Timber.d("Location set to ${it.latitude}, ${it.longitude}")
                    }, { Timber.e(it) })
        }
    }

    /**
     * Builds a new Address from the current field values on every call; coordinates comes from the
     * last non-null geolocation.
     */
    fun getAddress(): Address {
        return Address(
            country ?: AddressCountry.EMPTY,
            city ?: AddressCity.EMPTY,
            area,
            neighborhood,
            block,
            street,
            avenue,
            house,
            floor,
            office,
            extraDirections,
            coordinates,
            addressId
        )
    }

    fun setAddress(address: Address) {
        neighborhood = address.neighborhood
        addressId = address.id
        area = address.area
        block = address.misc
        street = address.street
        house = address.house
        avenue = address.avenue
        floor = address.floor
        office = address.apartment
        extraDirections = address.extraDirections
        // The location is assigned last, and a non-null value refreshes coordinates. Each
        // assignment above may send its own intermediate snapshot.
        geolocation = address.coordinates?.toLocation()
    }

    private fun notifyAddressChanged() {
        // Changes made in read-only mode are not published.
        if (isEditable) {
            addressUpdatesSubject.onNext(getAddress())
        }
    }

    fun addressUpdates(): Observable<Address> = addressUpdatesSubject

    val areaError: String?
        get() = if (showValidationErrors && !isAreaNeighborhoodValid()) strRes(R.string.locationFieldRequired) else null

    val blockError: String?
        get() = if (showValidationErrors && block.isBlank()) strRes(R.string.locationFieldRequired) else null

    val geolocationError: String?
        get() = if (showValidationErrors && !validateGeolocation()) strRes(R.string.locationFieldRequired) else null

    val hasGeolocation: Boolean
        get() {
            return geolocation != null
        }

    val houseError: String?
        get() = if (showValidationErrors && house.isBlank()) strRes(R.string.locationFieldRequired) else null

    /**
     * While showValidationErrors is false, every error getter returns null, so this is true even
     * when the form is blank.
     */
    val isDataValid
        get() = areaError == null
                && neighborhoodError == null
                && blockError == null
                && streetError == null
                && houseError == null
                && geolocationError == null

    /**
     * This checks isNotEmpty, whereas the error getters check isBlank. A block of "  " therefore
     * counts as entered here, but still produces blockError once validation errors are shown.
     */
    val isRequiredDataEntered: Boolean
        get() {
            var result = isAreaNeighborhoodValid()
                    && block.isNotEmpty()
                    && street.isNotEmpty()
                    && house.isNotEmpty()
            if (RegionPrefs.countryCode == "") {
                result = result && hasGeolocation
            }
            return result
        }

    val neighborhoodError: String?
        get() = if (showValidationErrors && !isAreaNeighborhoodValid()) strRes(R.string.locationFieldRequired) else null

    val streetError: String?
        get() = if (showValidationErrors && street.isBlank()) strRes(R.string.locationFieldRequired) else null

    fun isAvenueVisible(): Boolean {
        return isEditable || !avenue.isNullOrBlank()
    }

    // Read-only mode shows filled-in directions; edit mode shows the field only on user builds
    fun isExtraDirectionsVisible(): Boolean {
        // && binds tighter than ||, so this reads as (read-only and directions filled) or (user
        // build and editable).
        return !isEditable && !extraDirections.isNullOrBlank() || isUserBuild() && isEditable
    }

    /**
     * Optional fields are always shown while editing; in read-only mode they appear only when they
     * hold non-blank text.
     */
    fun isFloorVisible(): Boolean {
        return isEditable || !floor.isNullOrBlank()
    }

    fun isOfficeVisible(): Boolean {
        return isEditable || !office.isNullOrBlank()
    }

    fun validateInput() {
        // Error getters are computed on each read, so this makes all required-field errors appear
        // as soon as the UI reads them.
        showValidationErrors = true
    }
}
