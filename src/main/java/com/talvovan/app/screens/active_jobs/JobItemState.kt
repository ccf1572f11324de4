/*
 * Tabs a job row can appear in, steering how JobItem fills its fields.
 */
package com.talvovan.app.screens.active_jobs

enum class JobItemState {
    ACTIVE_JOBS,
    HISTORY,
    SCHEDULED_JOBS
}
