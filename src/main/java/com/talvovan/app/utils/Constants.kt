/*
 * Holds app-wide fixed values: device-type codes, default region identifiers and coordinates, and
 * formatting limits.
 */
package com.talvovan.app.utils

object Constants
{
    const val DEVICE_TYPE_ANDROID = 2
    const val DEVICE_TYPE_ANDROID_HUAWEI = 3

    const val CITY_UAE_ABU_DHABI_ID = 750L
    const val DEFAULT_COUNTRY_ID = 1L
    const val DEFAULT_CITY_ID = 3L
    const val REGION_KUWAIT = "Kuwait"
    const val COUNTRY_CODE_KUWAIT = "KW"
    const val COUNTRY_CODE_UNITED_ARAB_EMIRATES = "AE"
    const val COUNTRY_CODE_SAUDI_ARABIA = "SA"
    // Aliases the Kuwait code, in line with the default city code and coordinates.
    const val DEFAULT_COUNTRY_CODE = COUNTRY_CODE_KUWAIT
    const val DEFAULT_CITY_CODE = "KUWAIT"

    const val DEFAULT_REGION_LAT = 29.3759 // lat and lng for Kuwait
    const val DEFAULT_REGION_LNG = 47.9774

    const val DECIMAL_DIGITS_NUMBER = 3

    const val BITMAP_QUALITY = 78

    const val ISSUE_DESCRIPTION_LINES_NUMBER = 2

    // Evaluated on each read, yet it always yields DEVICE_TYPE_ANDROID.
    val deviceType: Int get() = DEVICE_TYPE_ANDROID
}
