/*
 * Shows the reviews for one service of one vendor, with start() passing both ids as intent extras.
 * onCreate reads the ids, hands them and this activity as interactor to the view model, then lets
 * the view model set up the recycler. The view model reports errors and back navigation through
 * ReviewsInteractor, which this class answers with a snackbar and onBackPressed.
 */
package com.talvovan.app.screens.reviews

import android.content.Context
import android.os.Bundle
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityReviewsBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.showAsSnackbar
import org.jetbrains.anko.startActivity

class ReviewsActivity : BaseBoundVmActivity<ActivityReviewsBinding, ReviewsViewModel>(R.layout.activity_reviews, ReviewsViewModel::class),
    ReviewsInteractor {



    companion object {
        private const val EXTRA_SERVICE_ID = "EXTRA_SERVICE_ID"
        private const val EXTRA_VENDOR_ID = "EXTRA_VENDOR_ID"

        fun start(context: Context, serviceId: Long, vendorId: Long) {
            context.startActivity<ReviewsActivity>(
                EXTRA_SERVICE_ID to serviceId,
                EXTRA_VENDOR_ID to vendorId
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are needed to know whose reviews to load, and start() always puts both in.
        if (!ensureExtras(EXTRA_SERVICE_ID, EXTRA_VENDOR_ID)) finish()
        val serviceId = intent.getLongExtra(EXTRA_SERVICE_ID, 0L)
        val vendorId = intent.getLongExtra(EXTRA_VENDOR_ID, 0L)

        vm.init(this, serviceId, vendorId)
        vm.initRecycler(binding.reviewsRecycler)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the binding's recycler is still reachable, to undo
        // the attach made in initRecycler.
        vm.detachRecycler(binding.reviewsRecycler)
        super.onDestroy()
    }



    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun back() {
        onBackPressed()
    }

    override fun getNameForAnalytics(): String = "reviews"
}
