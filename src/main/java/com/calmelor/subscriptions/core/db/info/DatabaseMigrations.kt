/*
 * Defines manual migrations that take the Subscription database from version 1 up to version 4,
 * one step at a time. Each step covers exactly one version increment, so a version 1 file passes
 * through all three steps in order. Two of the steps drop the Subscription table and recreate it
 * empty with a new layout, and the middle step only removes two other tables. getMigrations hands
 * over all three steps together as one list.
 */
package com.calmelor.subscriptions.core.db.info

import androidx.room3.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

object DatabaseMigrations {

    private val MIGRATION_1_2: Migration = object : Migration(DatabaseVersions.DB_V1, DatabaseVersions.DB_V2) {
        override suspend fun migrate(connection: SQLiteConnection) {
            // This uses DROP TABLE without IF EXISTS, so the step throws if the Subscription table
            // is absent.
            connection.execSQL("DROP TABLE Subscription")

            // The new table has isRecurring as BOOLEAN with a CHECK that limits it to 0 or 1, and
            // it has no isTrial column yet.
            connection.execSQL("CREATE TABLE IF NOT EXISTS Subscription (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `isRecurring` BOOLEAN NOT NULL CHECK(`isRecurring` IN (0, 1)), `endDate` TEXT NOT NULL, `nextPayDate` TEXT NOT NULL, `payRecommended` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    private val MIGRATION_2_3: Migration = object : Migration(DatabaseVersions.DB_V2, DatabaseVersions.DB_V3) {
        override suspend fun migrate(connection: SQLiteConnection) {
            // IF EXISTS lets this step succeed whether or not these tables are present.
            connection.execSQL("DROP TABLE IF EXISTS `Description`")

            connection.execSQL("DROP TABLE IF EXISTS `TargetAudience`")
        }
    }

    private val MIGRATION_3_4: Migration = object : Migration(DatabaseVersions.DB_V3, DatabaseVersions.DB_V4) {
        override suspend fun migrate(connection: SQLiteConnection) {
            // Dropping and recreating the table leaves the version 4 table with no rows.
            connection.execSQL("DROP TABLE Subscription")

            // This matches the seven columns that onValidateSchema expects, and it changes
            // isRecurring back to a plain INTEGER. DEFAULT 0 fills isTrial for inserts that leave
            // it out.
            connection.execSQL("CREATE TABLE IF NOT EXISTS Subscription (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `isRecurring` INTEGER NOT NULL, `endDate` TEXT NOT NULL, `nextPayDate` TEXT NOT NULL, `payRecommended` INTEGER NOT NULL, `isTrial` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        }
    }

    /**
     * All three steps are returned in version order, covering every single-step upgrade between 1
     * and 4.
     */
    fun getMigrations(): List<Migration> {
        return listOf(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
    }
}
