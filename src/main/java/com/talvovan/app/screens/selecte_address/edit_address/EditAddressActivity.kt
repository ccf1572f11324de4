/*
 * Hosts a LocationFragment in edit-address mode, seeded with the Address from the launch intent,
 * and hands the edited address back. startForResult launches the activity through RxActivityResult
 * and emits the address only for an OK result that carries it; otherwise it completes empty.
 * onCreate binds the view model to this activity as its interactor, and setSaveAddressResult
 * returns the address under the same key and finishes.
 */
package com.talvovan.app.screens.selecte_address.edit_address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityEditAddressBinding
import com.talvovan.app.model.Address
import com.talvovan.app.screens.job_builder.location.LocationFragment
import com.talvovan.app.screens.job_builder.location.LocationViewModel
import io.reactivex.Maybe
import rx_activity_result2.RxActivityResult

class EditAddressActivity : BaseBoundVmActivity<ActivityEditAddressBinding, EditAddressViewModel>(
        R.layout.activity_edit_address, EditAddressViewModel::class
), EditAddressInteractor {

    override fun setSaveAddressResult(address: Address) {
        // Reuses the launch intent, so the original address is overwritten under the same key that
        // startForResult reads back.
        setResult(Activity.RESULT_OK, intent.putExtra(EDIT_ADDRESS, address))
        finish()
    }

    override fun back() = onBackPressed()

    override fun getNameForAnalytics() = "edit_address"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.init(this)
        LocationFragment.newInstance(
                LocationViewModel.State.EDIT_ADDRESS,
                intent.getParcelableExtra(EDIT_ADDRESS)
        ).replaceAndCommit(R.id.container)

    }

    companion object {

        private const val EDIT_ADDRESS = "EDIT_ADDRESS"

        fun startForResult(a: Activity, address: Address): Maybe<Address> =
            Maybe.defer {
                Intent(a, EditAddressActivity::class.java)
                    .putExtras(bundleOf(EDIT_ADDRESS to address))
                    .let {
                        RxActivityResult.on(a).startIntent(it).firstElement()
                            .filter { result -> result.resultCode() == Activity.RESULT_OK }
                            .flatMap { result ->
                                // Emits the edited address if present, otherwise completes empty
                                @Suppress("UNCHECKED_CAST")
                                (result.data()?.extras?.get(EDIT_ADDRESS)
                                    ?.let { value -> Maybe.just(value) } ?: Maybe.empty()) as Maybe<Address>
                            }
                    }
            }
    }
}
