/*
 * Hosts the schedule picking screen. In onViewCreated it reads its arguments, hands the schedule
 * and preselected date to ScheduleViewModel with itself as the interactor, embeds two calendar
 * child fragments and sets up the time wheel. Only the lower calendar's view model is linked to
 * the ScheduleViewModel. The ScheduleViewModel calls back through the ScheduleInteractor methods
 * to redraw the wheel, show messages or deliver the chosen date and time. The arguments must be
 * read first, because the view model and both calendars are built from them.
 */
package com.talvovan.app.screens.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.FragmentScheduleBinding
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.toast
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.screens.calendar.CalendarFragment
import com.talvovan.app.screens.calendar.CalendarFragmentState
import com.talvovan.app.screens.calendar.CalendarSection
import com.talvovan.app.screens.service_selector.ServiceSelectorActivity
import com.talvovan.app.utils.OnBackPressedListener
import org.joda.time.DateTime
import java.util.Locale

class ScheduleFragment : BaseBoundVmFragment<FragmentScheduleBinding, ScheduleViewModel>(R.layout.fragment_schedule,
    ScheduleViewModel::class), ScheduleInteractor, ToolbarDataProvider, OnBackPressedListener {
    override fun getNameForAnalytics() = "schedule"

    /**
     * These three are set from the fragment arguments in onViewCreated, and stay null or false
     * when an argument is absent.
     */
    private var preselectedDate: DateTime? = null
    private var shouldReturnDate: Boolean = false
    private var shouldOpenServiceSelection: Boolean = false

    override fun provideToolbarData(): ToolbarData {
        return ToolbarData(
            title = strRes(R.string.scheduleToolbarTitle).uppercase(Locale.getDefault())
        )
    }

    companion object {
        private const val EXTRA_PRESELECTED_DATE = "EXTRA_PRESELECTED_DATE"
        private const val EXTRA_SCHEDULE = "EXTRA_SCHEDULE_FOR_DAY"
        private const val EXTRA_OPEN_SERVICE_SELECTION = "EXTRA_OPEN_SERVICE_SELECTION"
        private const val RETURN_DATE = "RETURN_DATE"
        /**
         * Only the schedule is required. The other three values are put into the bundle even at
         * their defaults, and a null date is stored as null.
         */
        fun newInstance(
            schedule: Schedule,
            preselectedDate: DateTime? = null,
            returnDate: Boolean = false,
            openServicesSelection: Boolean = false
        ) =
            ScheduleFragment().apply {
                arguments = bundleOf(
                    EXTRA_PRESELECTED_DATE to preselectedDate,
                    EXTRA_SCHEDULE to schedule,
                    RETURN_DATE to returnDate,
                    EXTRA_OPEN_SERVICE_SELECTION to openServicesSelection
                )
            }
    }

    override fun onDatetimeAdjusted(datetime: DateTime) {
        // The datetime passed in is not used here; the view model redraws the wheel from its own
        // state.
        vm.updateTimeWheel(binding.timeWheel)
    }

    override fun goBack(callback: (isHandled: Boolean) -> Unit) {
        // Reports the negation of vm.handleGoBack() to the back-press chain.
        callback(!vm.handleGoBack())
    }

    override fun finishWithResult(result: DateTime) {
        // The delivery routes are checked in order. Returning the date wins when both flags are
        // set, and the host callback is used only when both are false.
        if (shouldReturnDate) {
            activity?.let { activity ->
                activity.setResult(Activity.RESULT_OK,
                    Intent().apply {
                        // The caller reads the result under the key "date", wrapped in
                        // JobScheduleData.
                        putExtra("date", JobScheduleData(result))
                    }
                )
                activity.finish()
            }
        } else if (shouldOpenServiceSelection) {
            activity?.let { activity ->
                this@ScheduleFragment.activity?.finish()
                ServiceSelectorActivity.start(activity, result)
            }
        } else (activity as? ScheduleCallbacks)?.notifyDateTimeSelected(result)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the view model to the date step, so the next view created for this fragment
        // starts there instead of at the step the user left.
        vm.state = ScheduleState.DATE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preselectedDate = arguments?.getSerializable(EXTRA_PRESELECTED_DATE) as? DateTime
        shouldReturnDate = arguments?.getBoolean(RETURN_DATE, false) ?: false
        shouldOpenServiceSelection = arguments?.getBoolean(EXTRA_OPEN_SERVICE_SELECTION, false) ?: false
        // The cast throws if the schedule argument is missing; newInstance always supplies one.
        val schedule = arguments?.getParcelable<Schedule>(EXTRA_SCHEDULE) as Schedule

        // Passes this fragment as the ScheduleInteractor that the view model calls back into.
        vm.init(this, this.preselectedDate, schedule)

        // Both calendars share the same schedule and preselected date. This one shows only the
        // HEADERS section, the next shows month names and days.
        val fullCalendar = CalendarFragment.newInstance(arrayOf(CalendarSection.HEADERS),
            fragmentState = CalendarFragmentState.FOR_SCHEDULE,
            selectedDate = preselectedDate,
            schedule = schedule)
        val shortCalendar = CalendarFragment.newInstance(arrayOf(
            CalendarSection.MONTH_NAMES, CalendarSection.DAYS),
            fragmentState = CalendarFragmentState.FOR_SCHEDULE,
            selectedDate = preselectedDate,
            schedule = schedule)
        childFragmentManager.beginTransaction().replace(R.id.calendarHeadersContainer, fullCalendar).commit()
        childFragmentManager.beginTransaction().replace(R.id.calendarContainer, shortCalendar).commit()
        // Only the short calendar's view model is bound to the layout and given vm as its
        // interactor, so its selection events reach the schedule view model.
        binding.calendarVm = shortCalendar.viewModel
        shortCalendar.viewModel.interactor = vm
        // binding.vm is asserted non-null here, so it must already be bound.
        binding.vm!!.initTimeWheel(binding.timeWheel)
    }
}
