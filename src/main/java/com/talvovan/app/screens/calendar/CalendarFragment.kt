/*
 * Hosts a calendar list driven by CalendarViewModel. newInstance packs the sections, display
 * state, fragment mode, an optional selected date and an optional schedule into the arguments
 * bundle. onViewCreated reads them back under the same keys and passes them to vm.init, then hands
 * the bound recycler to the view model. init runs before initRecycler, so the view model has its
 * inputs before the list is attached.
 */
package com.talvovan.app.screens.calendar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.databinding.FragmentCalendarBinding
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.screens.scheduled_jobs.CalendarState
import org.joda.time.DateTime

class CalendarFragment : BaseBoundVmFragment<FragmentCalendarBinding, CalendarViewModel>(
    R.layout.fragment_calendar,
    CalendarViewModel::class
) {

    /**
     * CreationExtras.Empty carries no entries, so a view model factory that reads fragment
     * arguments or saved state from the extras finds none here.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun getNameForAnalytics() = "calendar"

    val viewModel by lazy { vm }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().run {
            // The casts assume the bundle came from newInstance. The selected date may be null,
            // and so may the schedule read through getParcelable.
            vm.init(
                getSerializable(EXTRA_CALENDAR_SECTIONS) as Array<CalendarSection>,
                getSerializable(EXTRA_CALENDAR_STATE) as CalendarState,
                getSerializable(EXTRA_CALENDAR_FRAGMENT_STATE) as CalendarFragmentState,
                getSerializable(EXTRA_SELECTED_DATE) as DateTime?,
                getParcelable(EXTRA_SCHEDULE)
            )
            vm.initRecycler(binding.recycler)
        }
    }

    companion object {

        /**
         * Only these string values matter for bundle lookup, and the constant names don't have to
         * match them.
         */
        private const val EXTRA_CALENDAR_SECTIONS = "headersOnly"
        private const val EXTRA_CALENDAR_STATE = "calendarState"
        private const val EXTRA_CALENDAR_FRAGMENT_STATE = "calendarFragmentState"
        private const val EXTRA_SELECTED_DATE = "selectedDate"
        private const val EXTRA_SCHEDULE = "schedule"

        /**
         * selectedDate has no default, so every caller must pass it, even as null. The other
         * parameters default to all sections, BIG, FOR_SCHEDULE and no schedule.
         */
        fun newInstance(
            calendarSections: Array<CalendarSection> = CalendarSection.values(),
            calendarState: CalendarState = CalendarState.BIG,
            fragmentState: CalendarFragmentState = CalendarFragmentState.FOR_SCHEDULE,
            selectedDate: DateTime?,
            schedule: Schedule? = null
        ) =
            CalendarFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_CALENDAR_SECTIONS, calendarSections)
                    putSerializable(EXTRA_CALENDAR_STATE, calendarState)
                    putSerializable(EXTRA_CALENDAR_FRAGMENT_STATE, fragmentState)
                    putSerializable(EXTRA_SELECTED_DATE, selectedDate)
                    putParcelable(EXTRA_SCHEDULE, schedule)
                }
            }

    }

}
