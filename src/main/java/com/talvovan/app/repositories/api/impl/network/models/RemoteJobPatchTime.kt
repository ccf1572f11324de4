/*
 * Carries a scheduled date as a Long, defaulting to zero.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemoteJobPatchTime(
    val scheduledDate: Long = 0
)
