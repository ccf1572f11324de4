package com.talvovan.app.screens.dialogs.route_estimate

import com.aigestudio.wheelpicker.WheelPicker
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.utils.weak
import java.util.concurrent.TimeUnit

/**
 * Holds the hour and minute chosen on two wheels and converts them to seconds when confirmed.
 */
class RouteEstimateDialogViewModel: BaseViewModel() {
    private var interactor: RouteEstimateDialogInteractor? by weak()

    /**
     * Starts at 1 hour 0 minutes; initTimeWheels positions the wheels on these values.
     */
    private var selectedMinute = 0L
    private var selectedHour = 1L

    fun init(interactor: RouteEstimateDialogInteractor) {
        this.interactor = interactor
    }

    fun initTimeWheels(wheelHours: WheelPicker, wheelMinutes: WheelPicker) {
        wheelHours.apply {
            // Hours run from 0 to 12, so the default of 1 sits at position 1.
            data = (0..12).map { String.format("%d", it) }.toMutableList()
            selectedItemPosition = data.indexOfFirst { it.toString().toLong() == selectedHour }
        }

        wheelMinutes.apply {
            // Only quarter hours are offered: "00", "15", "30", "45". Parsing "00" gives 0,
            // matching the default minute at position 0.
            data = (0..59 step 15).map { String.format("%02d", it) }.toMutableList()
            selectedItemPosition = data.indexOfFirst { it.toString().toLong() == selectedMinute }
        }

        // Each listener parses the shown label back to a number.
        wheelHours.setOnItemSelectedListener { _, data, _ ->
            selectedHour = data.toString().toLong()
        }

        wheelMinutes.setOnItemSelectedListener { _, data, _ ->
            selectedMinute = data.toString().toLong()
        }
    }

    fun selectTime() {
        // For example, 2 hours and 30 minutes gives 7200 + 1800 = 9000 seconds.
        interactor?.selectTime(TimeUnit.HOURS.toSeconds(selectedHour) + TimeUnit.MINUTES.toSeconds(selectedMinute))
    }

    fun finish() {
        interactor?.finish()
    }
}
