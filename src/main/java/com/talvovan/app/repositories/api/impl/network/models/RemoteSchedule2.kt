/*
 * Converts a network schedule payload into the app's Schedule model. toLocal maps each working day
 * to its local form, turns second-based timestamps into Joda DateTime values, and maps the pickup
 * and delivery label groups. Both label groups become the same Schedule.Labels type, so only the
 * Schedule field that holds them tells them apart.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.repositories.api.models.Schedule
import org.joda.time.DateTime

data class RemoteSchedule2(
    val isNowAvailable: Boolean = false,
    val days: List<RemoteWorkingDay2>? = null,
    val minDeliveryDate: Long? = null,
    val maxExpressDeliveryDate: Long? = null,
    val pickupLabels: PickupLabels? = null,
    val deliveryLabels: DeliveryLabels? = null
) {
    fun toLocal(): Schedule {
        return Schedule(
            isNowAvailable = isNowAvailable,
            days = days?.map { workingDay -> workingDay.toLocal() }?.sortedBy { it.day } ?: emptyList(),
            // Remote dates are in seconds; DateTime expects milliseconds
            minDeliveryDate = minDeliveryDate?.let { DateTime(it * 1000) },
            maxExpressDeliveryDate = maxExpressDeliveryDate?.let { DateTime(it * 1000) },
            pickupLabels = pickupLabels?.toLocal(),
            deliveryLabels = deliveryLabels?.toLocal()
        )
    }

    data class PickupLabels(
        val pickupDateScreenName: String,
        val pickupTimeScreenName: String,
        val pickupTimeScreenLabel: String,
        val jobDetailsScreenPickupLabel: String
    ) {
        fun toLocal(): Schedule.Labels {
            // Arguments are positional: date screen name, time screen name, time screen label,
            // then job details label. Schedule.Labels must keep this parameter order.
            return Schedule.Labels(pickupDateScreenName, pickupTimeScreenName, pickupTimeScreenLabel, jobDetailsScreenPickupLabel)
        }
    }

    data class DeliveryLabels(
        val deliveryDateScreenName: String,
        val deliveryTimeScreenName: String,
        val deliveryTimeScreenLabel: String,
        val jobDetailsScreenDeliveryLabel: String
    ) {
        fun toLocal(): Schedule.Labels {
            // Uses the same positional order as the pickup mapping.
            return Schedule.Labels(deliveryDateScreenName, deliveryTimeScreenName, deliveryTimeScreenLabel, jobDetailsScreenDeliveryLabel)
        }
    }
}
