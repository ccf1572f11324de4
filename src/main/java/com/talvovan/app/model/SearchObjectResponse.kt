/*
 * Carries whichever searched object came back; every field defaults to null, and only vendor is
 * reassignable.
 */
package com.talvovan.app.model

data class SearchObjectResponse(
    val service: Service? = null,
    var vendor: Vendor? = null,
    val vendorShort: VendorShort? = null,
    val unit: ServiceUnit? = null,
    val issue: Issue? = null
)
