/*
 * Holds two integer counters: personal jobs and new technician jobs.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteNotificationsCounter(
    val personalJobsCounter: Int,
    val technicianNewJobs: Int
)
