/*
 * Callbacks through which province selection reports a chosen area or neighborhood, or an error.
 */
package com.talvovan.app.screens.select_region.province

import com.talvovan.app.model.Area
import com.talvovan.app.model.Neighborhood

interface ProvinceVmInteractor {
    fun onAreaSelected(area: Area)
    fun onNeighborhoodSelected(neighborhood: Neighborhood)
    fun showError(throwable: Throwable)
}
