/*
 * A screen with no content of its own that reads a job id and a target State from its intent and
 * hands them to JobDetailsRouterViewModel. It then serves as that view model's
 * JobDetailsRouterInteractor. The view model loads the job and calls back one interactor method,
 * which either opens the main, job details, job status or rating screen and finishes this
 * activity, or shows a toast or alert. Launch it with the companion intent builder so the extra
 * keys match the ones onCreate reads.
 */
package com.talvovan.app.screens.routing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityJobDetailsRouterBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.model.Assignee
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobDetails
import com.talvovan.app.model.VendorShort
import com.talvovan.app.screens.dialogs.approve.RateActivity
import com.talvovan.app.screens.job_details.JobDetailsActivity
import com.talvovan.app.screens.job_status.JobStatusActivity
import com.talvovan.app.screens.main.MainActivity
import org.jetbrains.anko.intentFor

class JobDetailsRouterActivity :
    BaseBoundVmActivity<ActivityJobDetailsRouterBinding, JobDetailsRouterViewModel>(
        R.layout.activity_job_details_router, JobDetailsRouterViewModel::class
    ), JobDetailsRouterInteractor {

    companion object {
        private const val EXTRA_JOB_ID = "EXTRA_JOB_ID"
        private const val EXTRA_STATE = "EXTRA_STATE"
        private const val EXTRA_OPEN_INVOICE = "EXTRA_OPEN_INVOICE"
        private const val EXTRA_OPEN_RATING_SCREEN = "EXTRA_OPEN_RATING_SCREEN"

        /**
         * Builds the launch intent through Anko's intentFor. State is stored as a Serializable
         * enum, and both flags default to false.
         */
        fun intent(
            ctx: Context, jobId: Long, state: State,
            openInvoice: Boolean = false,
            openRatingScreen: Boolean = false
        ): Intent =
            ctx.intentFor<JobDetailsRouterActivity>(
                EXTRA_JOB_ID to jobId,
                EXTRA_STATE to state,
                EXTRA_OPEN_INVOICE to openInvoice,
                EXTRA_OPEN_RATING_SCREEN to openRatingScreen
            )
    }

    enum class State {
        JOB_DETAILS, JOB_STATUS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns early when either required extra is absent, so the casts below run only when
        // both keys are present. The two flags are optional and fall back to false.
        if (!ensureExtras(EXTRA_JOB_ID, EXTRA_STATE)) return

        val jobId = intent.extras?.get(EXTRA_JOB_ID) as Long

        val state: State = intent.extras?.get(EXTRA_STATE) as State

        val openInvoice = intent.getBooleanExtra(EXTRA_OPEN_INVOICE, false)

        val openRatingScreen = intent.getBooleanExtra(EXTRA_OPEN_RATING_SCREEN, false)

        // Passing this activity as the interactor lets the view model call back into it once the
        // job request completes.
        vm.init(this, jobId, state, openInvoice, openRatingScreen)
    }

    override fun openMainAppScreen() {
        startActivity(MainActivity.intent(this))
        finish()
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * The dialog cannot be cancelled, so the OK button is the only way out, and it leaves the
     * screen.
     */
    override fun showJobAlreadyTakenAlert() {
        AlertDialog.Builder(this)
            .setMessage(R.string.dialogJobAlreadyAssignedToAnotherTechnicianText)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                this.onBackPressed()
                this.finish()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Each finishRouter method starts the target screen and then finishes, so the router does not
     * stay in the back stack.
     */
    override fun finishRouterStartJobDetails(jobDetails: JobDetails) {
        startActivity(JobDetailsActivity.intent(this, jobDetails))
        finish()
    }

    override fun finishRouterStartJobStatus(jobDetails: JobDetails, openInvoice: Boolean, openRatingScreen: Boolean) {
        startActivity(JobStatusActivity.intent(this, jobDetails, openInvoice, openRatingScreen))
        finish()
    }

    override fun finishRouterRate(assignee: Assignee, vendor: VendorShort?, job: Job, isTechFavorite: Boolean) {
        RateActivity.start(this, assignee, vendor, job, isTechFavorite)
        finish()
    }

    /**
     * Returns false so this short routing step is kept out of current-screen tracking.
     */
    override fun shouldTrackAsCurrentScreen() = false
}
