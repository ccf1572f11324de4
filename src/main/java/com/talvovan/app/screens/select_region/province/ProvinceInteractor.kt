/*
 * Callbacks a host receives when the user goes back or picks an area or neighborhood.
 */
package com.talvovan.app.screens.select_region.province

import com.talvovan.app.model.Area
import com.talvovan.app.model.Neighborhood

interface ProvinceInteractor {

    fun onBackPressed()

    fun onAreaSelected(area: Area)

    fun onNeighborhoodSelected(neighborhood: Neighborhood)
}
