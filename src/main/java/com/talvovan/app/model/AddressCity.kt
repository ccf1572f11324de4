/*
 * Pairs a city id with its name for parceling, and EMPTY is a placeholder whose id is EMPTY_ID.
 */
package com.talvovan.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressCity(

    val id: Long,
    val name: String

) : Parcelable {

    companion object {
        val EMPTY = AddressCity(
            id = EMPTY_ID,
            name = ""
        )
        const val EMPTY_ID = -1L
    }
}
