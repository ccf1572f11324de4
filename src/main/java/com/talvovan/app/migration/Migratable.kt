/*
 * Supplies migration actions, keyed by the version number each one belongs to.
 */
package com.talvovan.app.migration

interface Migratable {
    fun migrations(): Map<Int, () -> Unit>
}
