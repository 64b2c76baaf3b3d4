/*
 * Supplies the Room migrations that getDatabase registers for the balance database.
 */
package net.calmelor.feature.balance_impl.database

import androidx.room3.migration.Migration
import javax.inject.Inject

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

internal class BalanceMigrationsFactory @Inject constructor() : DatabaseMigrationFactory {

    /**
     * The array is empty, so a version change drops all tables.
     */
    override fun create(): Array<Migration> = arrayOf()
}
