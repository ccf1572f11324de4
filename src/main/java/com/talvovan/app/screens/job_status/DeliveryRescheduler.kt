/*
 * Turns a chosen Schedule into the interactor's schedulePickupDelivery call with the
 * VENDOR_DELIVERY date type, using the service id, optional vendor id and express flag fixed at
 * construction.
 */
package com.talvovan.app.screens.job_status

import com.talvovan.app.model.Vendor
import com.talvovan.app.repositories.api.models.Schedule

import io.reactivex.MaybeSource

import kotlin.jvm.internal.Lambda

internal class DeliveryRescheduler(private val interactor: JobStatusInteractor, private val serviceId: Long, private val vendorId: Long?, private val expressDelivery: Boolean) : Lambda<MaybeSource<*>>(1), Function1<Schedule, MaybeSource<*>> {
    override fun invoke(it: Schedule): MaybeSource<*> {
        return interactor.schedulePickupDelivery(serviceId, vendorId, Vendor.DateTypeSelection.VENDOR_DELIVERY, it, expressDelivery)
    }
}
