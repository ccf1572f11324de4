/*
 * Shows a job dialog as its own activity and returns the user's choice as a result. Callers use
 * display, which passes the job and dialog state as extras and yields the Boolean stored under the
 * CANCEL_JOB key. onCreate reads those extras and passes them to the view model, along with this
 * activity as interactor. The view model's click methods then call back into clickCancelJob or
 * clickNo, which set the result and finish.
 */
package com.talvovan.app.screens.dialogs.job

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityJobDialogBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.startForResult
import com.talvovan.app.model.Job
import io.reactivex.Maybe

/**
 * Dialog activity for job actions, returns whether the job should be cancelled
 */
class JobDialogActivity :
    BaseBoundVmActivity<ActivityJobDialogBinding, JobDialogViewModel>(
        layoutId = R.layout.activity_job_dialog,
        vmClass = JobDialogViewModel::class
    ),
    JobDialogInteractor {
    companion object {
        private const val EXTRA_DIALOG_STATE = "dialog_state"
        private const val EXTRA_JOB = "job"
        private const val CANCEL_JOB = "CANCEL_JOB"
        fun display(
            a: Activity,
            state: DialogState,
            job: Job
        ): Maybe<Boolean> = Maybe.defer {
            // Maybe.defer means startForResult runs only when the Maybe is subscribed, and again
            // for each new subscriber.
            a.startForResult<JobDialogActivity, Boolean>(
                extras = bundleOf(
                    EXTRA_JOB to job,
                    EXTRA_DIALOG_STATE to state
                ),
                resultKey = CANCEL_JOB
            )
        }
    }

    override fun clickCancelJob() {
        // putExtra returns the launch intent itself, so the result also carries the original job
        // and state extras along with CANCEL_JOB = true.
        intent.putExtra(CANCEL_JOB, true)
            .also { setResult(Activity.RESULT_OK, it) }
            .also { finish() }
    }

    override fun clickNo() {
        intent.putExtra(CANCEL_JOB, false)
            .also { setResult(Activity.RESULT_OK, it) }
            .also { finish() }
    }

    override fun clickViewJob() {
    }

    override fun shouldTrackAsCurrentScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If either extra is missing, init is skipped, so the view model keeps its defaults and
        // has no interactor.
        if (!ensureExtras(EXTRA_DIALOG_STATE, EXTRA_JOB)) return
        vm.init(
            interactor = this,
            dialogState = intent.getSerializableExtra(EXTRA_DIALOG_STATE) as DialogState,
            job = intent.getParcelableExtra(EXTRA_JOB)!!
        )
    }
}
