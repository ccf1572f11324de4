/*
 * Runs the location step of a job builder and an address-editing screen on top of a
 * DynamicAddressViewModel that holds the address form. init must be called first: it sets the
 * mode, stores the interactors and the parent JobBuilderViewModel, and starts tracking whether the
 * address has coordinates. onContinue validates the form, refetches the chosen area or
 * neighborhood and hands the result to the parent, while saveAddress sends the address to
 * ApiRepository and reports it to the edit interactor. Each network request drives
 * progressBarVisible through attachInProgressIndicator and is added to the shared disposable.
 */
package com.talvovan.app.screens.job_builder.location

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.github.brilelio.bindable_property.bindableProperty
import com.talvovan.app.App
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.model.Address
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.screens.common.address.AddressViewModelInteractor
import com.talvovan.app.screens.common.address.DynamicAddressViewModel
import com.talvovan.app.screens.job_builder.JobBuilderViewModel
import com.talvovan.app.screens.selecte_address.edit_address.EditAddressInteractor
import com.talvovan.app.utils.weak
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LocationViewModel : BaseViewModel() {

    /**
     * Nullable through the weak delegate, and every use goes through ?. or an early return, so a
     * missing interactor quietly skips the action.
     */
    private var interactor by weak<LocationViewModelInteractor>()
    private var editAddressInteractor by weak<EditAddressInteractor>()
    /**
     * Read in onContinue and finish, so calling either before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jobBuilderVm: JobBuilderViewModel

    val dynamicAddressVM = DynamicAddressViewModel()

    var progressBarVisible: Boolean by bindableProperty(false)

    var state: State by bindableProperty(State.LOCATION)

    var doesUserHaveAddresses: Boolean by bindableProperty(false)

    /**
     * True when the current address has coordinates; only init and its address-update subscription
     * set it.
     */
    var hasGeolocation: Boolean by bindableProperty(false)
        private set

    /**
     * Does nothing when there is no logged-in user id; the result feeds
     * isSelectAddressButtonVisible.
     */
    private fun checkUserHasAddresses() {
        val userId = credentialsManager.userId ?: return
        disposable.add(
                ApiRepository.doesUserHaveAddresses(userId, RegionPrefs.cityId)
                        .attachInProgressIndicator(::progressBarVisible)
                        .subscribe(
                                { result -> doesUserHaveAddresses = result },
                                { error -> showErrorMessage(error) }
                        )
        )
    }

    fun init(locationVmInteractor: LocationViewModelInteractor,
             addressVmInteractor: AddressViewModelInteractor,
             editAddressInteractor: EditAddressInteractor?,
             jobBuilderViewModel: JobBuilderViewModel,
             address: Address?,
             state: State) {
        this.state = state
        this.interactor = locationVmInteractor
        this.editAddressInteractor = editAddressInteractor
        this.jobBuilderVm = jobBuilderViewModel
        this.dynamicAddressVM.init(addressVmInteractor, true, false, false, address = address, editable = true)

        // Seeds the flag from the starting address, and the subscription below keeps it in step
        // with each later form update.
        hasGeolocation = address?.coordinates != null
        disposable.add(
                dynamicAddressVM.addressUpdates()
                        .subscribe { address -> hasGeolocation = address.coordinates != null })

        // In EDIT_ADDRESS mode the select button stays hidden whatever the answer, so the request
        // is only made in LOCATION mode.
        if (state == State.LOCATION) checkUserHasAddresses()
    }

    fun initAddressRecycler(recycler: RecyclerView) {
        dynamicAddressVM.initRecycler(recycler)
    }

    fun onContinue() {
        dynamicAddressVM.validateInput()
        if (!dynamicAddressVM.isDataValid()) {
            return
        }

        // A var because the success callbacks replace it with a copy holding the fetched area or
        // neighborhood.
        var address = dynamicAddressVM.getAddress()
        val area = address.area
        val neighborhood = address.neighborhood

        // Area wins over neighborhood: with both set only the area is fetched, and with neither
        // set nothing is sent and the parent is never notified.
        if (area != null) {
            disposable.add(
                    ApiRepository.getArea(address.city.id, area.id, null, null)
                            .attachInProgressIndicator(::progressBarVisible)
                            .subscribe(
                                    { fetchedArea ->
                                        address = address.copy(area = fetchedArea)
                                        // Validity is checked again on the form as it stands when
                                        // the response arrives; if it is invalid by then, the
                                        // parent is not notified.
                                        if (dynamicAddressVM.isDataValid()) {
                                            jobBuilderVm.notifyLocationSelected(address)
                                        }
                                    },
                                    ::showErrorMessage
                            )
            )
        } else if (neighborhood != null) {
            disposable.add(
                    ApiRepository.getNeighborhood(address.city.id, neighborhood.id, null, null)
                            .attachInProgressIndicator(::progressBarVisible)
                            .subscribe(
                                    { fetchedNeighborhood ->
                                        address = address.copy(neighborhood = fetchedNeighborhood)
                                        if (dynamicAddressVM.isDataValid()) {
                                            jobBuilderVm.notifyLocationSelected(address)
                                        }
                                    },
                                    ::showErrorMessage
                            )
            )
        }

    }

    /**
     * Unlike onContinue, this sends the form's address as is, with no area or neighborhood
     * refetch.
     */
    fun saveAddress() {
        dynamicAddressVM.validateInput()
        if (!dynamicAddressVM.isDataValid()) {
            return
        }

        disposable.add(
                ApiRepository.updateAddresses(dynamicAddressVM.getAddress())
                        .attachInProgressIndicator(::progressBarVisible)
                        .subscribe(
                                { editAddressInteractor?.setSaveAddressResult(dynamicAddressVM.getAddress()) },
                                { error -> showErrorMessage(error) }
                        )
        )
    }

    fun selectAddress() {
        // Each address emitted by the selection screen replaces the whole form content.
        val addressSelection = interactor?.openSelectAddressScreen() ?: return
        disposable.add(
                addressSelection
                        .subscribe(
                                { address -> dynamicAddressVM.setAddress(address) },
                                { error -> showErrorMessage(error) }
                        )
        )
    }

    /**
     * If no address arrives within 30 seconds, the timeout sends the error path a failure and the
     * user sees the toast.
     */
    fun shareMyLocation() {
        val interactor = interactor ?: return
        disposable.add(
                interactor.provideAddress()
                        .attachInProgressIndicator(::progressBarVisible)
                        .timeout(30, TimeUnit.SECONDS)
                        .subscribe(
                                { address ->

                                    val existingAddress = dynamicAddressVM.getAddress()
                                    // Only the street-level fields come from the device location:
                                    // thoroughfare, sub-locality and feature name fill street, misc
                                    // and house. City, area and the other form fields keep their
                                    // current values.
                                    dynamicAddressVM.setAddress(existingAddress.copy(
                                            street = address.thoroughfare,
                                            misc = address.subLocality,
                                            house = address.featureName
                                    ))
                                },
                                { error ->
                                    Timber.d(error)
                                    // Location failures are logged and shown as a toast rather
                                    // than passed to showErrorMessage.
                                    Toast.makeText(App.app, "Can't get location data", Toast.LENGTH_LONG).show()
                                })
        )
    }

    /**
     * Errors are dropped when the interactor is no longer held.
     */
    fun showErrorMessage(throwable: Throwable) {
        interactor?.showError(throwable)
    }

    fun addGeolocation() {
        dynamicAddressVM.addGeolocation()
    }

    fun finish() {
        jobBuilderVm.moveToPreviousStateOrFinish()
    }

    /**
     * For example, LOCATION with saved addresses gives true, while EDIT_ADDRESS gives false even
     * when the user has addresses.
     */
    fun isSelectAddressButtonVisible() =
            state != State.EDIT_ADDRESS && doesUserHaveAddresses

    /**
     * LOCATION checks for saved addresses during init; EDIT_ADDRESS hides the select-address
     * button.
     */
    enum class State {
        LOCATION,
        EDIT_ADDRESS,
    }
}
