/*
 * Defines the job builder's fixed steps as an enum in which each step names its back and forward
 * neighbours, so moving through the flow means reading previous or next.
 */
package com.talvovan.app.screens.job_builder

/**
 * The neighbours are passed as lambdas because a step can refer to a constant declared later,
 * which is not yet initialized while the earlier one is built.
 */
enum class JobBuilderState(
    private val previousStateProvider: () -> JobBuilderState?,
    private val nextStateProvider: () -> JobBuilderState?
) {
    SELECT_TIME(
        { ISSUES_SUMMARY },
        { LOCATION }
    ),
    SCHEDULE_TIME(
        { SELECT_TIME },
        { LOCATION },
    ),
    /**
     * The only step with no previous step, so this is where the flow starts.
     */
    ADD_FIRST_UNIT(
        { null },
        { ADD_FIRST_UNIT_ISSUES }
    ),
    ADD_FIRST_UNIT_ISSUES(
        { ADD_FIRST_UNIT },
        { ISSUES_SUMMARY }
    ),
    ISSUES_SUMMARY(
        { ADD_FIRST_UNIT_ISSUES },
        { SELECT_TIME }
    ),
    ADD_UNIT(
        { ISSUES_SUMMARY },
        { ADD_UNIT_ISSUES },
    ),
    ADD_UNIT_ISSUES(
        { ADD_UNIT },
        { ISSUES_SUMMARY }
    ),
    /**
     * Both directions return to the summary.
     */
    EDIT_UNIT_ISSUES(
        { ISSUES_SUMMARY },
        { ISSUES_SUMMARY }
    ),
    LOCATION(
        { SELECT_TIME },
        { CONFIRMATION }
    ),
    /**
     * The only step with no next step, so this is where the flow ends.
     */
    CONFIRMATION(
        { LOCATION },
        { null }
    );

    /**
     * The lambda runs on every read, so nothing is cached here.
     */
    val previous: JobBuilderState?
        get() = previousStateProvider()

    val next: JobBuilderState?
        get() = nextStateProvider()
}
