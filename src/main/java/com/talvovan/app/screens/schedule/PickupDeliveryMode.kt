package com.talvovan.app.screens.schedule

/**
 * Whether a pickup/delivery screen picks the pickup or the delivery slot.
 */
enum class PickupDeliveryMode {
    PICKUP,
    DELIVERY
}
