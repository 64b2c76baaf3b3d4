/*
 * Moves the subscriptions database from version 1 to version 2 by removing the two archive tables
 * and creating the description and target audience tables, each keyed by an integer id with every
 * column NOT NULL.
 */
package net.calmelor.feature.subscriptions_impl.database

import androidx.room3.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FirsSellingContentMigration : Migration(
    SubscriptionsDatabaseInfo.DbVersions.V1,
    SubscriptionsDatabaseInfo.DbVersions.V2
) {
    override suspend fun migrate(connection: SQLiteConnection) {
        // IF EXISTS lets this step run whether or not a version 1 database ever held the archive
        // tables.
        connection.execSQL("DROP TABLE IF EXISTS `ArchiveSubscriptionDescription`")
        connection.execSQL("DROP TABLE IF EXISTS `ArchiveSubscriptionTargetAudience`")
        // IF NOT EXISTS leaves a table that is already present untouched, with its old columns and
        // rows kept.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `SubscriptionDescription`" +
                    "(id INTEGER NOT NULL," +
                    "title TEXT NOT NULL," +
                    "description TEXT NOT NULL," +
                    "cost TEXT NOT NULL," +
                    "imageUrl TEXT NOT NULL," +
                    "PRIMARY KEY (`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `SubscriptionTargetAudience`" +
                    "(id INTEGER NOT NULL," +
                    "title TEXT NOT NULL," +
                    "PRIMARY KEY(`id`))"
        )
    }
}
