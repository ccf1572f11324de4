/*
 * Error callback that logs a non-null Throwable through Timber and ignores null.
 */
package com.talvovan.app.screens.job_details

import kotlin.jvm.internal.Lambda

import timber.log.Timber

private object JobDetailsViewModelUpdateCreditsInfo3 : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        e?.let { Timber.e(it) }
    }
}
