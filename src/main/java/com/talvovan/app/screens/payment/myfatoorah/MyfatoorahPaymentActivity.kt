/*
 * Runs a web payment flow in a WebView and reports to the caller whether it succeeded. Callers
 * start it through one of two companion builders, one passing a payment URL and one passing an
 * invoice ID with discounts and applied credits. onCreate registers the activity as the view
 * model's interactor, reads those extras with defaults and hands them to initiatePayment. As
 * interactor, the activity loads a URL and emits the result address once navigation reaches it,
 * and it closes with OK or CANCELED.
 */
package com.talvovan.app.screens.payment.myfatoorah

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityMyfatoorahPaymentBinding
import com.talvovan.app.ext.startForResult
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.Price
import com.talvovan.app.utils.ParcelableListOfStrings
import io.reactivex.Completable
import io.reactivex.Single

class MyfatoorahPaymentActivity : BaseBoundVmActivity<ActivityMyfatoorahPaymentBinding, MyfatoorahPaymentViewModel>(R.layout.activity_myfatoorah_payment, MyfatoorahPaymentViewModel::class),
        MyfatoorahPaymentVmInteractor {
    companion object {
        private const val EXTRA_PAYMENT_URL = "paymentUrl"
        private const val EXTRA_INVOICE_ID = "invoiceId"
        private const val EXTRA_DISCOUNTS = "discounts"
        private const val EXTRA_IN_APP_CREDITS = "inAppCredits"

        /**
         * Deferred, so the bundle is built and the activity launched only when the Completable is
         * subscribed, once per subscription. Only the URL extra is set, so invoiceId reads as null
         * in onCreate.
         */
        fun startForResultWithPaymentUrl(
                activity: Activity,
                paymentUrl: String
        ): Completable = Completable.defer {
            val paymentInfoBundle = bundleOf(EXTRA_PAYMENT_URL to paymentUrl)

            activity.startForResult<MyfatoorahPaymentActivity>(
                    errorOnCancel = true,
                    flags = null,
                    extras = paymentInfoBundle
            )
        }

        /**
         * Sets no payment URL, so paymentUrl reads as null in onCreate. The list is wrapped in
         * ParcelableListOfStrings so it can be stored as a single Parcelable extra.
         */
        fun startForResultWithInvoiceId(
                activity: Activity,
                invoiceId: String,
                discounts: List<String>,
                appliedInAppCredits: Price
        ): Completable = Completable.defer {
            val paymentInfoBundle = bundleOf(
                    EXTRA_DISCOUNTS to ParcelableListOfStrings(discounts),
                    EXTRA_INVOICE_ID to invoiceId,
                    EXTRA_IN_APP_CREDITS to appliedInAppCredits
            )

            activity.startForResult<MyfatoorahPaymentActivity>(
                    errorOnCancel = true,
                    flags = null,
                    extras = paymentInfoBundle
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm.init(this)

        val invoiceId = intent.getStringExtra(EXTRA_INVOICE_ID)
        val paymentUrl = intent.getStringExtra(EXTRA_PAYMENT_URL)
        // Missing extras fall back to an empty list and Price.EMPTY, so the view model never
        // receives null for these two values.
        val discounts = intent.getParcelableExtra<ParcelableListOfStrings>(EXTRA_DISCOUNTS)?.list ?: listOf()
        val inAppCredits = intent.getParcelableExtra<Price>(EXTRA_IN_APP_CREDITS) ?: Price.EMPTY

        vm.initiatePayment(paymentUrl, PaymentType.MYFATOORAH, invoiceId, discounts, inAppCredits)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun providePaymentResultUrl(paymentUrl: String): Single<String> = Single.create<String> {
        binding.webView.webViewClient = object : WebViewClient() {
            // These flags let only the first page start show the progress bar and only the first
            // page finish hide it, so later redirects inside the WebView do not toggle it.
            var hasStarted = false
            var hasFinished = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                if (!hasStarted) {
                    vm.showProgressBar.set(true)
                    hasStarted = true
                }

                // A substring match also catches the result address when parameters are appended
                // to it. A Single emits once, so any later matches are dropped, and if this
                // address never loads the Single never completes.
                if (url != null && url.contains("myhomeclientapp://action/invoice_payment_result")) {
                    it.onSuccess(url)
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                if (!hasFinished) {
                    vm.showProgressBar.set(false)
                    hasFinished = true
                }
            }
        }

        // Nothing to release when the subscription is disposed
        it.setCancellable { }

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.loadUrl(paymentUrl)
    }

    override fun finishWithResult(success: Boolean) {
        if (success) setResult(Activity.RESULT_OK)
        else setResult(Activity.RESULT_CANCELED)

        finish()
    }
}
