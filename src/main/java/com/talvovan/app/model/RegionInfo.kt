/*
 * Groups a country, city and province; @Parcelize generates the Parcelable code.
 */
package com.talvovan.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionInfo(
    val country: Country,
    val city: City,
    val province: Province
) : Parcelable
