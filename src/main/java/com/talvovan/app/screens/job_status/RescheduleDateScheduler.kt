/*
 * Turns a chosen Schedule into the interactor's scheduleTime call for the view model's current job
 * service, which is read each time it is invoked.
 */
package com.talvovan.app.screens.job_status

import com.talvovan.app.repositories.api.models.Schedule

import io.reactivex.MaybeSource

import kotlin.jvm.internal.Lambda

internal class RescheduleDateScheduler(private val interactor: JobStatusInteractor, private val viewModel: JobStatusViewModel) : Lambda<MaybeSource<*>>(1), Function1<Schedule, MaybeSource<*>> {
    override fun invoke(it: Schedule): MaybeSource<*> {
        return interactor.scheduleTime(viewModel.job.service, it)
    }
}
