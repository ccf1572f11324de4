/*
 * Describes a location with ids, and helpers that read area and neighborhood ids by casting to
 * Area or Neighborhood.
 */
package com.talvovan.app.model

import android.os.Parcelable

interface Province : Parcelable {
    val id: Long
    val name: String?
    val city: City?
    val zone: Zone?
    val cityId: Long
    val available: Boolean?

    fun fieldValue(): String
}

fun Province.area(): Area? = this as? Area
fun Province.areaId(): Long? = area()?.id

fun Province.neighborhood(): Neighborhood? = this as? Neighborhood
fun Province.neighborhoodId(): Long? = neighborhood()?.id

/**
 * Null never matches. Otherwise both the area ids and the neighborhood ids must be equal. Two
 * provinces of neither type both give null ids, so they count as the same.
 */
fun Province.sameProvince(province: Province?): Boolean {
    if (province == null) {
        return false
    }
    if (this.areaId() != province.areaId()) {
        return false
    }
    if (this.neighborhoodId() != province.neighborhoodId()) {
        return false
    }
    return true
}
