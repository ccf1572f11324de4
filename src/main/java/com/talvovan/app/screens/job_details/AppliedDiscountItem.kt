/*
 * Turns an applied discount into display values for a job's discount row. The label is the code,
 * or a mask in technician builds, followed by the string value. The amount color depends on the
 * build, and a description appears only when the discount amount is zero.
 */
package com.talvovan.app.screens.job_details

import com.talvovan.app.R
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.isTechnicianBuild
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.isZero
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.AppliedDiscount
import com.talvovan.app.model.Job

data class AppliedDiscountItem(
    val appliedDiscount: AppliedDiscount,
    val job: Job,
    val state: DiscountState
) {

    enum class DiscountState {
        ADDITIONAL_FEE_DISCOUNT,
        INITIAL_INVOICE_DISCOUNT
    }

    // Technician builds mask the discount code
    val discount: String
        get() = with(appliedDiscount.discount) {
            if (isTechnicianBuild()) {
                "******* ($stringValue)"
            } else {
                "$code ($stringValue)"
            }
        }
    val amountColor: Int
        get() = getColor(if (isUserBuild()) R.color.primaryControlColor else R.color.blackTransparent80)


    /**
     * The empty string returned for nonzero amounts is what makes isDescriptionVisible false.
     */
    val description: String
        get() = when {
            appliedDiscount.amount.value.isZero() -> strRes(R.string.descriptionDiscountCodeNotApplied)
            else -> ""
        }

    val isDescriptionVisible: Boolean
        get() = description.isNotEmpty()
}
