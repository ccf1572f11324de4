/*
 * Backs a dynamic address form: it builds a country-specific list of field, button and map rows,
 * shows them in a RecyclerView, and rebuilds an Address from those rows on demand. init stores the
 * display flags and then calls setAddress, which chooses the row builder from the country code, so
 * the flags must be set before any rows exist. Row callbacks and picker results from the
 * interactor change single rows in place and, while editable, push a fresh Address to subscribers
 * of addressUpdates. Validation state is kept both on this model and on each row.
 */
package com.talvovan.app.screens.common.address

import android.location.Location
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.databinding.ItemAddressMapBinding
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Address
import com.talvovan.app.model.AddressCity
import com.talvovan.app.model.AddressCountry
import com.talvovan.app.model.AddressCountryCity
import com.talvovan.app.model.Area
import com.talvovan.app.model.Coordinates
import com.talvovan.app.model.Neighborhood
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.utils.weak

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import com.github.brilelio.bindable_property.bindableProperty

class DynamicAddressViewModel : BaseViewModel(), AddressFieldItem.Interactor, AddressButtonItem.Interactor, AddressMapItem.Interactor {

    /**
     * Receives picker requests, geolocation requests and error toasts; each of those actions is
     * skipped when it is null.
     */
    private var interactor by weak<AddressViewModelInteractor?>()
    var isEditable by bindableProperty(true)
    /**
     * Stays true once validateInput runs, and setAddress passes it to the row builders, so rows
     * rebuilt afterwards keep showing their errors.
     */
    var showValidationErrors by bindableProperty(false)
        private set

    /**
     * These four flags are written only by init and are read only when setAddress builds rows.
     */
    private var isShowingLocation = false
    private var isShowingRegion = false
    private var isProvinceEnabled = false
    private var isRegionEnabled = false

    /**
     * Because this is a PublishSubject, only subscribers present at the time of a change receive
     * that Address; nothing is replayed.
     */
    private val addressUpdatesSubject = PublishSubject.create<Address>()

    fun addressUpdates(): Observable<Address> = addressUpdatesSubject

    /**
     * Holds the rows the adapter displays; getAddress and the validators read the form state from
     * here.
     */
    private val itemList = observableListOf<AddressItem<*, *>>()

    var addressId: Long? = null
    private var addressCountryCity: AddressCountryCity? = null


    /**
     * Builds the region from the values stored in RegionPrefs, not from any row.
     */
    private fun getDeviceCountryCity(): AddressCountryCity {
        val country = AddressCountry(id = RegionPrefs.countryId, name = RegionPrefs.countryName, code = RegionPrefs.countryCode)
        val city = AddressCity(id = RegionPrefs.cityId, name = RegionPrefs.cityName)
        return AddressCountryCity(country, city)
    }

    private fun getRegion(): AddressCountryCity {
        // The Region row is read only when that row is shown; if it is missing or holds no
        // AddressCountryCity, EMPTY is used so callers never get null.
        var itemRegion = if (isShowingRegion) getItemRegion() else getDeviceCountryCity()
        if (itemRegion == null) itemRegion = AddressCountryCity.EMPTY
        return itemRegion
    }

    /**
     * Each part comes from the first row of its type. Area, neighborhood and coordinates are read
     * from the row's typed value, and the text parts from its string value.
     */
    fun getAddress(): Address {
        val region = getRegion()
        val country = region.country
        val city = region.city
        val area = itemList.find { it.type is AddressItem.Type.Area }?.type?.value as? Area
        val neighborhood = itemList.find { it.type is AddressItem.Type.Neighborhood }?.type?.value as? Neighborhood
        // Block falls back to Building, then to an empty string; for example, with no Block row
        // and a Building value of "12", block becomes "12".
        val block = itemList.find { it.type is AddressItem.Type.Block }?.value as? String
                ?: itemList.find { it.type is AddressItem.Type.Building }?.value as? String
                ?: ""
        val street = itemList.find { it.type is AddressItem.Type.Street }?.value as? String ?: ""
        val avenue = itemList.find { it.type is AddressItem.Type.Avenue }?.value as? String
        // House falls back to Villa in the same way, so a form shows one or the other.
        val house = itemList.find { it.type is AddressItem.Type.House }?.value as? String
                ?: itemList.find { it.type is AddressItem.Type.Villa }?.value as? String
                ?: ""
        val floor = itemList.find { it.type is AddressItem.Type.Floor }?.value as? String
        val office = itemList.find { it.type is AddressItem.Type.Office }?.value as? String
        val extraDirections = itemList.find { it.type is AddressItem.Type.ExtraDirections }?.value as? String
        val coordinates = itemList.find { it.type is AddressItem.Type.Coordinates }?.type?.value as? Coordinates
        return Address(
            country, city, area, neighborhood, block, street, avenue,
            house, floor, office, extraDirections, coordinates,
            addressId
        )
    }

