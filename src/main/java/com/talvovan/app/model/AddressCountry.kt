/*
 * Parcelable country with an id, a name and a code, and EMPTY holds EMPTY_ID with a blank name and
 * code.
 */
package com.talvovan.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressCountry(

    val id: Long,
    val name: String,
    val code: String

) : Parcelable {

    companion object {
        /**
         * Address.EMPTY uses this as its country.
         */
        val EMPTY = AddressCountry(
            id = EMPTY_ID,
            name = "",
            code = ""
        )
        const val EMPTY_ID = -1L
    }
}
