package com.talvovan.app.screens.job_status

import android.content.Context
import com.talvovan.app.model.Assignee
import com.talvovan.app.model.Fee
import com.talvovan.app.model.FollowUpHistoryStatus
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.Note
import com.talvovan.app.model.PickupDeliveryInfo
import com.talvovan.app.model.Service
import com.talvovan.app.model.Vendor
import com.talvovan.app.model.VendorShort
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.screens.schedule.JobScheduleData

import io.reactivex.Maybe

/**
 * Screen-side actions for the job status screen. Methods returning Maybe let the caller chain on
 * the outcome.
 */
interface JobStatusInteractor {
    fun scrollTo(position: Int)
    fun viewFollowUpStatuses(statuses: List<FollowUpHistoryStatus>)
    fun openInvoicesList(job: Job, fees: List<Fee>)
    fun scheduleTime(service: Service, schedule: Schedule): Maybe<JobScheduleData>

    fun showErrorSnackbar(throwable: Throwable)
    fun showFollowUpRequestedDialog(job: Job)
    fun startCanceledDialog(job: Job): Maybe<Boolean>
    fun showJobDetails(jobDetails: JobDetails)
    fun requestFollowUp(): Maybe<Note>
    fun payInvoice(job: Job, fee: Fee?, invoice: Invoice): Maybe<*>
    fun schedulePickupDelivery(serviceId: Long, vendorId: Long?, type: Vendor.DateTypeSelection, schedule: Schedule, expressDelivery: Boolean): Maybe<PickupDeliveryInfo>
    fun showcaseFollowUpIfNeeded()
    fun finish()
    fun rateUser(tech: Assignee, vendor: VendorShort?, job: Job, isTechnicianFavorite: Boolean)
    fun goBack()
    fun showJobExpiredPopup()
    fun showRefundRequestedPopup()
    /**
     * The outcome comes back through the result callback rather than as a return value. The
     * rejected-by-favourite-technician popup works the same way.
     */
    fun showFavTechUnavailablePopup(result: (Boolean) -> Unit)
    fun showJobRejectedByFavTechPopup(result: (Boolean) -> Unit)
    fun doWithContext(action: (Context) -> Unit)
}