    private fun getItemRegion(): AddressCountryCity? =
        itemList.find { it.type is AddressItem.Type.Region }?.type?.value as? AddressCountryCity

    private fun getMapItem(): AddressMapItem? =
        itemList.find { it.type is AddressItem.Type.Coordinates } as? AddressMapItem

    // Read-only addresses show extra directions only when filled in; user builds always show them while editing.
    private fun isExtraDirectionsVisible(extraDirections: String?): Boolean =
        !isEditable && (extraDirections != null && !extraDirections.isBlank()) || isUserBuild() && isEditable

    fun init(interactor: AddressViewModelInteractor? = null,
             isShowingLocation: Boolean = true,
             isShowingRegion: Boolean = false,
             isRegionEnabled: Boolean = false,
             isProvinceEnabled: Boolean = true,
             address: Address? = null,
             editable: Boolean
    ) {
        // All flags are stored before setAddress runs, because setAddress passes them straight
        // into the row builders.
        this.interactor = interactor
        this.isShowingLocation = isShowingLocation
        this.isShowingRegion = isShowingRegion
        this.isRegionEnabled = isRegionEnabled
        this.isProvinceEnabled = isProvinceEnabled

        // The editable flag is applied first, so the rows are built with it.
        this.isEditable = editable
        setAddress(address)
    }

    fun initRecycler(recyclerView: RecyclerView) {
        // 200: data binding variable id used for the items
        LastAdapter(itemList, BR.item)
            .type { item, _ ->
                when (item) {
                    is AddressFieldItem -> Type<ViewDataBinding>(R.layout.item_address_field)
                    is AddressButtonItem -> Type<ViewDataBinding>(R.layout.item_address_button)
                    is AddressMapItem -> Type<ViewDataBinding>(R.layout.item_address_map)
                    else -> throw RuntimeException("Unsupported view type $item")
                }
                    .onCreate {
                        // The map view is created once per view holder. It is resumed on every
                        // bind and stopped when the holder is recycled, so one view is reused
                        // across binds.
                        val geolocationView = (it.binding as? ItemAddressMapBinding)?.geolocationView
                        geolocationView?.onCreate(null)
                        geolocationView?.init(onHasMap = {})
                    }
                    .onBind {
                        (it.binding as? ItemAddressMapBinding)?.geolocationView?.onResume()
                    }
                    .onRecycle {
                        (it.binding as? ItemAddressMapBinding)?.geolocationView?.onStop()
                    }
            }
            .into(recyclerView)
    }


    /**
     * Ignores which row changed and rebuilds the whole Address from every row, so the emitted
     * value always matches the full form.
     */
    override fun onChange(item: AddressFieldItem, value: String?) {
        if (isEditable) {
            addressUpdatesSubject.onNext(getAddress())
        }
    }

    override fun onButtonClick(item: AddressButtonItem) {
        // Area and neighborhood pickers are limited to the current region's country code and city
        // id, so they follow the Region row when it is shown.
        if (item.type is AddressItem.Type.Area) {
            interactor?.let { activeInteractor ->
                val code = getRegion().country.code
                val id = getRegion().city.id
                // The subscription is added to the disposable, so a picker result that arrives
                // after disposal is not applied.
                disposable += activeInteractor.selectArea(code, id).subscribe { area ->
                    item.type = AddressItem.Type.Area(area as Area)
                    item.value = item.type.value?.fieldValue()
                    val index = itemList.indexOf(item)
                    // Writing the same object back at its index lets the observable list report a
                    // change for that row so it is bound again; a row no longer in the list is
                    // skipped.
                    if (index >= 0) itemList[index] = item
                    if (isEditable) addressUpdatesSubject.onNext(getAddress())
                }
            }
        } else if (item.type is AddressItem.Type.Neighborhood) {
            interactor?.let { activeInteractor ->
                val code = getRegion().country.code
                val id = getRegion().city.id
                disposable += activeInteractor.selectNeighborhood(code, id).subscribe { neighborhood ->
                    item.type = AddressItem.Type.Neighborhood(neighborhood as Neighborhood)
                    item.value = item.type.value?.fieldValue()
                    val index = itemList.indexOf(item)
                    if (index >= 0) itemList[index] = item
                    if (isEditable) addressUpdatesSubject.onNext(getAddress())
                }
            }
        } else if (item.type is AddressItem.Type.Region) {
            interactor?.let { activeInteractor ->
                disposable += activeInteractor.selectRegion((item.type as AddressItem.Type.Region).value).subscribe { region ->
                    item.type = AddressItem.Type.Region(region as AddressCountryCity)
                    item.value = item.type.value?.fieldValue()
                    val index = itemList.indexOf(item)
                    if (index >= 0) itemList[index] = item
                    if (isEditable) addressUpdatesSubject.onNext(getAddress())
                }
            }
        }
    }

