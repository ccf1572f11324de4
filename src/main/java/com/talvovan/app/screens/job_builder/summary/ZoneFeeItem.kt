/*
 * Holds a zone fee's price with the name of its area.
 */
package com.talvovan.app.screens.job_builder.summary

import com.talvovan.app.model.Price

class ZoneFeeItem(
    val price: Price,
    val areaName: String,
)
