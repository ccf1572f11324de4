package com.talvovan.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.talvovan.app.model.Issue
import com.talvovan.app.model.Province
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.model.Vendor
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.utils.annotations.OpenForTesting
import io.reactivex.Observable
import timber.log.Timber

@OpenForTesting
class DeepLinksUtils(val apiRepository: IApiRepository) {


    @SuppressLint("CheckResult")
    fun handleJobBuilderDeepLink(uri: Uri?, context: Context, province: Province?, shouldSkipOnboarding: Boolean, cityId: Long) {
        // Nothing happens without a uri or while onboarding is still required.
        if (uri != null && shouldSkipOnboarding) {
            val itemId = extractIdFromUri(uri, "item_id")
            // Removes the query so the last path id parses. Example: ".../units/7?item_id=3"
            // becomes ".../units/7". Without this, "7?item_id=3" would not parse. The whole
            // query is stripped, whatever parameters it holds.
            val fullUrl = uri.toString().substringBefore('?')
            val serviceId = extractIdFromSplitUri(fullUrl, "services")
            val unitId    = extractIdFromSplitUri(fullUrl, "units")
            val vendorId  = extractIdFromSplitUri(fullUrl, "vendors")

            var service: Service? = null
            var unit: ServiceUnit? = null
            var issue: Issue? = null
            var vendor: Vendor? = null
            val observables = mutableListOf<Observable<*>>()
            serviceId?.let { observables.add(apiRepository.getService(it).toObservable()) }
            unitId?.let { observables.add(apiRepository.getUnit(it, true).toObservable()) }
            // A vendor is only fetched when the link also has a service id, which getVendor needs.
            if (vendorId != null && serviceId != null) observables.add(apiRepository.getVendor(cityId, vendorId, serviceId, null).toObservable())
            itemId?.let { observables.add(apiRepository.getIssue(itemId, true).toObservable()) }

            // Links pointing at a vendor page leave the in-house flow
            val isMyHomeFlow = !fullUrl.contains("vendors")

            Timber.tag("deeplink").d("serviceId: $serviceId, unitId: $unitId, vendorId: $vendorId, itemId: $itemId")

            // A link with no recognised ids starts nothing.
            if (observables.isNotEmpty()) {
                Timber.tag("deeplink").d("observables: $observables")

                // zip waits for every request. A single failure goes to the error handler and no
                // flow is started. A unit arrives paired with its service, an issue with its unit;
                // both halves are taken. Ids absent from the link stay null.
                Observable.zip(
                    observables
                ) { results ->

                        results.flatMap { if (it is Pair<*, *>) it.toList() else listOf(it) }.forEach {
                            when (it) {
                                is Service -> service = it

                                is ServiceUnit -> unit = it
                                is Issue -> issue = it

                                is Vendor -> vendor = it
                            }
                        }
                    }
                    .subscribe(
                        {
                            startJobBuilderFlow(context, service, unit, issue, province, isMyHomeFlow, vendor)
                        },
                        {
                            Timber.tag("deeplink").e(it)
                        }
                    )
            }
        }
    }

    fun startJobBuilderFlow(
        context: Context,
        service: Service?,
        unit: ServiceUnit?,
        issue: Issue?,
        province: Province?,
        myHomeFlow: Boolean,
        vendor: Vendor?
    ) {
        JobBuilderHelper.start(
            context, service, unit, issue, null, null, province, myHomeFlow, false, null,
            vendor, null, false, false, null, null
        )
    }

    // Reads the id that follows "/key/" in the path
    fun extractIdFromSplitUri(uri: String, key: String): Long? = uri.split("/$key/").lastOrNull()?.split("/")?.getOrNull(0)?.toLongOrNull()

    /**
     * Null when the parameter is missing or not a whole number.
     */
    fun extractIdFromUri(uri: Uri, key: String): Long? = uri.getQueryParameter(key)?.toLongOrNull()
}
