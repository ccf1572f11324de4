/*
 * Supplies one migration under key 192 that cancels all work queued in WorkManager, exposed
 * through the Migratable contract.
 */
package com.talvovan.app.utils.image_uploader

import androidx.work.WorkManager

import com.talvovan.app.migration.Migratable

object WorkManagerMigrations: Migratable {
    override fun migrations(): Map<Int, () -> Unit> {
        return mapOf(
            192 to ::cancelAllWork
        )
    }


    private fun cancelAllWork() {
        WorkManager
            .getInstance()
            .cancelAllWork()
    }

}
