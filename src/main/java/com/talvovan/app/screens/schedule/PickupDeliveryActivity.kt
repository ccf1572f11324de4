/*
 * Hosts the pickup and delivery time selection flow and returns the chosen PickupDeliveryInfo to
 * its caller through a Maybe. onCreate checks the required extras and passes them to the view
 * model. The view model then calls back through the interactor methods: the show methods place a
 * PickupDeliveryFragment in the container, the fragment reports choices through onDayTimeSelected,
 * and the view model ends the flow with finishWithResult. The toolbar follows whichever fragment
 * is on top of the back stack, and back navigation is offered to the fragment first.
 */
package com.talvovan.app.screens.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.base.ToolbarDataConsumer
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.ActivityPickupDeliveryBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.startForResult
import com.talvovan.app.model.PickupDeliveryInfo
import com.talvovan.app.model.Vendor
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.repositories.api.models.WorkingHours
import io.reactivex.Maybe
import org.joda.time.DateTime

class PickupDeliveryActivity :
    BaseBoundVmActivity<ActivityPickupDeliveryBinding, PickupDeliveryActivityViewModel>(
        layoutId = R.layout.activity_pickup_delivery,
        vmClass = PickupDeliveryActivityViewModel::class
    ),
    PickupDeliveryActivityVmInteractor,
    ToolbarDataConsumer,
    PickupDeliveryCallbacks {

    companion object {
        private const val EXTRA_VENDOR_ID = "EXTRA_VENDOR_ID"
        private const val EXTRA_SERVICE_ID = "EXTRA_SERVICE_ID"
        private const val EXTRA_EXPRESS_DELIVERY = "EXTRA_EXPRESS_DELIVERY"
        private const val EXTRA_RESULT = "EXTRA_RESULT"
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_SCHEDULE = "EXTRA_SCHEDULE"

        /**
         * The result is read under EXTRA_RESULT, the same key that finishWithResult writes. A null
         * preloadedSchedule is still put into the bundle and is read back as null in onCreate.
         */
        fun startForResult(
            activity: Activity,
            serviceId: Long,
            vendorId: Long,
            scheduleType: Vendor.DateTypeSelection,
            isExpressDelivery: Boolean,
            preloadedSchedule: Schedule? = null
        ): Maybe<PickupDeliveryInfo> {
            return activity
                .startForResult<PickupDeliveryActivity, PickupDeliveryInfo>(
                    extras = bundleOf(
                        EXTRA_SERVICE_ID to serviceId,
                        EXTRA_VENDOR_ID to vendorId,
                        EXTRA_SCHEDULE to preloadedSchedule,
                        EXTRA_EXPRESS_DELIVERY to isExpressDelivery,
                        EXTRA_TYPE to scheduleType
                    ),
                    resultKey = EXTRA_RESULT
                )
        }
    }

    /**
     * The back stack listener passes null when the top fragment is not a ToolbarDataProvider,
     * which clears the view model's provider.
     */
    override fun updateToolbarData(provider: ToolbarDataProvider?) {
        vm.toolbarDataProvider = provider
    }

    override fun getNameForAnalytics() = "schedule"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When a required extra is missing, onCreate stops here, so neither the listener nor
        // vm.init runs. The schedule and express-delivery extras are optional.
        if (!ensureExtras(
                EXTRA_VENDOR_ID,
                EXTRA_SERVICE_ID,
                EXTRA_TYPE
            )
        ) return

        // This runs after every back stack change, including pops from goBackOrFinish, so the
        // toolbar matches the fragment now visible; detached fragments are skipped.
        supportFragmentManager.addOnBackStackChangedListener {
            val frg = supportFragmentManager.findFragmentById(R.id.container)
            if (frg != null && !frg.isDetached) {
                updateToolbarData(frg as? ToolbarDataProvider)
            }
        }

        val vendorId = intent.getLongExtra(EXTRA_VENDOR_ID, 0)
        val serviceId = intent.getLongExtra(EXTRA_SERVICE_ID, 0)
        // The non-null cast depends on EXTRA_TYPE, which ensureExtras lists as required.
        val type = intent.getSerializableExtra(EXTRA_TYPE) as Vendor.DateTypeSelection
        val schedule: Schedule? =
            intent.getParcelableExtra(EXTRA_SCHEDULE)
        val isExpressDelivery: Boolean = intent.getBooleanExtra(EXTRA_EXPRESS_DELIVERY, false)

        vm.init(
            interactor = this,
            vendorId = vendorId, serviceId = serviceId,
            type = type,
            isExpressDelivery = isExpressDelivery,
            preloadedSchedule = schedule
        )
    }

    /**
     * Each show call replaces the container and pushes a back stack entry named after the mode.
     * Showing PICKUP and then DELIVERY leaves two entries, so back returns to pickup.
     */
    override fun showPickupFragment(schedule: Schedule) {
        val pair = makeFragment(
            PickupDeliveryMode.PICKUP,
            schedule,
            null
        ) ?: return

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, pair.first)
            .addToBackStack(pair.second)
            .commit()
    }

    /**
     * Only the delivery step passes a preselected day; the pickup step always passes null.
     */
    override fun showDeliveryFragment(schedule: Schedule, preselectedDay: DateTime?) {
        val pair = makeFragment(
            PickupDeliveryMode.DELIVERY,
            schedule,
            preselectedDay
        ) ?: return

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, pair.first)
            .addToBackStack(pair.second)
            .commit()
    }

    /**
     * Forwards the pick, together with the schedule it came from, and leaves the next step to the
     * view model.
     */
    override fun onDayTimeSelected(
        mode: PickupDeliveryMode,
        day: DateTime,
        hours: WorkingHours,
        fromSchedule: Schedule
    ) {
        vm.notifyDayTimeSelected(mode, day, hours, fromSchedule)
    }

    /**
     * RESULT_OK together with the EXTRA_RESULT extra is what the Maybe from startForResult reads.
     */
    override fun finishWithResult(pickupDeliveryInfo: PickupDeliveryInfo) {
        val resultIntent: Intent = Intent()
            .putExtra(EXTRA_RESULT, pickupDeliveryInfo)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.container)
    }

    /**
     * The mode name becomes the back stack entry name.
     */
    private fun makeFragment(
        currentMode: PickupDeliveryMode,
        schedule: Schedule,
        preselectedDay: DateTime?
    ): Pair<Fragment, String> {

        return PickupDeliveryFragment.newInstance(
            schedule = schedule,
            mode = currentMode,
            preselectedDay = preselectedDay
        ) to currentMode.name
    }

    /**
     * A PickupDeliveryFragment may handle back itself; only when its callback reports true does
     * the activity pop or finish.
     */
    override fun goBack() {
        val frg = supportFragmentManager
            .findFragmentById(R.id.container)

        if (frg is PickupDeliveryFragment) {
            frg.goBack {
                if (it) {
                    goBackOrFinish()
                }
            }
        } else {
            goBackOrFinish()
        }
    }

    /**
     * With two entries, for example pickup and delivery, this pops back to pickup. With one entry
     * left, popping would empty the container, so the activity cancels and finishes instead.
     */
    private fun goBackOrFinish() {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 1) {
            fm.popBackStack()
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