    override fun onMapEditClick(item: AddressMapItem) {
        addGeolocation()
    }

    override fun onMapSetClick(item: AddressMapItem) {
        addGeolocation()
    }

    /**
     * Both map buttons lead here. The current Location is passed to the interactor, and the result
     * is stored twice: as Coordinates in the row's type, which getAddress reads, and as the raw
     * Location in its value.
     */
    fun addGeolocation() {
        interactor?.let { activeInteractor ->
            val mapItem = getMapItem()
            disposable += activeInteractor.provideGeolocation(mapItem?.value).subscribe(
                { coordinates ->
                    if (mapItem != null) {
                        mapItem.type = AddressItem.Type.Coordinates((coordinates as Location).let { Coordinates(it.latitude, it.longitude) })
                        mapItem.value = coordinates
                        val index = itemList.indexOf(mapItem)
                        if (index >= 0) itemList[index] = mapItem
                        if (isEditable) addressUpdatesSubject.onNext(getAddress())
                    }
                },
                // Failures leave the map item unchanged
                { }
            )
        }
    }

    /**
     * Replaces every row, so edits not yet read out of the old rows are lost.
     */
    fun setAddress(address: Address?) {
        itemList.clear()
        addressId = address?.id
        val fields: MutableList<AddressItem<*, *>> = mutableListOf()
        // A null address falls back to the device region; the address id is then null too.
        val countryCity = address?.let { AddressCountryCity(it.country, it.city) }
            ?: getDeviceCountryCity()
        addressCountryCity = countryCity
        val countryCode =
            if (countryCity.country.code.isEmpty()) RegionPrefs.countryCode else countryCity.country.code

        // Only "SA", "KW" and "AE" build rows; any other code leaves the list empty.
        when (countryCode) {
            "SA" -> {
                fields.addAll(
                    AddressFieldHelper.buildFieldsSaudiArabia(
                        this,
                        address, countryCity, isShowingLocation, isShowingRegion, isEditable, isRegionEnabled, showValidationErrors, isProvinceEnabled,
                        isExtraDirectionsVisible(address?.extraDirections)
                    )
                )
            }
            "KW" -> {
                fields.addAll(
                    AddressFieldHelper.buildFieldsKuwait(
                        this,
                        address, countryCity, isShowingLocation, isShowingRegion, isEditable, isRegionEnabled, showValidationErrors, isProvinceEnabled,
                        isExtraDirectionsVisible(address?.extraDirections)
                    )
                )
            }
            "AE" -> {
                fields.addAll(
                    AddressFieldHelper.buildFieldsUAE(
                        this,
                        address, countryCity, isShowingLocation, isShowingRegion, isEditable, isRegionEnabled, showValidationErrors, isProvinceEnabled,
                        isExtraDirectionsVisible(address?.extraDirections)
                    )
                )
            }
        }
        itemList.addAll(fields)
    }

    /**
     * The flag is set on this model first so that rows rebuilt later also show errors, then on
     * every current row.
     */
    fun validateInput() {
        showValidationErrors = true
        val iterator = itemList.listIterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            item.apply { showValidationErrors = true }
            // Each row is written back through the iterator so the list reports a change for it
            // and its view shows the error state.
            iterator.set(item)
        }
    }

    /**
     * True when every required row has a value; rows that are not required always pass, and an
     * empty list is valid.
     */
    fun isDataValid(): Boolean = itemList.all { !it.rules.required || !it.valueIsNullOrEmpty() }

    /**
     * Only enforces the maximum length while editable. For example, with a max length of 10, a
     * 12-character value shows a toast and returns false; a null value or a row with no max length
     * always passes.
     */
    override fun validate(item: AddressFieldItem, value: String?): Boolean {
        val maxLength = item.rules.maxLength
        if (isEditable && maxLength != null && value != null && value.length > maxLength) {
            interactor?.showErrorToast(strRes(R.string.validationMaxLenghtError, item.type.placeholder.lowercase(), maxLength))
            return false
        }
        return true
    }
}
