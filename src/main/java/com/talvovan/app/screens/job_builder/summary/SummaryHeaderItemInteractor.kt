/*
 * Callbacks a summary header row uses to delete or edit its unit.
 */
package com.talvovan.app.screens.job_builder.summary

import com.talvovan.app.model.ServiceUnit

interface SummaryHeaderItemInteractor {
    fun deleteUnit(serviceUnit: ServiceUnit)
    fun editUnit(serviceUnit: ServiceUnit)
}
