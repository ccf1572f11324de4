package com.talvovan.app.screens.schedule

/**
 * Implemented by ScheduleActivity; called from ScheduleActivityViewModel.
 */
interface ScheduleActivityInteractor {
    fun goBack()
}
