/*
 * Callbacks the job details view model uses to reach its host for errors, dialogs, navigation,
 * payments, scheduling and toasts. Methods that return Maybe or Completable let the view model
 * chain further work on what the user does, while confirmGoBack and doWithContext hand control
 * back through lambdas instead.
 */
package com.talvovan.app.screens.job_details

import android.content.Context
import android.location.Location

import com.talvovan.app.model.Client
import com.talvovan.app.model.Fee
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Job
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.PickupDeliveryInfo
import com.talvovan.app.model.Service
import com.talvovan.app.model.Vendor
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.screens.dialogs.DialogButtonItem
import com.talvovan.app.screens.schedule.JobScheduleData

import io.reactivex.Completable
import io.reactivex.Maybe

interface JobDetailsViewModelInteractor {

    fun showError(throwable: Throwable)
    /**
     * fee defaults to null and isPaymentRequired to true, so callers may pass only job and
     * invoice.
     */
    fun openInvoice(job: Job, fee: Fee? = null, invoice: Invoice, isPaymentRequired: Boolean = true)
    fun finish(success: Boolean)
    fun showLocationMap(location: Location)
    /**
     * Runs action with a Context; the Function1<Context, Unit> classes in this package, such as
     * the analytics loggers, match this parameter type.
     */
    fun doWithContext(action: (Context) -> Unit)
    fun showPaymentFailureDialog(message: String?)
    fun showJobPostedDialog(job: Job)
    fun callToTech(phoneNumber: String)
    fun rateUser(client: Client, job: Job)
    fun confirmGoBack(callback: (Boolean) -> Unit)
    fun showJobTimeUnavailableMessage(message: String? = null)
    fun scrollLayoutToBottom()
    fun hideDiscountKeyboard()
    fun openCashInvoicesScreen(job: Job, fees: List<Fee>): Maybe<Any>
    fun showJobAlreadyTakenAlert()
    fun showFeeAddedDialog(job: Job)
    fun showQuestionnaire(title: String, description: String, buttons: List<DialogButtonItem>): Maybe<DialogButtonItem>
    fun scheduleTime(service: Service, schedule: Schedule): Maybe<JobScheduleData>
    fun schedulePickupDelivery(serviceId: Long,
                               vendorId: Long,
                               type: Vendor.DateTypeSelection,
                               schedule: Schedule,
                               expressDelivery: Boolean): Maybe<PickupDeliveryInfo>
    fun pay(type: PaymentType, paymentUrl: String, invoiceId: Long): Completable
    fun showToast(text: String)
    fun notifyScheduleUpdated(schedule: Schedule)
    /**
     * Emits the fee entered on the fee screen; completes empty when it is cancelled.
     */
    fun addAdditionalFee(job: Job): Maybe<Fee>

    /**
     * JobDetailsViewModelReportJobStatusAssigned2 calls this with the view model's current job and
     * returns its Maybe into the chain.
     */
    fun startAcceptJobDialog(job: Job): Maybe<Any>
    fun startDateChangedDialog(job: Job): Maybe<Boolean>
    fun startCanceledDialog(job: Job): Maybe<Any>

    /**
     * Nullable, so readers must handle the case where no schedule is available.
     */
    val schedule: Schedule?
}
