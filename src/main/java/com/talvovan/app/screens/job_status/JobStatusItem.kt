/*
 * Builds one row of the job status timeline from a JobStatus. The title and subtitle strings are
 * resolved once, at construction, from the status. The indicator flags combine this row's active
 * state with its neighbours' states. Callers pass whether the previous and next rows are active
 * and where the row sits; position defaults to MIDDLE, so isFirstItem and isLastItem stay false
 * unless FIRST or LAST is passed.
 */
package com.talvovan.app.screens.job_status

import com.talvovan.app.R
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.JobStatus

data class JobStatusItem(
        val status: JobStatus,
        override val isActive: Boolean,
        val isPrevItemActive: Boolean,
        val isNextItemActive: Boolean,
        private val position: IJobStatusItem.Position = IJobStatusItem.Position.MIDDLE
) : IJobStatusItem {

    override val title: String
    override val subtitle: String

    init {
        // NEW shares the invoice-issued title with both INVOICE_ISSUED statuses, and
        // TECHNICIAN_DONE shares DONE's title. A status not listed here gets an empty title rather
        // than an error.
        title = when (status) {
            JobStatus.NEW -> strRes(R.string.jobStatusInvoiceIssuedTitle)
            JobStatus.AVAILABLE -> strRes(R.string.jobStatusJobSubmittedTitle)
            JobStatus.ASSIGNED -> strRes(R.string.jobStatusTechnicianAssignedTitle)
            JobStatus.TECHNICIAN_ON_ROUTE -> strRes(R.string.jobStatusTechnicianOnRouteTitle)
            JobStatus.TECHNICIAN_ON_SITE -> strRes(R.string.jobStatusTechnicianOnSiteTitle)
            JobStatus.INVOICE_ISSUED_TECHNICIAN -> strRes(R.string.jobStatusInvoiceIssuedTitle)
            JobStatus.IN_PROGRESS -> strRes(R.string.jobStatusJobInProgressTitle)
            JobStatus.INVOICE_ISSUED_ADDITIONAL -> strRes(R.string.jobStatusInvoiceIssuedTitle)
            JobStatus.TECHNICIAN_DONE -> strRes(R.string.jobStatusJobCompleteTitle)
            JobStatus.DONE -> strRes(R.string.jobStatusJobCompleteTitle)
            else -> ""
        }

        // The subtitle mapping follows the same pairings as the title, with the same empty-string
        // fallback.
        subtitle = when (status) {
            JobStatus.NEW -> strRes(R.string.jobStatusInvoiceIssuedSubtitle)
            JobStatus.AVAILABLE -> strRes(R.string.jobStatusJobSubmittedSubtitle)
            JobStatus.ASSIGNED -> strRes(R.string.jobStatusTechnicianAssignedSubtitle)
            JobStatus.TECHNICIAN_ON_ROUTE -> strRes(R.string.jobStatusTechnicianOnRouteSubtitle)
            JobStatus.TECHNICIAN_ON_SITE -> strRes(R.string.jobStatusTechnicianOnSiteSubtitle)
            JobStatus.INVOICE_ISSUED_TECHNICIAN -> strRes(R.string.jobStatusInvoiceIssuedSubtitle)
            JobStatus.IN_PROGRESS -> strRes(R.string.jobStatusJobInProgressSubtitle)
            JobStatus.INVOICE_ISSUED_ADDITIONAL -> strRes(R.string.jobStatusInvoiceIssuedSubtitle)
            JobStatus.TECHNICIAN_DONE -> strRes(R.string.jobStatusJobCompleteSubtitle)
            JobStatus.DONE -> strRes(R.string.jobStatusJobCompleteSubtitle)
            else -> ""
        }
    }


    /**
     * A connector is shown only when this row and its neighbour are both active. For example, an
     * active row whose previous row is inactive and whose next row is active shows the next
     * indicator but not the previous one.
     */
    override val showNextItemActiveIndicator: Boolean
        get() = isNextItemActive && isActive

    override val showPrevItemActiveIndicator: Boolean
        get() = isPrevItemActive && isActive

    override val isFirstItem: Boolean
        get() = position == IJobStatusItem.Position.FIRST

    override val isLastItem: Boolean
        get() = position == IJobStatusItem.Position.LAST
}
