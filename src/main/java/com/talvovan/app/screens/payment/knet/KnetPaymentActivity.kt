/*
 * Hosts a web view that shows a KNET payment page, then finishes with a result for the screen that
 * started it. Callers launch it with an invoice id (plus discounts and applied in-app credits) or
 * with a ready payment URL. onCreate reads those extras and passes them to the view model's
 * initiatePayment. Through the interactor contract, providePaymentResultUrl loads the page and
 * emits the first URL with the app's result prefix. finishWithResult sets RESULT_OK or
 * RESULT_CANCELED and closes the screen.
 */
package com.talvovan.app.screens.payment.knet

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityKnetPaymentBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.startForResult
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Price
import com.talvovan.app.utils.ParcelableListOfStrings
import androidx.core.os.bundleOf
import io.reactivex.Completable
import io.reactivex.Single

class KnetPaymentActivity :
    BaseBoundVmActivity<ActivityKnetPaymentBinding, KnetPaymentViewModel>(
        layoutId = R.layout.activity_knet_payment,
        vmClass = KnetPaymentViewModel::class
    ),
    KnetPaymentVmInteractor{

    companion object {
        private const val EXTRA_INVOICE_ID = "invoiceId"
        private const val EXTRA_PAYMENT_URL = "paymentUrl"
        private const val EXTRA_DISCOUNTS = "discounts"
        private const val EXTRA_IN_APP_CREDITS = "inAppCredits"

        fun startForResultWithInvoiceId(
            activity: Activity,
            invoiceId: String,
            discounts: List<String>,
            appliedInAppCredits: Price
        ): Completable =
            Completable.defer {
                activity.startForResult<KnetPaymentActivity>(
                    errorOnCancel = true,
                    flags = null,
                    extras = bundleOf(
                        EXTRA_DISCOUNTS to ParcelableListOfStrings(discounts),
                        EXTRA_INVOICE_ID to invoiceId,
                        EXTRA_IN_APP_CREDITS to appliedInAppCredits
                    )
                )
            }

        fun startForResultWithPaymentUrl(
            activity: Activity,
            paymentUrl: String
        ): Completable =
            Completable.defer {
                activity.startForResult<KnetPaymentActivity>(
                    errorOnCancel = true,
                    flags = null,
                    extras = bundleOf(EXTRA_PAYMENT_URL to paymentUrl)
                )
            }
    }

    override fun finishWithResult(success: Boolean) {
        if (success) setResult(RESULT_OK) else setResult(RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interactor is set before the extras check, so the view model holds it even when
        // onCreate returns early.
        vm.init(interactor = this)
        // Carries on when a payment URL extra is present or ensureExtras accepts the invoice id
        // extra. Otherwise no payment is initiated.
        if (!intent.hasExtra(EXTRA_PAYMENT_URL) && !ensureExtras(EXTRA_INVOICE_ID)) return
        // With the shown starters only one route is set: a URL launch leaves the invoice id as an
        // empty string, and an invoice launch leaves paymentUrl null.
        val invoiceId = intent.getStringExtra(EXTRA_INVOICE_ID).orEmpty()
        val paymentUrl = intent.getStringExtra(EXTRA_PAYMENT_URL)
        // Discounts were wrapped in ParcelableListOfStrings at launch and are unwrapped here.
        // Missing extras fall back to an empty list and Price.EMPTY.
        val discounts = intent.getParcelableExtra<ParcelableListOfStrings?>(EXTRA_DISCOUNTS)?.list.orEmpty()
        val inAppCredits = intent.getParcelableExtra<Price>(EXTRA_IN_APP_CREDITS) ?: Price.EMPTY
        vm.initiatePayment(paymentUrl, PaymentType.KNET, invoiceId, discounts, inAppCredits)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun providePaymentResultUrl(paymentUrl: String): Single<String> {
        return Single.create {
            val webViewClient = object : WebViewClient() {
                // These flags limit the progress toggling to the first page start and the first
                // page finish, so later redirects do not turn the bar on again.
                var hasStarted = false
                var hasFinished = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (!hasFinished) {
                        vm.showProgressBar.set(false)
                        hasFinished = true
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    if (!hasStarted) {
                        vm.showProgressBar.set(true)
                        hasStarted = true
                    }
                    // The payment page redirects to the app's result URI when it is done
                    if (url?.startsWith("myhomeclientapp://action/invoice_payment_result") == true) {
                        // A Single delivers only its first onSuccess, so any later matching
                        // redirect is ignored.
                        it.onSuccess(url)
                    }
                }
            }
            it.setCancellable {  }
            // The client is attached before loadUrl so the first page's callbacks are seen.
            // Single.create runs this block only on subscription, so the page loads then.
            binding.webView.webViewClient = webViewClient
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(paymentUrl)
        }
    }
}
