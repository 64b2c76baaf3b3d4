/*
 * Supplies this feature's migrations to the shared DatabaseMigrationFactory contract; create
 * returns an empty array, so it adds no Migration objects.
 */
package net.calmelor.feature.personal_account_impl.domain.database.factory

import androidx.room3.migration.Migration

import javax.inject.Inject

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

class PersonalAccountMigrationsFactory @Inject constructor() : DatabaseMigrationFactory {
    override fun create(): Array<Migration> = emptyArray()
}
