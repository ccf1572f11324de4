/*
 * Maps the push payload's "type" string to a fixed set of kinds. Each kind carries an int id, used
 * in pending-intent request codes, and a tag, used to post and cancel notifications.
 */
package com.talvovan.app.repositories.fcm

enum class NotificationType(
    private val value: String,
    val id: Int,
    private val tagProvider: (() -> String)? = null
) {
    INVOICE_CREATED("invoice_created", 1),
    TECHNICIAN_DONE("job_done_by_technician", 2, { TAG_JOB_FLOW }),
    JOB_STARTED("job_started", 3, { TAG_JOB_FLOW }),
    TECHNICIAN_ON_SITE("technician_on_site", 4, { TAG_JOB_FLOW }),
    TECHNICIAN_ON_ROUTE("technician_on_route", 5, { TAG_JOB_FLOW }),
    TECHNICIAN_ON_ASSIGNED("technician_assigned", 6, { TAG_JOB_FLOW }),
    NEW_JOB_CREATED("new_job", 7),
    JOB_REMINDER("job_reminder", 8),
    PROFILE_UPDATE("profile_update", 9),
    INTERNAL_BALANCE_UPDATE("internal_balance_update", 10),
    RATE_JOB("rate_job", 11),
    GLOBAL_NOTIFICATION("wide", 12),
    INVOICE_CHANGED("invoice_changed", 13)
    ;

    /**
     * The tag defaults to the wire value. The five technician and job-progress types return
     * "job_flow" instead, so for the same job id they replace one another in the tray.
     */
    val tag: String
        get() = tagProvider?.invoke() ?: value

    companion object {
        private const val TAG_JOB_FLOW = "job_flow"

        /**
         * This is an exact, case-sensitive match on the wire value; an empty or unknown string
         * returns null.
         */
        fun parsed(str: String): NotificationType? {
            return values().find { it.value == str }
        }
    }
}
