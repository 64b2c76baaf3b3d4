/*
 * Supplies, as one array, the migrations that createDatabaseInstance registers on the Room
 * builder.
 */
package net.calmelor.library.core_common.db

import androidx.room3.migration.Migration

interface DatabaseMigrationFactory {

    fun create(): Array<Migration>
}
