/*
 * Holds a trimmed copy of a Vendor's fields, built through fromVendor. It derives a scaled rating
 * and a has-rating flag once, at construction, from the rating's string value.
 */
package com.talvovan.app.model

import com.talvovan.app.repositories.api.impl.network.models.RemoteImage

data class TopVendor(
	val id: Long,
	val name: String,
	val description: String,
	val logo: RemoteImage?,
	val cover: RemoteImage?,
	val type: Vendor.Type,
	val cashbackInfo: CashbackInfo?,
	val rating: Vendor.VendorRating
) {
	// Rating scaled from a five-point value to the 0..1 range
	val ratingValue: Float = rating.value.toDoubleOrNull()?.let { it.toFloat() / 5.0f } ?: 0f
	/**
	 * An unparseable or zero rating string yields false; for example, "4.50" gives true and a
	 * ratingValue of 0.9.
	 */
	val hasRating: Boolean = rating.value.toDoubleOrNull()?.let { it.toFloat() > 0.0f } ?: false

	val coverImageUrl get() = cover?.url
	val logoImageUrl get() = logo?.url

	companion object {
		fun fromVendor(vendor: Vendor) =
			TopVendor(
				id = vendor.id,
				name = vendor.name,
				description = vendor.description,
				logo = vendor.logo,
				cover = vendor.cover,
				type = vendor.type,
				rating = vendor.rating,
				cashbackInfo = vendor.cashbackInfo
			)
		
		val EMPTY = TopVendor(0, "", "", null, null, Vendor.Type.VENDOR, null, Vendor.VendorRating("0.00", 0))
	}
}
