/*
 * Request body with pickup and delivery info plus a mutable scheduledDate starting at 0.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.PickupDeliveryInfo

data class RemoteJobPatchPickupDelivery(
    val pickupDeliveryDate: PickupDeliveryInfo
) {
    var scheduledDate: Long = 0L
}
