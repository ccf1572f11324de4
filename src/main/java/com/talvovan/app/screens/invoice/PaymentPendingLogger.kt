/*
 * Records a pending payment with the Amplitude and Braze analytics helpers, using the view model's
 * job and the payment method's name.
 */
package com.talvovan.app.screens.invoice

import android.content.Context

import com.talvovan.app.model.PaymentType
import com.talvovan.app.utils.analytics.Amplitude
import com.talvovan.app.utils.analytics.Braze

internal class PaymentPendingLogger(
    private val viewModel: InvoiceViewModel,
    private val paymentType: PaymentType
) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        Amplitude.logPaymentPending(viewModel.job, paymentType.methodName)
        // Braze is the one call that receives the Context passed to invoke; the Amplitude call
        // takes only the job and method name.
        Braze.logPaymentPending(context, viewModel.job, paymentType.methodName)
    }
}
