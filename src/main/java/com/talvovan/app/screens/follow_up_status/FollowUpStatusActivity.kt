/*
 * Shows a list of follow-up status changes passed in as intent extras. start() packs the list
 * under a private key. onCreate checks that the extra is present, hands the list and this activity
 * to the view model, binds the recycler and then uppercases the toolbar title. The activity serves
 * as the interactor, so the view model's goBack ends in onBackPressed here.
 */
package com.talvovan.app.screens.follow_up_status

import android.content.Context
import android.os.Bundle

import java.util.Locale
import org.jetbrains.anko.startActivity

import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityFollowUpStatusBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.model.FollowUpHistoryStatus

class FollowUpStatusActivity : BaseBoundVmActivity<ActivityFollowUpStatusBinding, FollowUpStatusViewModel>(
    R.layout.activity_follow_up_status,
    FollowUpStatusViewModel::class
), FollowUpStatusInteractor {

    companion object {
        fun start(ctx: Context, statuses: List<FollowUpHistoryStatus>) {
            ctx.startActivity<FollowUpStatusActivity>(FOLLOW_UP_STATUSES to statuses)
        }

        private const val FOLLOW_UP_STATUSES = "FOLLOW_UP_STATUSES"
    }

    override fun getNameForAnalytics() = "followup_status"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ensureExtras(
                FOLLOW_UP_STATUSES
            )
        ) {
            // The !! depends on the ensureExtras check above. getParcelableArrayListExtra needs
            // FollowUpHistoryStatus to be Parcelable.
            val statuses = intent.getParcelableArrayListExtra<FollowUpHistoryStatus>(FOLLOW_UP_STATUSES)!!
            // The view model needs this call before initRecycler, because followUpStatuses is
            // lateinit.
            vm.init(this, statuses)
            vm.initRecycler(binding.followUpStepsRecyclerView)
            setupActionBar()
        }
    }

    private fun setupActionBar() {
        // Uppercased in the device's default locale.
        binding.toolbar.title = binding.toolbar.title.toString().uppercase(Locale.getDefault())
    }

    override fun goBack() {
        onBackPressed()
    }

}
