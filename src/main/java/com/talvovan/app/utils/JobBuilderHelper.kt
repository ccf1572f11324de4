/*
 * Launches JobBuilderActivity with any mix of preselected job details packed into the Intent as
 * extras. Its one method pairs each argument with its key from JobBuilderConst and hands the pairs
 * to Anko's intentFor, which builds the Intent that is then started from the given context.
 */
package com.talvovan.app.utils

import android.content.Context
import android.content.Intent

import com.talvovan.app.model.Issue
import com.talvovan.app.model.Offer
import com.talvovan.app.model.Province
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.model.Vendor
import com.talvovan.app.model.VendorShort
import com.talvovan.app.screens.job_builder.JobBuilderActivity

import org.jetbrains.anko.intentFor

import org.joda.time.DateTime

object JobBuilderHelper {

    /**
     * Every argument is optional, so callers name only the values they already have. Arguments
     * left out stay null or false.
     */
    fun start(ctx: Context,
              service: Service? = null,
              unit: ServiceUnit? = null,
              issue: Issue? = null,
              dateTime: DateTime? = null,
              techId: Long? = null,
              province: Province? = null,
              myHomeFlow: Boolean? = null,
              fromSearch: Boolean = false,
              searchUnitPath: String? = null,
              vendor: Vendor? = null,
              vendorShort: VendorShort? = null,
              isFavoriteVendor: Boolean = false,
              isFavoriteTechnician: Boolean = false,
              offer: Offer? = null,
              parentIntent: Intent? = null
    ) {
        // Each pair is passed on whether or not its value is null, and the three Boolean flags are
        // always present, set to false when not given. Non-null values must be of a type an Intent
        // extra accepts, such as Parcelable or Serializable.
        val params = arrayOf(
                Pair(JobBuilderConst.SERVICE_EXTRA, service),
                Pair(JobBuilderConst.UNIT_EXTRA, unit),
                Pair(JobBuilderConst.ISSUE_EXTRA, issue),
                Pair(JobBuilderConst.DATE_TIME_EXTRA, dateTime),
                Pair(JobBuilderConst.TECH_ID_EXTRA, techId),
                Pair(JobBuilderConst.PROVINCE_EXTRA, province),
                Pair(JobBuilderConst.SEARCH_UNIT_PATH_EXTRA, searchUnitPath),
                Pair(JobBuilderConst.FROM_SEARCH_EXTRA, fromSearch),
                Pair(JobBuilderConst.IS_FAVORITE_VENDOR, isFavoriteVendor),
                Pair(JobBuilderConst.IS_FAVORITE_TECHNICIAN, isFavoriteTechnician),
                Pair(JobBuilderConst.VENDOR_EXTRA, vendor),
                Pair(JobBuilderConst.VENDOR_SHORT_EXTRA, vendorShort),
                Pair(JobBuilderConst.OFFER_EXTRA, offer),
                Pair(JobBuilderConst.PARENT_INTENT_EXTRA, parentIntent)
        )
        // The spread operator turns the array into intentFor's vararg. No new-task flag is added,
        // so ctx is normally an Activity context.
        ctx.startActivity(ctx.intentFor<JobBuilderActivity>(*params))
    }
}
