/*
 * Moves the database from version 2 to version 3 by dropping both tables and recreating them so
 * each row also carries the integer subscriptionId it belongs to.
 */
package net.calmelor.feature.subscriptions_impl.database

import androidx.room3.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class SecondSellingContentMigration : Migration(
    SubscriptionsDatabaseInfo.DbVersions.V2,
    SubscriptionsDatabaseInfo.DbVersions.V3
) {
    override suspend fun migrate(connection: SQLiteConnection) {
        // No rows are copied across, so everything stored under version 2 is lost and the new
        // tables start empty.
        connection.execSQL("DROP TABLE IF EXISTS `SubscriptionDescription`")
        connection.execSQL("DROP TABLE IF EXISTS `SubscriptionTargetAudience`")
        // The primary key stays on id alone, so two subscriptions cannot both hold a row with the
        // same id.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `SubscriptionDescription`" +
                    "(id INTEGER NOT NULL," +
                    "subscriptionId INTEGER NOT NULL," +
                    "title TEXT NOT NULL," +
                    "description TEXT NOT NULL," +
                    "cost TEXT NOT NULL," +
                    "imageUrl TEXT NOT NULL," +
                    "PRIMARY KEY (`id`))"
        )
        // Same reshaping for audiences: one row per audience id, tagged with its owning
        // subscriptionId.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `SubscriptionTargetAudience`" +
                    "(id INTEGER NOT NULL," +
                    "subscriptionId INTEGER NOT NULL," +
                    "title TEXT NOT NULL," +
                    "PRIMARY KEY(`id`))"
        )
    }
}
