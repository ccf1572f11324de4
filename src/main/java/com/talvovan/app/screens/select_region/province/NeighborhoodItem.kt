/*
 * Builds a list row from a Neighborhood: an enabled zone with a fee adds an asterisk to the name,
 * and a fee label appears only when prices are shown and the neighborhood is available.
 */
package com.talvovan.app.screens.select_region.province

import com.talvovan.app.R
import com.talvovan.app.databinding.PriceFormatter
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Neighborhood
import com.talvovan.app.model.Zone

data class NeighborhoodItem(
    val neighborhood: Neighborhood,
    val showZoneFeeMarker: Boolean,
    val showZoneFeePrice: Boolean
) : ProvinceItem {
    override val name: String
        get() =
            if (this.showZoneFeeMarker && this.neighborhood.zone?.fee != null && this.neighborhood.zone?.status == Zone.Status.ENABLED)
                this.neighborhood.name + "*" else this.neighborhood.name

    override val zoneFeeLabel: String
        get() =
            if (this.isZoneFee) strRes(
                R.string.provinceScreenZoneFeeLabel,
                PriceFormatter.formatPrice(this.neighborhood.zone!!.fee!!)
            ) else ""

    override val isOutside: Boolean
        get() = this.neighborhood.available == false

    override val isZoneFee: Boolean
        get() =
            if (
                this.showZoneFeePrice &&
                !this.isOutside &&
                this.neighborhood.zone?.fee != null &&
                this.neighborhood.zone?.status == Zone.Status.ENABLED
            ) true else false
}
