/*
 * Maps a chosen Schedule to the interactor's schedulePickupDelivery call with the
 * VENDOR_PICKUP_DELIVERY date type, passing the service id, optional vendor id and express flag
 * given at construction.
 */
package com.talvovan.app.screens.job_status

import com.talvovan.app.model.Vendor
import com.talvovan.app.repositories.api.models.Schedule

import io.reactivex.MaybeSource

import kotlin.jvm.internal.Lambda

internal class PickupDeliveryRescheduler(private val interactor: JobStatusInteractor, private val serviceId: Long, private val vendorId: Long?, private val expressDelivery: Boolean) : Lambda<MaybeSource<*>>(1), Function1<Schedule, MaybeSource<*>> {
    override fun invoke(it: Schedule): MaybeSource<*> {
        return interactor.schedulePickupDelivery(serviceId, vendorId, Vendor.DateTypeSelection.VENDOR_PICKUP_DELIVERY, it, expressDelivery)
    }
}
