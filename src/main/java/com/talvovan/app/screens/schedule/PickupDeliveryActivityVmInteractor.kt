/*
 * Commands the view model sends to its screen: navigation, messages, errors, showing the pickup or
 * delivery step, and returning chosen slots.
 */
package com.talvovan.app.screens.schedule

import com.talvovan.app.model.PickupDeliveryInfo
import com.talvovan.app.repositories.api.models.Schedule
import org.joda.time.DateTime

interface PickupDeliveryActivityVmInteractor {

    fun goBack()

    fun showMessage(message: String)

    fun showError(throwable: Throwable)

    fun finishWithResult(pickupDeliveryInfo: PickupDeliveryInfo)

    fun showPickupFragment(schedule: Schedule)

    fun showDeliveryFragment(schedule: Schedule, preselectedDay: DateTime?)
}
