/*
 * Holds an offer, its optional discount code and a validity flag, and can be written to and read
 * from an Android Parcel through the generated Parcelable code.
 */
package com.talvovan.app.repositories.api.impl.network.models

import android.os.Parcelable
import com.talvovan.app.model.OfferValidation
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteOfferValidation2(
    val id: Long,
    val name: String,
    val imageUrl: String,
    val discountCode: String?,
    val data: RemoteOfferData,
    val isValid: Boolean
) : Parcelable {

    /**
     * Rebuilds a RemoteOffer from the same five fields so its conversion is reused, then pairs the
     * result with isValid.
     */
    fun toLocal(): OfferValidation = OfferValidation(
        RemoteOffer(
            id,
            name,
            imageUrl,
            discountCode,
            data
        ).toLocal(),
        isValid
    )

}
