/*
 * The contract the job builder view model uses to reach its host screen. Through it the view model
 * runs code with a Context, starts authorization as a Maybe<Boolean>, finishes, starts another
 * builder and shows errors.
 */
package com.talvovan.app.screens.job_builder

import android.content.Context
import com.talvovan.app.model.Address
import com.talvovan.app.model.Offer
import com.talvovan.app.model.Province
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.model.Vendor
import com.talvovan.app.model.VendorShort
import io.reactivex.Maybe
import org.joda.time.DateTime

interface JobBuilderInteractor {
    fun doWithContext(action: (Context) -> Unit)
    fun authorize(address: Address?): Maybe<Boolean>
    fun finish()
    /**
     * Callers may omit the defaulted arguments.
     */
    fun startVendorBuilder(
        service: Service,
        unit: ServiceUnit,
        dateTime: DateTime? = null,
        province: Province?,
        techId: Long? = null,
        vendor: Vendor? = null,
        vendorShort: VendorShort?,
        isFavoriteVendor: Boolean = false,
        isFromSearch: Boolean = false,
        offer: Offer? = null,
    )
    fun showErrorSnackbar(throwable: Throwable)
}
