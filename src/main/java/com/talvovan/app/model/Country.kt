/*
 * Parcelable country record whose flag icon is looked up from its code when read.
 */
package com.talvovan.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.talvovan.app.utils.CountryUtils

@Parcelize
data class Country(
    val id: Long,
    val name: String,
    val code: String,
    val currency: Price.Currency,
    val cities: List<City> = emptyList()
) : Parcelable {

    /**
     * Recomputed from code on every read and not written to the parcel, since Parcelize stores
     * only constructor properties.
     */
    val flagIconId: Int
        get() = CountryUtils.flagResForCountry(code)
}
