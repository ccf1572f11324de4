/*
 * Holds vendor data as received from the network and turns it into the app's Vendor model through
 * toLocal. The nested rating, express-delivery and minimum-order types each convert themselves,
 * and the outer toLocal calls them. Integer codes become Vendor types through findById lookups.
 * Optional blocks stay null when they are absent, and logo and cover are handed over as
 * RemoteImage objects.
 */
package com.talvovan.app.repositories.api.impl.network.models

import com.talvovan.app.model.Vendor
import java.math.BigDecimal

data class RemoteVendor(
        val id: Long,
        val name: String,
        val description: String,
        val logo: RemoteImage?,
        val cover: RemoteImage?,
        val rating: RemoteVendorRating,
        val type: Int,
        val skipItemSelection: Boolean,
        val skipItemTitle: String?,
        val regularDelivery: RemotePrice?,
        val expressDelivery: RemoteExpressDelivery?,
        val dateTypeSelection: Int,
        val cashback: RemoteCashbackInfo?,
        val minOrder: RemoteMinOrder?,
        val nextStep: Int,
        val priceNote: String?,
        val priceNoteHidden: Boolean?,
) {
    data class RemoteVendorRating(
            val value: String,
            val numbers: Int,
    ) {
        fun toLocal(): Vendor.VendorRating =
                Vendor.VendorRating(
                        value,
                        numbers,
                )
    }

    data class RemoteExpressDelivery(
            val type: Int,
            val value: BigDecimal,
            val popupMessage: String,
    ) {
        /**
         * The integer type code is resolved through Vendor.ExpressDelivery.Type.findById, and the
         * BigDecimal value is passed on as is.
         */
        fun toLocal(): Vendor.ExpressDelivery =
                Vendor.ExpressDelivery(
                        Vendor.ExpressDelivery.Type.findById(type),
                        value,
                        popupMessage
                )
    }

    data class RemoteMinOrder(
            val price: RemotePrice,
            val message: String,
    ) {
        fun toLocal(): Vendor.MinOrder =
                Vendor.MinOrder(
                        price.toLocal(),
                        message
                )
    }




    /**
     * The required rating is always converted. The nullable regularDelivery, expressDelivery,
     * cashback and minOrder fields are converted only when present, through safe calls, and
     * otherwise become null. The type, dateTypeSelection and nextStep codes each go through their
     * own findById.
     */
    fun toLocal(): Vendor =
            Vendor(
                    id,
                    name,
                    description,
                    logo,
                    cover,
                    rating.toLocal(),
                    Vendor.Type.findById(type),
                    skipItemSelection,
                    skipItemTitle,
                    regularDelivery?.toLocal(),
                    expressDelivery?.toLocal(),
                    Vendor.DateTypeSelection.findById(dateTypeSelection),
                    cashback?.toLocal(),
                    minOrder?.toLocal(),
                    Vendor.NextStep.findById(nextStep),
                    priceNote,
                    priceNoteHidden,
            )
}
