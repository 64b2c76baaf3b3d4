/*
 * Supplies the Room migrations that move the streets database schema from DbVersions.V1 up to V4,
 * one version per step. Each migration object is built once with its start and end versions and
 * runs its SQL on the connection Room hands it. create returns all three, so Room can chain them
 * to upgrade from any of these older versions. A new schema version needs a new migration object
 * and an entry in create.
 */
package net.calmelor.feature.streets_impl.database.factory

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.inject.Inject
import net.calmelor.feature.streets_impl.database.StreetsDatabaseInfo

class StreetsDatabaseMigrationsFactoryImpl @Inject constructor() : StreetsDatabaseMigrationsFactory {

    /**
     * Adds the SelfCameraGroup table with a text primary key. IF NOT EXISTS makes the step
     * harmless if the table is already there.
     */
    private val migration_1_2 = object : Migration(StreetsDatabaseInfo.DbVersions.V1, StreetsDatabaseInfo.DbVersions.V2) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `SelfCameraGroup` (`id` TEXT NOT NULL, " +
                        "`groupName` TEXT NOT NULL,  " +
                        "`cameras` TEXT NOT NULL,  PRIMARY KEY(`id`))"
            )
        }

    }

    /**
     * SQLite only accepts an added NOT NULL column when it has a default. Existing rows get 0
     * here.
     */
    private val migration_2_3 = object : Migration(StreetsDatabaseInfo.DbVersions.V2, StreetsDatabaseInfo.DbVersions.V3) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
                "ALTER TABLE `SelfCameraGroup` ADD COLUMN `isCompanyOwns` INTEGER NOT NULL DEFAULT 0"
            )
        }

    }

    /**
     * Same pattern as the 2→3 step: existing groups start with isAnnotationAllowed set to 0.
     */
    private val migration_3_4 = object : Migration(StreetsDatabaseInfo.DbVersions.V3, StreetsDatabaseInfo.DbVersions.V4) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
                "ALTER TABLE `SelfCameraGroup` ADD COLUMN `isAnnotationAllowed` INTEGER NOT NULL DEFAULT 0"
            )
        }

    }

    /**
     * Room picks migrations by their start and end versions, not by their place in this array.
     * Leaving a step out breaks upgrades that need that step.
     */
    override fun create(): Array<Migration> {
        return arrayOf(
            migration_1_2,
            migration_2_3,
            migration_3_4,
        )
    }
}
