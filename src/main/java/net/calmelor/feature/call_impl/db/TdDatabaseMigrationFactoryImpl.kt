/*
 * Supplies no migrations, so with TdDatabase any version change falls back to recreating the
 * tables.
 */
package net.calmelor.feature.call_impl.db

import androidx.room3.migration.Migration

class TdDatabaseMigrationFactoryImpl : TdDatabaseMigrationFactory {
    override fun create(): Array<Migration> {
        return arrayOf()
    }
}
