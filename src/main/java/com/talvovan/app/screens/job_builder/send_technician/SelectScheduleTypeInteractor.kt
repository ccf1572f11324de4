/*
 * Callbacks the schedule-type screen uses to open a picker or return a schedule.
 */
package com.talvovan.app.screens.job_builder.send_technician

import com.talvovan.app.screens.schedule.JobScheduleData

interface SelectScheduleTypeInteractor {
    fun moveToDateTimeSelector()
    fun returnJobScheduleData(jobScheduleData: JobScheduleData)
}
