/*
 * Runs an online payment in a WebView, for either one invoice or a list of invoices tied to a job,
 * and closes with a result code for the caller. Callers launch it through the companion functions,
 * which put the payment URL and identifiers into the intent extras. onCreate hands these
 * identifiers and this activity, as the interactor, to the view model, then starts the payment
 * with the URL. The interactor overrides below either finish the screen, show an error, or drive
 * the WebView until the page redirects to the result deep link.
 */
package com.talvovan.app.screens.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityOnlinePaymentBinding
import com.talvovan.app.ext.startForResult
import com.talvovan.app.utils.WebUtils
import io.reactivex.Completable
import io.reactivex.Single

class OnlinePaymentActivity :
    BaseBoundVmActivity<ActivityOnlinePaymentBinding, OnlinePaymentViewModel>(
        R.layout.activity_online_payment,
        OnlinePaymentViewModel::class
    ),
    OnlinePaymentVmInteractor {

    companion object {
        private const val EXTRA_PAYMENT_URL = "paymentUrl"
        private const val EXTRA_INVOICE_ID = "invoice_id"
        private const val EXTRA_INVOICE_IDS = "invoice_ids"
        private const val EXTRA_JOB_ID = "job_id"

        /**
         * Completable.defer means the activity is launched only when the Completable is
         * subscribed, and again on each new subscription.
         */
        fun startForResultWithPaymentUrl(
            activity: Activity,
            paymentUrl: String,
            invoiceId: Long
        ): Completable =
            Completable.defer {
                activity.startForResult<OnlinePaymentActivity>(
                    errorOnCancel = true,
                    flags = null,
                    extras = bundleOf(
                        EXTRA_PAYMENT_URL to paymentUrl,
                        EXTRA_INVOICE_ID to invoiceId
                    )
                )
            }

        /**
         * Multi-invoice variant: it stores the id list and job id instead of a single invoice id,
         * and onCreate tells the two apart by which extra is present.
         */
        fun startForResultWithPaymentUrl(
            activity: Activity,
            paymentUrl: String,
            jobId: Long,
            invoiceIds: List<Long>
        ): Completable =
            Completable.defer {
                activity.startForResult<OnlinePaymentActivity>(
                    errorOnCancel = true,
                    flags = null,
                    extras = bundleOf(
                        EXTRA_PAYMENT_URL to paymentUrl,
                        EXTRA_INVOICE_IDS to invoiceIds,
                        EXTRA_JOB_ID to jobId
                    )
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presence of EXTRA_INVOICE_ID selects the single-invoice path; otherwise the list and
        // job id extras are read, with 0 used if the job id is absent.
        if (intent.hasExtra(EXTRA_INVOICE_ID)) {
            val invoiceId = intent.getLongExtra(EXTRA_INVOICE_ID, 0)
            vm.init(this, invoiceId)
        } else {
            val invoiceIds = intent.extras?.get(EXTRA_INVOICE_IDS) as List<Long>
            val jobId = intent.getLongExtra(EXTRA_JOB_ID, 0)
            vm.init(this, invoiceIds, jobId)
        }

        val paymentUrl = intent.getStringExtra(EXTRA_PAYMENT_URL)
        // With a missing or blank URL the view model is still initialised, but no payment starts
        // and the screen stays open.
        if (paymentUrl.isNullOrBlank()) return

        vm.initiatePayment(paymentUrl = paymentUrl)
    }

    override fun getNameForAnalytics() = "online_payment"

    /**
     * super is not called, so back never closes the screen directly; it asks the view model to
     * cancel using the current page URL, and does nothing if no page has loaded yet.
     */
    override fun onBackPressed() {
        binding.webView.url?.let { vm.cancelPayment(paymentUrl = it) }
    }

    override fun onPaymentSuccess() = finishWithResult(success = true)

    override fun onPaymentCancelled() = finishWithResult(success = false)

    /**
     * After the toast, failure takes the same cancel path as the back button.
     */
    override fun onPaymentFailure(message: String) {
        showAlert(message)
        binding.webView.url?.let { vm.cancelPayment(paymentUrl = it) }
    }

    /**
     * The Single succeeds once with the full result deep-link URL; subscribing installs a new
     * client on the shared WebView, replacing any earlier one.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun providePaymentResultUrl(paymentUrl: String): Single<String> =
        Single.create<String> { emitter ->

            val webViewClient = object : WebViewClient() {

                // These flags pair the loader calls once per client, so the first page start
                // raises the loader and only the first finish lowers it, however many redirects
                // follow.
                var hasStarted: Boolean = false
                var hasFinished: Boolean = false

                private val extraHeaders: Map<String, String> =
                    mapOf("X-MH-Application" to WebUtils.applicationData)

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A matching request is reloaded with the extra headers, and true cancels the
                    // original navigation.
                    return if (shouldTransformRequest(request)) {
                        view?.loadUrl(request!!.url.toString(), extraHeaders)
                        true
                    } else {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }

                // API requests missing the app headers are reloaded with them attached
                private fun shouldTransformRequest(request: WebResourceRequest?): Boolean {
                    if (request == null || request.method != "") {
                        return false
                    }

                    if (request.url.toString()
                            .startsWith("https://api.payments.example/api/v11/").not()
                    ) {
                        return false
                    }

                    // True when the request has no headers or lacks any of the extra header keys.
                    return request.requestHeaders?.keys
                        ?.containsAll(extraHeaders.keys) != true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    if (hasStarted.not()) {
                        vm.incrementLoader()
                        hasStarted = true
                    }

                    // The payment page redirects to this deep link once the payment is done
                    if (url != null && url.startsWith("paymentclientapp://action/invoice_payment_result")) {
                        // The URL is emitted with its query intact, and stopLoading halts the
                        // navigation to the custom scheme.
                        emitter.onSuccess(url)
                        view?.stopLoading()
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (hasFinished.not()) {
                        vm.decrementLoader()
                        hasFinished = true
                    }
                }
            }

            emitter.setCancellable { }

            // The client and JavaScript are set before loadUrl so that the first page's callbacks
            // reach this client.
            binding.webView.webViewClient = webViewClient
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.loadUrl(paymentUrl)
        }

    private fun showAlert(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The result code is set before finish so the launching caller receives it.
     */
    private fun finishWithResult(success: Boolean) {
        if (success) setResult(Activity.RESULT_OK) else setResult(Activity.RESULT_CANCELED)
        finish()
    }

}
