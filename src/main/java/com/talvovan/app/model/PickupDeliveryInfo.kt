/*
 * Holds a job's pickup and delivery time ranges, an express flag and optional screen labels, all
 * parcelable. The factory builds each range only when both day and hours are given, and setLabels
 * returns a changed copy.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.repositories.api.models.WorkingHours
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@SuppressLint("ParcelCreator")
@Parcelize
data class PickupDeliveryInfo(
    val pickup: TimestampRange?,
    val delivery: TimestampRange?,
    val expressDelivery: Boolean,
    val labels: Labels? = null
) : Parcelable {
    @Parcelize
    data class Labels(
        val jobDetailsScreenPickupLabel: String?,
        val jobDetailsScreenDeliveryLabel: String?
    ) : Parcelable

    /**
     * Either label stays null when the schedule has no matching label group, and the new Labels
     * always replaces any earlier ones.
     */
    fun setLabels(schedule: Schedule): PickupDeliveryInfo {
        return copy(
            labels = Labels(
                jobDetailsScreenPickupLabel = schedule.pickupLabels?.jobScreenLabel,
                jobDetailsScreenDeliveryLabel = schedule.deliveryLabels?.jobScreenLabel
            )
        )
    }

    companion object {
        fun withDaysAndHours(
            pickupDay: DateTime?,
            pickupHours: WorkingHours?,
            deliveryDay: DateTime?,
            deliveryHours: WorkingHours?,
            expressDelivery: Boolean
        ): PickupDeliveryInfo {
            return PickupDeliveryInfo(
                if (pickupDay != null && pickupHours != null) {
                    TimestampRange.withDayAndHours(pickupDay, pickupHours)
                } else {
                    null
                },
                if (deliveryDay != null && deliveryHours != null) {
                    TimestampRange.withDayAndHours(deliveryDay, deliveryHours)
                } else {
                    null
                },
                expressDelivery
            )
        }
    }
}
