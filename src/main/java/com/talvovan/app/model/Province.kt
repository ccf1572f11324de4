package com.talvovan.app.model

import android.os.Parcelable

/**
 * sameProvince compares only area and neighborhood ids, never id.
 */
interface Province : Parcelable {
    val id: Long
    val name: String?
    val city: City?
    val zone: Zone?
    val cityId: Long
    val available: Boolean?

    fun fieldValue(): String
}
