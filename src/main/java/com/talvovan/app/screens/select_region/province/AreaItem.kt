/*
 * Adapts an Area into a list row: the getters combine the area's zone fee, zone status and
 * availability with the two constructor switches to build the displayed name, an optional fee
 * label and the outside and fee flags.
 */
package com.talvovan.app.screens.select_region.province

import com.talvovan.app.R
import com.talvovan.app.databinding.PriceFormatter
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Area
import com.talvovan.app.model.Zone

data class AreaItem(
    val area: Area,
    val showZoneFeeMarker: Boolean,
    val showZoneFeePrice: Boolean
) : ProvinceItem {
    override val name: String
        get() =
            if (this.showZoneFeeMarker && this.area.zone?.fee != null && this.area.zone?.status == Zone.Status.ENABLED)
                /**
                 * Unlike isZoneFee, the marker ignores availability, so an unavailable area in an
                 * enabled fee zone still gets the asterisk.
                 */
                this.area.name + "*" else this.area.name

    override val zoneFeeLabel: String
        get() =
            if (this.isZoneFee) strRes(
                R.string.provinceScreenZoneFeeLabel,
                PriceFormatter.formatPrice(this.area.zone!!.fee!!)
            ) else ""

    override val isOutside: Boolean
        get() = this.area.available == false

    override val isZoneFee: Boolean
        get() =
            if (
                this.showZoneFeePrice &&
                !this.isOutside &&
                this.area.zone?.fee != null &&
                this.area.zone?.status == Zone.Status.ENABLED
            ) true else false
}
