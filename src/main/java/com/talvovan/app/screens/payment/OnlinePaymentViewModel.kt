/*
 * Runs an online payment for one invoice, or for a list of invoices with a job id, and reports to
 * a weakly held interactor. initiatePayment gives the interactor's providePaymentResultUrl to
 * ApiRepository.payForJob and reports success or failure. cancelPayment resets the server invoice
 * only when there is a single one, and reports cancellation either way. One init overload must run
 * before cancelPayment, because invoiceIds is lateinit.
 */
package com.talvovan.app.screens.payment

import com.github.brilelio.bindable_property.bindableProperty
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.strRes
import com.talvovan.app.repositories.api.ApiRepository
import com.talvovan.app.repositories.api.errors.asApiCompletable
import com.talvovan.app.utils.weak
import io.reactivex.Completable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

class OnlinePaymentViewModel : BaseViewModel() {

    /**
     * Counts requests in flight, and the progress bar shows while it is above zero. For example,
     * two increments and one decrement leave 1, so the bar stays visible.
     */
    var loaderCounter: Int by bindableProperty(0)

    val showProgressBar: Boolean
        get() = loaderCounter > 0

    private var interactor by weak<OnlinePaymentVmInteractor>()
    private lateinit var invoiceIds: List<Long>
    private var jobId: Long = 0

    fun incrementLoader() {
        loaderCounter++
    }

    fun decrementLoader() {
        loaderCounter--
        if (loaderCounter < 0) {
            // The clamp stops an extra decrement from pushing the count to -1. Otherwise a later
            // increment would only reach 0 and leave the bar hidden.
            loaderCounter = 0
        }
    }

    fun init(interactor: OnlinePaymentVmInteractor, invoiceId: Long) {
        this.interactor = interactor
        invoiceIds = listOf(invoiceId)
    }

    fun init(interactor: OnlinePaymentVmInteractor, invoiceIds: List<Long>, jobId: Long) {
        this.interactor = interactor
        this.invoiceIds = invoiceIds
        this.jobId = jobId
    }

    fun initiatePayment(paymentUrl: String) {
        // The weak reference may already be cleared, and then no payment is started.
        val interactor = interactor ?: return
        disposable +=
            ApiRepository.payForJob(
                paymentUrl,
                interactor::providePaymentResultUrl
            )
                .subscribe(
                    { interactor.onPaymentSuccess() },
                    {
                        interactor.onPaymentFailure(it.message ?: strRes(R.string.error_unknown))
                    }
                )
    }

    fun cancelPayment(paymentUrl: String) {
        // Only a single invoice is reset on the server; otherwise nothing to undo
        val cancelPaymentSingle = if (invoiceIds.size == 1) {
            ApiRepository.resetInvoice(
                invoiceIds.first(),
                paymentUrl
            )
        } else {
            // An already completed Completable keeps the same chain, so the loader and
            // onPaymentCancelled still run when there are several invoices.
            Completable.complete().asApiCompletable()
        }
        disposable +=
            cancelPaymentSingle
                .doOnSubscribe { incrementLoader() }
                .doFinally { decrementLoader() }
                .subscribe(
                    {
                        interactor?.onPaymentCancelled()
                    },
                    {
                        Timber.d(it.toString())
                        // A failed reset is only logged, so the interactor still learns of the
                        // cancellation.
                        interactor?.onPaymentCancelled()
                    }
                )
    }
}
