/*
 * Hosts a Tap payment screen that is launched for a result, either with a payment URL or with an
 * invoice id plus discounts and applied in-app credits. onCreate gives its view model this
 * activity as interactor, then passes whatever extras were supplied; absent ones arrive as null,
 * an empty list or Price.EMPTY. As interactor, it loads a given URL in the WebView, shows progress
 * until the first page finishes, and emits the first visited URL that carries the invoice result
 * marker. finishWithResult maps success to RESULT_OK or RESULT_CANCELED and closes the screen.
 */
package com.talvovan.app.screens.payment.tap

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityTapPaymentBinding
import com.talvovan.app.ext.startForResult
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Price
import com.talvovan.app.utils.ParcelableListOfStrings
import io.reactivex.Completable
import io.reactivex.Single

class TapPaymentActivity : BaseBoundVmActivity<ActivityTapPaymentBinding, TapPaymentViewModel>(
    R.layout.activity_tap_payment,
    TapPaymentViewModel::class
), TapPaymentVmInteractor {

    /**
     * Extra keys shared by the two starters and onCreate; renaming one side alone makes onCreate
     * read null.
     */
    companion object {
        private const val EXTRA_PAYMENT_URL = "paymentUrl"
        private const val EXTRA_INVOICE_ID = "invoiceId"
        private const val EXTRA_DISCOUNTS = "discounts"
        private const val EXTRA_IN_APP_CREDITS = "inAppCredits"

        fun startForResultWithPaymentUrl(
            activity: Activity,
            paymentUrl: String
        ): Completable =
            Completable.defer {
                // Inside defer, so the activity is launched on each subscription rather than when
                // the Completable is built.
                activity.startForResult<TapPaymentActivity>(
                    errorOnCancel = true,
                    flags = null,
                    extras = bundleOf(
                        EXTRA_PAYMENT_URL to paymentUrl
                    )
                )
            }

        fun startForResultWithInvoiceId(
            activity: Activity,
            invoiceId: String,
            discounts: List<String>,
            appliedInAppCredits: Price
        ): Completable =
            Completable.defer {
                activity.startForResult<TapPaymentActivity>(
                    errorOnCancel = true,
                    flags = null,
                    extras = bundleOf(
                        EXTRA_INVOICE_ID to invoiceId,
                        EXTRA_DISCOUNTS to ParcelableListOfStrings(discounts),
                        EXTRA_IN_APP_CREDITS to appliedInAppCredits
                    )
                )
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs before initiatePayment so the view model already holds this activity as its
        // interactor.
        vm.init(this)

        // Only one starter's keys are present: for a URL launch, invoiceId is null and the other
        // two fall back to defaults; for an invoice launch, paymentUrl is null.
        val invoiceId = intent.getStringExtra(EXTRA_INVOICE_ID)
        val paymentUrl = intent.getStringExtra(EXTRA_PAYMENT_URL)
        val discounts = intent.getParcelableExtra<ParcelableListOfStrings>(EXTRA_DISCOUNTS)?.list
            ?: emptyList()
        val inAppCredits =
            intent.getParcelableExtra<Price>(EXTRA_IN_APP_CREDITS) ?: Price.EMPTY

        vm.initiatePayment(
            paymentUrl = paymentUrl,
            paymentType = PaymentType.TAP,
            invoiceId = invoiceId,
            discounts = discounts,
            appliedInAppCredits = inAppCredits
        )
    }

    override fun finishWithResult(success: Boolean) {
        if (success)
            setResult(RESULT_OK)
        else
            setResult(RESULT_CANCELED)
        finish()
    }

    // nosemgrep: kotlin.lang.security.audit.webview.enabled-webviewclient
    @SuppressLint("SetJavaScriptEnabled")
    override fun providePaymentResultUrl(paymentUrl: String): Single<String> =
        Single.create<String> { subscriber ->
            val webViewClient = object : WebViewClient() {
                // These flags make the progress bar show on the first page start and hide on the
                // first page finish only, so later redirects leave it alone.
                var hasStarted = false
                var hasFinished = false
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    if (!hasStarted) {
                        vm.showProgressBar.set(true)
                        hasStarted = true
                    }

                    // This is a substring match, so the marker may carry query parameters and the
                    // full URL is emitted; later matches are dropped because a Single emits once.
                    if (url?.contains("myhomeclientapp://action/invoice_payment_result") == true)
                        subscriber.onSuccess(url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (!hasFinished) {
                        vm.showProgressBar.set(false)
                        hasFinished = true
                    }
                }
            }

            subscriber.setCancellable {
                // Nothing to release when the subscriber is disposed
            }

            // The client and JavaScript are set before loadUrl so the first page load is observed
            // and runs with scripts; WebView calls here need subscription on the main thread.
            binding.webView.webViewClient = webViewClient
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(paymentUrl)
        }
}
