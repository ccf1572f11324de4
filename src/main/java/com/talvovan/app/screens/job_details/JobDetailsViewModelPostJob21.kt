/*
 * Context action that records a pending payment for the view model's job in both Amplitude and
 * Braze, passing the payment type's method name to each.
 */
package com.talvovan.app.screens.job_details

import android.content.Context

import com.talvovan.app.model.PaymentType
import com.talvovan.app.utils.analytics.Amplitude
import com.talvovan.app.utils.analytics.Braze

import kotlin.jvm.internal.Lambda

private class JobDetailsViewModelPostJob21(
        private val viewModel: JobDetailsViewModel,
        private val paymentType: PaymentType,
) : Lambda<Unit>(1), Function1<Context, Unit> {
    /**
     * The job is read from the view model at call time, not captured.
     */
    override fun invoke(context: Context) {
        Amplitude.logPaymentPending(viewModel.job, paymentType.methodName)
        Braze.logPaymentPending(context, viewModel.job, paymentType.methodName)
    }
}
