/*
 * Turns one Job into the strings, colors and flags of a list row, given its tab and whether the
 * viewer is a vendor technician. Most values are lazy and branch on the tab, isUserBuild() and the
 * address country code. The status label joins getStatusLabelText and getStatusLabelColor, which
 * switch over job.status separately, so a status added to one belongs in the other too.
 */
package com.talvovan.app.screens.active_jobs

import com.talvovan.app.R
import com.talvovan.app.databinding.PriceFormatter
import com.talvovan.app.ext.coloredSpannable
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.localizedNumbers
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobStatus.*
import com.talvovan.app.model.getColorRes
import com.talvovan.app.model.hasUnpaidInvoices
import com.talvovan.app.model.isFollowUpInProgress
import com.talvovan.app.screens.active_jobs.JobItemState.*
import java.util.Locale

data class JobItem constructor(
    val job: Job,
    val jobItemState: JobItemState,
    val asVendorTechnician: Boolean
) {
    /**
     * Active and history rows show a colored status label, while scheduled rows put the job date,
     * in blackTransparent25, in the same slot.
     */
    val status by lazy {
        when (jobItemState) {
            ACTIVE_JOBS, HISTORY -> getStatusLabel(job)
            SCHEDULED_JOBS -> coloredSpannable(job.getDate(), getColor(R.color.blackTransparent25))
        }
    }

    /**
     * Evaluated eagerly, so building a JobItem from a Job whose id is null throws at once.
     */
    val jobId = job.id!!.toString()

    val totalOrDateLabel: String by lazy {
        when (jobItemState) {
            HISTORY -> R.string.jobItemDateHint.strRes()
            else -> R.string.jobItemInvoiceHint.strRes()
        }
    }

    val serviceIcon = job.service.iconId

    val name by lazy {
        when {
            // With isUserBuild() true the name falls through vendor short name, a non-empty
            // assignee company name, technician name, then the unassigned text; an empty vendor
            // name is not skipped.
            isUserBuild() -> job.vendorShort?.name
                ?: job.assignee?.companyName?.takeIf { it.isNotEmpty() }
                ?: job.assignee?.techName ?: R.string.jobDetailsTextUnassigned.strRes()
            asVendorTechnician -> {
                // Client names are hidden from vendor technicians once the job is finished
                when (jobItemState) {
                    ACTIVE_JOBS -> job.client.name
                    HISTORY -> R.string.jobItemClientNameHidden.strRes()
                    // On the scheduled tab the name is hidden only for DONE and TECHNICIAN_DONE
                    // jobs; any other status shows the client name.
                    SCHEDULED_JOBS -> when (job.status) {
                        DONE, TECHNICIAN_DONE -> R.string.jobItemClientNameHidden.strRes()
                        else -> job.client.name
                    }
                }
            }
            else -> job.client.name
        }
    }

    val serviceName = job.service.name

    val locationLabel1 by lazy {
        // Kuwaiti (KW) addresses use the area as the first location line, empty when the area is
        // missing; all others use the city.
        when (job.address.country.code) {
            "KW" -> R.string.jobItemAreaHint.strRes()
            else -> R.string.jobItemCityHint.strRes()
        }
    }

    val locationText1 by lazy {
        when (job.address.country.code) {
            "KW" -> job.address.area?.name ?: ""
            else -> job.address.city.name
        }
    }

    val locationLabel2 by lazy {
        when (job.address.country.code) {
            "AE" -> R.string.jobItemAreaHint.strRes()
            "SA" -> R.string.jobItemNeighborhoodHint.strRes()
            else -> ""
        }
    }

    val locationText2 by lazy {
        // Shown only when isUserBuild() is true: area for AE, neighborhood for SA, otherwise
        // empty; locationLabel2 has no such gate.
        when {
            isUserBuild() -> when (job.address.country.code) {
                "AE" -> job.address.area?.name
                "SA" -> job.address.neighborhood?.name
                else -> null
            } ?: ""
            else -> ""
        }
    }

    /**
     * Reading the lazy text here forces it during construction; an empty text, such as a KW job
     * without an area, hides the row.
     */
    val isLocation1Visible = locationText1.isNotEmpty()

    val isLocation2Visible = locationText2.isNotEmpty()

    val companyName = job.assignee?.companyName

    fun getUserLabel() =
        R.string.jobItemUserHint.strRes()

    val priceOrDateValue by lazy {
        // History rows show the scheduled date and every other tab the formatted price;
        // totalOrDateLabel captions whichever appears.
        when (jobItemState) {
            HISTORY -> job.getDate()
            else -> PriceFormatter.formatPrice(job.price)
        }
    }

    val rating by lazy {
        when {
            // A missing rating counts as 0 stars; which side's stars are shown follows
            // isUserBuild().
            isUserBuild() -> job.starsForClient ?: 0
            else -> job.starsForTechnician ?: 0
        }
    }

    val isRatingVisible by lazy {
        jobItemState == HISTORY
    }

    private fun Job.getDate(): String {
        val date = this.scheduledTimeCombined.toString("MMM d, YYYY", Locale.getDefault())
        return date.localizedNumbers
    }

    private fun getStatusLabel(job: Job): CharSequence {
        return coloredSpannable(getStatusLabelText(job), getStatusLabelColor(job))
    }

    private fun getStatusLabelText(job: Job): String {
        return when (job.status) {
            IN_PROGRESS -> R.string.jobStatusInProgress.strRes()
            EXPIRED -> R.string.jobStatusExpired.strRes()
            // A rejected job with no assignee reads as rejected; once assigned it reads as not
            // accepted.
            REJECTED -> when (job.assignee) {
                null -> R.string.jobStatusRejected.strRes()
                else -> R.string.jobStatusNotAccepted.strRes()
            }
            DONE -> when {
                job.isFollowUpInProgress() && isUserBuild() -> R.string.followUpStatusCompleteShortTitle.strRes()
                else -> R.string.jobStatusComplete.strRes()
            }
            INVOICE_ISSUED_TECHNICIAN, INVOICE_ISSUED_ADDITIONAL,
            NEW -> R.string.jobStatusInvoiceIssuedTitle.strRes()
            AVAILABLE -> R.string.jobStatusAvailable.strRes()
            ASSIGNED -> R.string.jobStatusTechnicianAssignedTitle.strRes()
            TECHNICIAN_ON_ROUTE -> R.string.jobStatusOnRoute.strRes()
            TECHNICIAN_ON_SITE -> R.string.jobStatusTechnicianOnSiteTitle.strRes()
            TECHNICIAN_DONE -> when {
                isUserBuild() -> R.string.jobStatusRateTechnicianTitle.strRes()
                else -> R.string.jobStatusComplete.strRes()
            }
            CANCELED -> R.string.jobStatusCanceled.strRes()
            VENDOR_FLOW -> when {
                // With isUserBuild() true and unpaid invoices, vendor-flow jobs read as invoice
                // issued; otherwise the job's custom status title, or empty when absent.
                isUserBuild() && job.hasUnpaidInvoices() -> R.string.jobStatusInvoiceIssuedTitle.strRes()
                else -> job.customStatus?.title ?: ""
            }
            else -> job.customStatus?.title ?: ""
        }
    }

    private fun getStatusLabelColor(job: Job): Int {
        val followUpInProgress = job.isFollowUpInProgress()
        // Branches are checked in order. DONE is orange unless a follow-up is in progress and
        // isUserBuild() is true, which makes it green; DONE with a follow-up but isUserBuild()
        // false stays orange. TECHNICIAN_DONE is green only during a follow-up, else colorAccent.
        return when {
            (job.status == IN_PROGRESS)
                    || (job.status == DONE && (!followUpInProgress || !isUserBuild()))
                    || job.status == EXPIRED || job.status == REJECTED -> {
                getColor(R.color.jobStatusOrange)
            }
            job.status == INVOICE_ISSUED_TECHNICIAN
                    || job.status == INVOICE_ISSUED_ADDITIONAL || job.status == NEW
                    || (job.status == DONE && (followUpInProgress && isUserBuild()))
                    || (job.status == TECHNICIAN_DONE && followUpInProgress) -> {
                getColor(R.color.jobStatusGreen)
            }
            job.status == VENDOR_FLOW -> {
                when {
                    isUserBuild() && job.hasUnpaidInvoices() -> {
                        getColor(R.color.jobStatusGreen)
                    }
                    else -> {
                        // Uses the custom status color when present, falling back to colorAccent.
                        job.customStatus?.titleColor?.getColorRes()
                            ?: getColor(R.color.colorAccent)
                    }
                }
            }
            else -> {
                getColor(R.color.colorAccent)
            }
        }
    }
}
