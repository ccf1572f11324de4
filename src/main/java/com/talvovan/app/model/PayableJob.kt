/*
 * Pairs one job with a payment URL that may be null.
 */
package com.talvovan.app.model

data class PayableJob(val job: Job, val paymentUrl: String?)
