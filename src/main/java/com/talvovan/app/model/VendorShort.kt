/*
 * Compact, parcelable vendor model that also acts as a VendorsRoot, so vendors can be listed for
 * it. It converts to the full Vendor and builds itself from a Vendor or a TopVendor, copying the
 * shared fields. The coverUrl and logoUrl properties are null whenever the matching image is
 * absent.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.talvovan.app.repositories.api.impl.network.models.RemoteImage
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class VendorShort(
    val id: Long,
    val name: String,
    val description: String,
    val logo: RemoteImage?,
    val cover: RemoteImage?,
    val type: Vendor.Type,
    val priceNote: String?,
    val priceNoteHidden: Boolean?,
) : Parcelable, VendorsRoot {
    val coverUrl: String? get() = cover?.url

    val logoUrl: String? get() = logo?.url

    fun toVendor(): Vendor {
        // Fields that VendorShort does not hold keep their values from Vendor.EMPTY, so the result
        // is only a partial Vendor.
        return Vendor.EMPTY.copy(
            id = id,
            name = name,
            description = description,
            logo = logo,
            cover = cover,
            type = type,
            priceNote = priceNote,
            priceNoteHidden = priceNoteHidden
        )
    }

    companion object {
        /**
         * Here priceNoteHidden is false, while fromTopVendor leaves it null.
         */
        val EMPTY = VendorShort(0, "", "", null, null, Vendor.Type.VENDOR, null, false)

        /**
         * Both price fields are set to null instead of being copied from the TopVendor.
         */
        fun fromTopVendor(vendor: TopVendor) = VendorShort(
            id = vendor.id,
            name = vendor.name,
            description = vendor.description,
            logo = vendor.logo,
            cover = vendor.cover,
            type = vendor.type,
            priceNote = null,
            priceNoteHidden = null,
        )

        fun fromVendor(vendor: Vendor) = VendorShort(
            id = vendor.id,
            name = vendor.name,
            description = vendor.description,
            logo = vendor.logo,
            cover = vendor.cover,
            type = vendor.type,
            priceNote = vendor.priceNote,
            priceNoteHidden = vendor.priceNoteHidden,
        )
    }
}
