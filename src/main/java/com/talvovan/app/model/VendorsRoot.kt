package com.talvovan.app.model

/**
 * What vendors can be listed for: a service, a unit, or a vendor itself.
 */
interface VendorsRoot

val VendorsRoot.serviceId get(): Long? {
    return (this as? Service)?.id
}

val VendorsRoot.unitId get(): Long? {
    return (this as? ServiceUnit)?.id
}

/**
 * Both full and short vendors yield an id; other roots give null.
 */
val VendorsRoot.vendorId get(): Long? {
    return (this as? Vendor)?.id ?: (this as? VendorShort)?.id
}
