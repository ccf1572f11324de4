/*
 * Lets a job details fragment read the current schedule and report updates to it.
 */
package com.talvovan.app.screens.job_details

import com.talvovan.app.repositories.api.models.Schedule

interface JobDetailsFragmentInteractor {
    fun notifyScheduleUpdated(schedule: Schedule)

    val schedule: Schedule

}
