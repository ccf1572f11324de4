/*
 * Shows a screen for choosing an address and returns the chosen Address to the caller as an Rx
 * Maybe. The companion start functions put optional service and vendor ids, an area id, or a
 * neighborhood id into the intent. onCreate reads those ids back and passes them to the view
 * model, together with this activity as the SelectAddressInteractor the model calls back. The
 * result is sent back under a single extra key that both sides share.
 */
package com.talvovan.app.screens.selecte_address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivitySelectAddressBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.Address
import com.talvovan.app.screens.selecte_address.edit_address.EditAddressActivity
import io.reactivex.Maybe
import rx_activity_result2.RxActivityResult

class SelectAddressActivity :
    BaseBoundVmActivity<ActivitySelectAddressBinding, SelectAddressViewModel>(
        R.layout.activity_select_address,
        SelectAddressViewModel::class
    ), SelectAddressInteractor {

    companion object {
        private const val SERVICE_ID = "SERVICE_ID"
        private const val VENDOR_ID = "VENDOR_ID"
        private const val AREA_ID = "AREA_ID"
        private const val NEIGHBORHOOD_ID = "NEIGHBORHOOD_ID"
        private const val SELECTED_ADDRESS = "SELECTED_ADDRESS"

        fun startForResult(
            activity: Activity,
            serviceId: Long? = null,
            vendorId: Long? = null
        ): Maybe<Address> {
            // bundleOf also stores null values, so a missing serviceId or vendorId becomes a null
            // extra, and onCreate's safe cast turns it back into null.
            val args = bundleOf(
                SERVICE_ID to serviceId,
                VENDOR_ID to vendorId
            )
            return startWithExtrasForResult(
                activity,
                args,
                SELECTED_ADDRESS
            )
        }

        fun startForAreaForResult(activity: Activity, areaId: Long): Maybe<Address> {
            val args = bundleOf(AREA_ID to areaId)
            return startWithExtrasForResult(
                activity,
                args,
                SELECTED_ADDRESS
            )
        }

        fun startForNeighborhoodForResult(activity: Activity, neighborhoodId: Long): Maybe<Address> {
            val args = bundleOf(NEIGHBORHOOD_ID to neighborhoodId)
            return startWithExtrasForResult(
                activity,
                args,
                SELECTED_ADDRESS
            )
        }

        // Opens this screen and emits the value stored under resultKey; completes empty
        // when the screen is cancelled or returns nothing
        private fun <T : Any> startWithExtrasForResult(
            activity: Activity,
            extras: Bundle,
            resultKey: String
        ): Maybe<T> = Maybe.defer {
            // Because this runs inside defer, nothing is launched until subscription, and each
            // subscription starts the screen again.
            val intent = Intent(activity, SelectAddressActivity::class.java)
            intent.putExtras(extras)
            RxActivityResult.on(activity).startIntent(intent)
                .firstElement()
                .filter { it.resultCode() == Activity.RESULT_OK }
                .flatMap { result ->
                    @Suppress("UNCHECKED_CAST")
                    val value = result.data()?.extras?.get(resultKey) as T?
                    if (value != null) Maybe.just(value) else Maybe.empty()
                }
        }
    }

    override fun getNameForAnalytics() = "select_address"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // as? gives null when an extra is absent or null; for example, a neighborhood start leaves
        // areaId, serviceId and vendorId all null.
        val areaId = intent.extras?.get(SelectAddressActivity.AREA_ID) as? Long
        val neighborhoodId = intent.extras?.get(SelectAddressActivity.NEIGHBORHOOD_ID) as? Long
        val serviceId = intent.extras?.get(SelectAddressActivity.SERVICE_ID) as? Long
        val vendorId = intent.extras?.get(SelectAddressActivity.VENDOR_ID) as? Long
        // The view model is handed this activity and keeps it as the target for the interactor
        // callbacks.
        vm.init(this, areaId, neighborhoodId, serviceId, vendorId)

        vm.initRecycler(binding.recycler)
    }

    override fun returnSelectedAddress(address: Address) {
        // The result reuses the incoming intent, so the start ids travel back too, but
        // startWithExtrasForResult reads only SELECTED_ADDRESS.
        setResult(Activity.RESULT_OK,
            intent.putExtra(SelectAddressActivity.SELECTED_ADDRESS, address))
        finish()
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    /**
     * The view model receives EditAddressActivity's result Maybe directly.
     */
    override fun editAddress(address: Address): Maybe<Address> =
        EditAddressActivity.startForResult(this, address)

    override fun back() {
        // When no result was set, leaving through onBackPressed reports a cancel, so the caller's
        // Maybe completes empty.
        onBackPressed()
    }

}
