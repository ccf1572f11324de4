/*
 * Hosts a job details fragment built from a parcelable JobDetails extra. The companion either
 * builds the intent or starts the activity, putting the extra under one key. onCreate and
 * onNewIntent both read that extra back and replace the container with a new JobDetailsFragment,
 * always as a non-favorite vendor.
 */
package com.talvovan.app.screens.job_details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundActivity
import com.talvovan.app.databinding.ActivityJobDetailsBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.model.JobDetails

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class JobDetailsActivity : BaseBoundActivity<ActivityJobDetailsBinding>(layoutId = R.layout.activity_job_details) {
    companion object {

        private const val JOB_DETAILS_EXTRA = "JOB_DETAILS_EXTRA"

        fun intent(ctx: Context, jobDetailsExtra: JobDetails): Intent =
            ctx.intentFor<JobDetailsActivity>(JOB_DETAILS_EXTRA to jobDetailsExtra)

        fun start(ctx: Context, jobDetailsExtra: JobDetails) {
            ctx.startActivity<JobDetailsActivity>(JOB_DETAILS_EXTRA to jobDetailsExtra)
        }
    }

    override fun getNameForAnalytics() = "job_details"

    lateinit var fragment: JobDetailsFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops setup when the extra is missing; the !! below relies on this check having passed.
        if (!ensureExtras(JOB_DETAILS_EXTRA))
            return

        val jobDetailsExtra = intent.getParcelableExtra<JobDetails>(JOB_DETAILS_EXTRA)!!
        fragment = JobDetailsFragment.newInstance(jobDetailsExtra, isFavoriteVendor = false)

        fragment.replaceAndCommit(R.id.container, false, null)
    }

    override fun onNewIntent(intent: Intent?) {
        if (intent == null)
            return

        // Replaces the activity's intent, so later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent)
        if (!ensureExtras(JOB_DETAILS_EXTRA))
            return

        val jobDetailsExtra = intent.getParcelableExtra<JobDetails>(JOB_DETAILS_EXTRA)!!
        fragment = JobDetailsFragment.newInstance(jobDetailsExtra, isFavoriteVendor = false)
        // Each new intent swaps in a new fragment in place of the one shown.
        fragment.replaceAndCommit(R.id.container, false, null)
        super.onNewIntent(intent)
    }
}
