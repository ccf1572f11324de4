/*
 * Display text and fee flags shared by area and neighborhood rows.
 */
package com.talvovan.app.screens.select_region.province

interface ProvinceItem {

    val name: String
    val zoneFeeLabel: String
    val isOutside: Boolean
    val isZoneFee: Boolean
}
