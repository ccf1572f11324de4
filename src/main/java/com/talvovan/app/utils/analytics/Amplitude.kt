/*
 * Turns each product analytics event into an event name plus key/value properties and hands it to
 * logEvent, which only writes a debug line through Timber. The object holds no state, so no call
 * order is needed. The Context, Schedule and other parameters that are not turned into properties
 * have no effect on what is logged.
 */
package com.talvovan.app.utils.analytics

import android.app.Application
import android.content.Context
import com.talvovan.app.model.Assignee
import com.talvovan.app.model.Job
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.model.User
import com.talvovan.app.model.Vendor
import com.talvovan.app.repositories.api.models.Schedule
import timber.log.Timber

/**
 * Product analytics events. The Amplitude SDK is not part of this build, so the events are only
 * written to the log.
 */
object Amplitude {

    /**
     * Only writes one debug line. No other method reads anything it sets, so events logged before
     * init are written the same way.
     */
    fun init(app: Application) {
        Timber.d("Amplitude events are logged locally")
    }

    fun initiatesOrderPayment(context: Context, job: Job, paymentType: String) =
        logEvent("initiates_order_payment", "job_id" to job.id, "payment_type" to paymentType)

    fun logChecksStatus() = logEvent("checks_status")

    fun logCompletesRegistration(user: User) = logEvent("completes_registration", "user_id" to user.id)

    fun logFavoriteTechAdded(assignee: Assignee) = logEvent("favorite_tech_added", "technician_id" to assignee.id)

    fun logOpensPaymentScreen(paymentType: String) = logEvent("opens_payment_screen", "payment_type" to paymentType)

    /**
     * With a null vendor the pair is still added, so the log shows "vendor_id=null" rather than
     * leaving the key out.
     */
    fun logOrderPending(job: Job, vendor: Vendor?) =
        logEvent("order_pending", "job_id" to job.id, "vendor_id" to vendor?.id)

    fun logPaymentPending(job: Job, paymentName: String) =
        logEvent("payment_pending", "job_id" to job.id, "payment_type" to paymentName)

    fun logPaysInvoice(paymentType: String) = logEvent("pays_invoice", "payment_type" to paymentType)

    fun logRatesOrder(job: Job, rate: Int) = logEvent("rates_order", "job_id" to job.id, "rate" to rate)

    fun logRefersFriend() = logEvent("refers_friend")

    fun logRequestsPassword(deliveryMethod: String) = logEvent("requests_password", "delivery_method" to deliveryMethod)

    fun logSelectsUnit(unit: ServiceUnit) = logEvent("selects_unit", "unit_id" to unit.id)

    fun logSubmitsOrder(job: Job, paymentType: String) =
        logEvent("submits_order", "job_id" to job.id, "payment_type" to paymentType)

    fun logUsesDiscountCode(codes: String) = logEvent("uses_discount_code", "codes" to codes)

    fun logUsesInappCredit() = logEvent("uses_inapp_credit")

    fun logViewsSchedule(schedule: Schedule) = logEvent("views_schedule")

    /**
     * Logs the same "submits_order" event name as logSubmitsOrder, but with only job_id and no
     * payment_type property.
     */
    fun submitsOrder(context: Context, job: Job) = logEvent("submits_order", "job_id" to job.id)

    /**
     * Properties become a map in argument order, and a repeated key keeps its last value. For
     * example, logRatesOrder for a job whose id is 5 with rate 4 logs "event rates_order
     * {job_id=5, rate=4}".
     */
    private fun logEvent(name: String, vararg properties: Pair<String, Any?>) {
        Timber.d("event $name ${properties.toMap()}")
    }
}
