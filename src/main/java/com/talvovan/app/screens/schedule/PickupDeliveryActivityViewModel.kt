/*
 * Runs a two-step pickup-then-delivery slot selection. init stores the ids, mode and express flag,
 * then either shows a preloaded schedule or fetches one month of pickup or delivery hours starting
 * today. A chosen pickup slot triggers a delivery request bounded by that slot. A chosen delivery
 * slot is merged with the stored pickup slot into a PickupDeliveryInfo and handed to the
 * interactor. Each request is added to disposable and tied to progressBarVisible, with errors
 * passed to interactor.showError; init must come first because the ids and express flag are only
 * set there.
 */
package com.talvovan.app.screens.schedule

import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.ext.seconds
import com.talvovan.app.model.PickupDeliveryInfo
import com.talvovan.app.model.Vendor
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.repositories.api.models.WorkingHours
import com.github.brilelio.bindable_property.bindableProperty
import com.talvovan.app.utils.weak
import io.reactivex.rxkotlin.plusAssign
import org.joda.time.DateTime
import org.joda.time.LocalDate

class PickupDeliveryActivityViewModel : BaseViewModel() {

    /**
     * Receives every UI command; all calls use ?. so results arriving with no interactor are
     * dropped.
     */
    var interactor: PickupDeliveryActivityVmInteractor? by weak()

    /**
     * Stays 0 until init assigns it, and is sent unchanged with every schedule request.
     */
    private var serviceId: Long = 0
    private var vendorId: Long = 0

    private var type = Vendor.DateTypeSelection.VENDOR_PICKUP_DELIVERY

    var toolbarDataProvider: ToolbarDataProvider? by bindableProperty<ToolbarDataProvider?>(null)

    var progressBarVisible: Boolean by bindableProperty(false)

    /**
     * Pickup slot kept so the later delivery choice can be combined with it; stays null in
     * delivery-only mode.
     */
    private var pickupDate: DateTime? = null
    private var deliveryDate: DateTime? = null

    private var pickupHours: WorkingHours? = null
    private var deliveryHours: WorkingHours? = null
    /**
     * Cached pickup schedule whose labels fill in missing labels of the delivery response.
     */
    private var pickupSchedule: Schedule? = null
    private var isExpressDelivery: Boolean = false

    /**
     * The query is bounded only when both arguments are non-null, e.g. a day with hours 10:00 to
     * 12:00 sends that day at 10:00 and at 12:00 via the seconds extension; otherwise both bounds
     * are null.
     */
    fun getDeliverySchedule(pickupDay: DateTime?, pickupHours: WorkingHours?) {
        val pickupDateStart: Long?
        val pickupDateEnd: Long?
        if (pickupDay != null && pickupHours != null) {
            pickupDateStart = pickupDay.withMillisOfDay(pickupHours.fromMillisOfDay()).seconds
            pickupDateEnd = pickupDay.withMillisOfDay(pickupHours.tillMillisOfDay()).seconds
        } else {
            pickupDateStart = null
            pickupDateEnd = null
        }

        // Joda's plusMonths clamps to the month's last day, so Jan 31 gives an end of Feb 28 or
        // 29.
        val startDate = LocalDate.now()
        val endDate = startDate.plusMonths(1)

        disposable += ApiRepository.getDeliveryHours(serviceId, vendorId,
            startDate, endDate, pickupDateStart, pickupDateEnd, isExpressDelivery)
            .attachInProgressIndicator(this::progressBarVisible)
            .subscribe({
                // Reads the field once so both label fallbacks use the same cached schedule.
                val pickupSchedule = pickupSchedule
                // Missing labels fall back to the pickup schedule's pickup labels
                val copy = it.copy(
                    pickupLabels = it.pickupLabels ?: pickupSchedule?.pickupLabels,
                    deliveryLabels = it.deliveryLabels ?: pickupSchedule?.pickupLabels
                )
                // Taken from the raw response; copy only replaces the labels, so the value is the
                // same.
                val minDeliveryDateConsideringWorkingHours = it.minDeliveryDateConsideringWorkingHours
                interactor?.showDeliveryFragment(copy, minDeliveryDateConsideringWorkingHours)
            }, {
                interactor?.showError(it)
            })
    }

    fun getPickupSchedule() {
        val startDate = LocalDate.now()
        val endDate = startDate.plusMonths(1)

        disposable += ApiRepository.getPickupHours(serviceId, vendorId, startDate, endDate)
            .attachInProgressIndicator(this::progressBarVisible)
            .subscribe({
                // Cached before showing so a following getDeliverySchedule can fall back to its
                // labels.
                pickupSchedule = it
                interactor?.showPickupFragment(it)
            }, {
                interactor?.showError(it)
            })
    }

    /**
     * Must run before any other call; a non-null preloadedSchedule skips the network request for
     * the first step.
     */
    fun init(
        interactor: PickupDeliveryActivityVmInteractor?, vendorId: Long, serviceId: Long, type: Vendor.DateTypeSelection,
        isExpressDelivery: Boolean, preloadedSchedule: Schedule?
    ) {
        this.interactor = interactor
        this.serviceId = serviceId
        this.vendorId = vendorId
        this.type = type
        this.isExpressDelivery = isExpressDelivery

        when (type) {
            Vendor.DateTypeSelection.VENDOR_PICKUP_DELIVERY -> {
                // Assigned even when null, so the label fallback reflects only this init.
                pickupSchedule = preloadedSchedule
                if (preloadedSchedule == null) {
                    getPickupSchedule()
                } else {
                    interactor?.showPickupFragment(preloadedSchedule)
                }
            }
            // Delivery-only mode has no pickup slot, so the request is not bounded by one.
            Vendor.DateTypeSelection.VENDOR_DELIVERY -> {
                if (preloadedSchedule == null) {
                    getDeliverySchedule(null, null)
                } else {
                    val minDeliveryDateConsideringWorkingHours = preloadedSchedule.minDeliveryDateConsideringWorkingHours
                    interactor?.showDeliveryFragment(preloadedSchedule, minDeliveryDateConsideringWorkingHours)
                }
            }
            else -> {
            }
        }
    }

    /**
     * PICKUP advances to the delivery step; DELIVERY ends the flow, so pickup must be chosen first
     * when both are used.
     */
    fun notifyDayTimeSelected(mode: PickupDeliveryMode, day: DateTime, hours: WorkingHours, schedule: Schedule) {
        when (mode) {
            PickupDeliveryMode.PICKUP -> {
                pickupDate = day
                pickupHours = hours
                getDeliverySchedule(day, hours)
            }
            PickupDeliveryMode.DELIVERY -> {
                deliveryDate = day
                deliveryHours = hours
                // In delivery-only mode pickupDate and pickupHours are still null here.
                val pickupDeliveryInfo = PickupDeliveryInfo.withDaysAndHours(pickupDate, pickupHours, day, hours, isExpressDelivery)
                    .setLabels(schedule)
                interactor?.finishWithResult(pickupDeliveryInfo)
            }
        }
    }

    /**
     * Computed on every read; null while no provider is bound.
     */
    val toolbarData: ToolbarData?
        get() = toolbarDataProvider?.provideToolbarData()

    fun onBackPressed() {
        interactor?.goBack()
    }

}
