/*
 * Upgrades existing SubscriptionDescription and SubscriptionTargetAudience tables in place by
 * adding five NOT NULL text columns, keeping the rows already stored.
 */
package net.calmelor.feature.subscriptions_impl.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Moves version 3 to 4 by adding the three SubscriptionDescription columns and the two
 * SubscriptionTargetAudience columns that version 4 validation expects.
 */
internal class ThirdSellingContentMigration : Migration(SubscriptionsDatabaseInfo.DbVersions.V3, SubscriptionsDatabaseInfo.DbVersions.V4) {
    /**
     * The statements run in order on the given connection. Each new NOT NULL column needs its
     * DEFAULT clause, because SQLite refuses to add a NOT NULL column without a non-null default;
     * existing rows receive that default.
     */
    override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `SubscriptionDescription` ADD COLUMN `costTotal` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `SubscriptionDescription` ADD COLUMN `freePeriod` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `SubscriptionDescription` ADD COLUMN `name` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `SubscriptionTargetAudience` ADD COLUMN `subtitle` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `SubscriptionTargetAudience` ADD COLUMN `imageUrl` TEXT NOT NULL DEFAULT ''")
    }
}
