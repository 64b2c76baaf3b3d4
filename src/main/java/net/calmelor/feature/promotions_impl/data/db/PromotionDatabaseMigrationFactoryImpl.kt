/*
 * Supplies the migrations that PromotionDatabase registers when it is built. Its one step, from
 * version 1 to 2, rebuilds the Planning table.
 */
package net.calmelor.feature.promotions_impl.data.db

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import javax.inject.Inject

class PromotionDatabaseMigrationFactoryImpl @Inject constructor(): PromotionDatabaseMigrationFactory {

    override fun create(): Array<Migration> = arrayOf(
        object : Migration(1, 2) {
            override suspend fun migrate(connection: SQLiteConnection) {
                // Dropping the table first discards all version 1 rows, so stored plannings are
                // lost on upgrade.
                connection.execSQL("DROP TABLE IF EXISTS `Planning`")
                // These columns must match the Planning entity, which Room checks after migrating.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Planning` (`id` INTEGER NOT NULL, `connectDate` TEXT NOT NULL, `address` TEXT NOT NULL, `localityAddress` TEXT NOT NULL, `description` TEXT NOT NULL, `tariffName` TEXT, `promoId` INTEGER NOT NULL, `tariffId` INTEGER NOT NULL, `isKtv` INTEGER, PRIMARY KEY(`id`))")
            }
        }
    )
}
