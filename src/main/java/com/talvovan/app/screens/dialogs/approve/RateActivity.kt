/*
 * Shows a screen for rating a job's assignee or client. Which one depends on the extra the
 * launching intent carries. The companion start methods pack the extras. onCreate unpacks them,
 * initializes RateViewModel with the matching initWith overload, and registers the activity as its
 * RateInteractor for UI callbacks. A first-visit showcase overlay highlights the add-to-favorites
 * button.
 */
package com.talvovan.app.screens.dialogs.approve

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityRateBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.Assignee
import com.talvovan.app.model.Client
import com.talvovan.app.model.Job
import com.talvovan.app.model.VendorShort
import com.talvovan.app.screens.dialogs.showRateAppDialog
import com.talvovan.app.user_prefs.UserPrefs
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import org.jetbrains.anko.startActivity

class RateActivity: BaseBoundVmActivity<ActivityRateBinding, RateViewModel>(R.layout.activity_rate, RateViewModel::class), RateInteractor {

    companion object {
        private const val EXTRA_ASSIGNEE = "assignee"
        private const val EXTRA_CLIENT = "client"
        private const val EXTRA_JOB = "job"
        private const val EXTRA_IS_TECH_FAVORITE = "is_tech_favorite"
        private const val EXTRA_VENDOR = "vendor"

        /**
         * Assignee variant; vendorInfo may be null, and isTechFavorite suppresses the favorites
         * showcase.
         */
        fun start(ctx: Context, assignee: Assignee, vendorInfo: VendorShort?, job: Job, isTechFavorite: Boolean) {
            ctx.startActivity<RateActivity>(
                EXTRA_ASSIGNEE to assignee,
                EXTRA_JOB to job,
                EXTRA_IS_TECH_FAVORITE to isTechFavorite,
                EXTRA_VENDOR to vendorInfo
            )
        }

        fun start(ctx: Context, client: Client, job: Job) {
            ctx.startActivity<RateActivity>(
                EXTRA_CLIENT to client,
                EXTRA_JOB to job
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The job is cast without a null check, so every caller must supply it; a missing job
        // throws here.
        val job = intent.getParcelableExtra<Parcelable>(EXTRA_JOB) as Job
        val isTechFavorite = intent.getBooleanExtra(EXTRA_IS_TECH_FAVORITE, false)
        val vendor = intent.getParcelableExtra<VendorShort>(EXTRA_VENDOR)

        val client = intent.getParcelableExtra<Client>(EXTRA_CLIENT)
        val assignee = intent.getParcelableExtra<Assignee>(EXTRA_ASSIGNEE)
        // Assignee takes precedence over client; when neither extra is present, initWith is never
        // called.
        if (assignee != null) {
            vm.initWith(assignee, vendor, job, isTechFavorite)
        } else if (client != null) {
            vm.initWith(client, job)
        }

        // Gives the view model the RateInteractor callbacks for snackbars, the rate-app dialog and
        // closing.
        vm.interactor = this

        // isTechFavorite defaults to false when absent, as in the client start path, so the
        // showcase can appear there too.
        if (UserPrefs.isFavoritesShowcaseNeeded && !isTechFavorite) {
            FancyShowCaseView.Builder(this)
                .focusOn(binding.addToFavoritesButton)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(R.layout.view_favorites_showcase, null)
                .dismissListener(object: DismissListener {
                    override fun onDismiss(id: String) {
                        // Only a dismissal clears the flag; a skip leaves it set, so the showcase
                        // returns next launch.
                        UserPrefs.isFavoritesShowcaseNeeded = false
                    }

                    override fun onSkipped(id: String) {
                    }
                })
                .enableTouchOnFocusedView(true)
                .build()
                .show()
        }
    }

    override fun getNameForAnalytics() = "rate"

    override fun showErrorSnackbar(throwable: Throwable) {
        // Anchors the snackbar to the view with id contentView in this activity's layout.
        throwable.showAsSnackbar(findViewById<View>(R.id.contentView) as View)
    }

    override fun showRateAppDialog(onDismiss: () -> Unit) {
        // Wraps the callback in a lambda so the dialog helper invokes onDismiss when dismissed.
        showRateAppDialog(this) { onDismiss() }
    }
}
