/*
 * Lets the user pick a pickup or delivery day and time slot. The arguments built by newInstance
 * carry the schedule, mode, state, preselected day and hours into the view model in onCreate. The
 * view hosts two calendar child fragments, one for headers and one for month names and days, plus
 * a time wheel filled by the view model. View model values are copied into a bundle when the view
 * is destroyed and when state is saved. onCreate reads that bundle back before falling back to the
 * arguments. A chosen day and time goes to the hosting activity, and schedule state changes
 * refresh the activity toolbar.
 */
package com.talvovan.app.screens.schedule

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataConsumer
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.FragmentPickupDeliveryBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.toast
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.repositories.api.models.WorkingHours
import com.talvovan.app.screens.calendar.CalendarFragment
import com.talvovan.app.screens.calendar.CalendarFragmentState
import com.talvovan.app.screens.calendar.CalendarSection
import org.joda.time.DateTime

class PickupDeliveryFragment : BaseBoundVmFragment<FragmentPickupDeliveryBinding, PickupDeliveryFragmentViewModel>(
    R.layout.fragment_pickup_delivery,
    PickupDeliveryFragmentViewModel::class
), ToolbarDataProvider, PickupDeliveryFragmentVmInteractor {
    companion object {
        private const val EXTRA_SCHEDULE = "EXTRA_SCHEDULE"
        private const val EXTRA_MODE = "EXTRA_MODE"
        private const val EXTRA_STATE = "EXTRA_STATE"
        private const val EXTRA_DAY = "EXTRA_DAY"
        private const val EXTRA_HOURS = "EXTRA_HOURS"
        private const val VM_STATE = "VM_STATE"

        fun newInstance(
            schedule: Schedule,
            mode: PickupDeliveryMode,
            state: ScheduleState? = null,
            preselectedDay: DateTime? = null,
            preselectedHours: WorkingHours? = null
        ): PickupDeliveryFragment {
            return PickupDeliveryFragment().apply {
                arguments = bundleOf(
                    EXTRA_SCHEDULE to schedule,
                    EXTRA_MODE to mode,
                    EXTRA_STATE to state,
                    EXTRA_DAY to preselectedDay,
                    EXTRA_HOURS to preselectedHours
                )
            }
        }
    }

    /**
     * Snapshot taken in onDestroyView so a fragment without a view can still save its values. It
     * is cleared in onCreate and onViewCreated once a new view exists.
     */
    private var savedVmState: Bundle? = null

    override fun getNameForAnalytics() = "pickup_delivery"

    override fun provideToolbarData(): ToolbarData = vm.toolbarData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The VM_STATE bundle uses the same keys as the arguments, so one read path serves both
        // first launch and restore.
        val args = getActualState(savedInstanceState)?.getBundle(VM_STATE) ?: arguments
        savedVmState = null
        // The casts throw if the schedule or mode is missing. The state, day and hours may be
        // null.
        val schedule = args?.getParcelable<Schedule>(EXTRA_SCHEDULE) as Schedule
        val mode = args.getSerializable(EXTRA_MODE) as PickupDeliveryMode
        val state = args.getSerializable(EXTRA_STATE) as ScheduleState?
        val day = args.getSerializable(EXTRA_DAY) as DateTime?
        val hours = args.getParcelable<WorkingHours>(EXTRA_HOURS)
        // Passes this as the interactor, so view model events reach the overrides below.
        vm.init(this, mode, schedule, state, day, hours)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Taken while the view model still holds its current values, for a later
        // onSaveInstanceState or onCreate.
        savedVmState = vmState
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        savedVmState = null
        val mode = vm.mode
        val calendarState = when (mode) {
            PickupDeliveryMode.PICKUP -> CalendarFragmentState.FOR_PICKUP
            PickupDeliveryMode.DELIVERY -> CalendarFragmentState.FOR_DELIVERY
        }
        initCalendar(vm.selectedDay, vm.schedule, calendarState)
        initTimeWheel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the snapshot if the view was destroyed and not recreated; otherwise it builds a
        // fresh one.
        outState.putBundle(VM_STATE, savedVmState ?: vmState)
    }

    override fun onScheduleStateChanged(
        mode: PickupDeliveryMode,
        newState: ScheduleState
    ) {
        updateActivityToolbar()
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun notifyDayTimeSelected(
        mode: PickupDeliveryMode,
        day: DateTime,
        hours: WorkingHours,
        fromSchedule: Schedule
    ) {
        (activity as? PickupDeliveryCallbacks)?.onDayTimeSelected(mode, day, hours, fromSchedule)
    }

    override fun onDaySelected(day: DateTime) {
        vm.updateTimeWheel(binding.timeWheel)
    }

    /**
     * handleGoBack returning true means the view model handled back itself. The callback then gets
     * false, so the caller skips its default back action.
     */
    fun goBack(callback: (Boolean) -> Unit) =
        callback(!vm.handleGoBack())

    private fun updateActivityToolbar() {
        (activity as? ToolbarDataConsumer)?.updateToolbarData(this)
    }

    // State kept after the view was destroyed takes precedence over the saved instance state
    private fun getActualState(savedInstanceState: Bundle?): Bundle? {
        // A fragment returning from the back stack has a null savedInstanceState and a set
        // savedVmState, so it gets the snapshot. After recreation with no snapshot, it gets the
        // saved bundle. If both are null, this returns null and onCreate uses the arguments.
        return if (savedInstanceState == null || savedVmState != null) {
            savedVmState
        } else {
            savedInstanceState
        }
    }

    private fun initCalendar(selectedDate: DateTime?, schedule: Schedule, state: CalendarFragmentState) {
        val headerFragment = CalendarFragment.newInstance(
            arrayOf(CalendarSection.HEADERS),
            fragmentState = state,
            selectedDate = selectedDate,
            schedule = schedule
        )
        val daysFragment = CalendarFragment.newInstance(
            arrayOf(CalendarSection.MONTH_NAMES, CalendarSection.DAYS),
            fragmentState = state,
            selectedDate = selectedDate,
            schedule = schedule
        )
        // commitNow applies each replace synchronously, before the binding reads
        // daysFragment.viewModel below.
        childFragmentManager.beginTransaction()
            .replace(R.id.calendarHeadersContainer, headerFragment)
            .commitNow()
        childFragmentManager.beginTransaction()
            .replace(R.id.calendarContainer, daysFragment)
            .commitNow()
        binding.calendarVm = daysFragment.viewModel
        // Routes the day grid's events to this screen's view model.
        daysFragment.viewModel.interactor = vm
    }

    private fun initTimeWheel() {
        binding.vm!!.initTimeWheel(binding.timeWheel)
    }

    /**
     * Builds a new Bundle on every access, with the same keys newInstance writes.
     */
    private val vmState
        get() = Bundle().apply {
            putParcelable(EXTRA_SCHEDULE, vm.schedule)
            putSerializable(EXTRA_MODE, vm.mode)
            putSerializable(EXTRA_STATE, vm.state)
            putSerializable(EXTRA_DAY, vm.selectedDay)
            putParcelable(EXTRA_HOURS, vm.selectedHours)
        }

}
