/*
 * Builds one item per listed country code, each displayed by its phone code through toString.
 */
package com.talvovan.app.utils

class PhoneCode {
    class Item(
        val countryCode: String,
        val phoneCode: String,
    ) {
        override fun toString(): String {
            return phoneCode
        }
    }

    fun makeItems() = listOf(
        "",
        "",
        "",
    ).map { Item(it, CountryUtils.phoneCodeForCountry(it)) }
}
