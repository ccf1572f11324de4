/*
 * Gathers migration actions from every given Migratable and groups them by version, keeping
 * registration order within a version. A call to migrate runs each group whose version is above
 * the stored version code, in ascending version order, and then saves newVersion. For example,
 * with 849 stored and groups 850 and 900, both groups run.
 */
package com.talvovan.app.migration

class MigrationManager(vararg migratables: Migratable) {

    private val migrations = mutableMapOf<Int, MutableList<() -> Unit>>()

    init {
        migratables.forEach { migratable ->
            migratable.migrations().forEach { (version, migration) ->
                if (migrations[version] == null) {
                    migrations[version] = mutableListOf()
                }
                migrations[version]?.add(migration)
            }
        }
    }

    fun migrate(newVersion: Int) {
        migrations
            .toSortedMap()
            .filter { MigrationPrefs.currentVersionCode < it.key }
            .forEach { (_, migrationsList) ->
                migrationsList.forEach { it.invoke() }
            }

        // Saved even when no group ran.
        MigrationPrefs.currentVersionCode = newVersion
    }
}
