/*
 * Supplies the Room migrations that getDatabase registers for the user-devices database: version 1
 * to 2 adds the token column, and 2 to 3 rebuilds the table from scratch.
 */
package net.calmelor.feature.user_devices_impl.data.db

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.inject.Inject
import net.calmelor.library.core_common.db.DatabaseMigrationFactory

internal class UserDevicesMigrationsFactory @Inject constructor() : DatabaseMigrationFactory {
    override fun create(): Array<Migration> = arrayOf(
        object : Migration(
            startVersion = 1,
            endVersion = 2
        ) {
            override suspend fun migrate(connection: SQLiteConnection) {
                // The empty-string default lets rows already present satisfy NOT NULL when the
                // column is added.
                connection.execSQL("ALTER TABLE UserDevice ADD COLUMN token TEXT NOT NULL DEFAULT ''")
            }
        },
        object : Migration(
            startVersion = 2,
            endVersion = 3
        ) {
            override suspend fun migrate(connection: SQLiteConnection) {
                // Dropping first discards every stored device row, so version 3 starts with an
                // empty table.
                connection.execSQL("DROP TABLE IF EXISTS `UserDevice`")
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `UserDevice` (`id` INTEGER NOT NULL, `deviceModel` TEXT NOT NULL,  `osVersion` TEXT NOT NULL,  `authType` TEXT NOT NULL,  `phone` TEXT NOT NULL,  `lastCheckDate` TEXT NOT NULL,  `deviceId` TEXT NOT NULL,  `userId` TEXT NOT NULL,  `token` TEXT NOT NULL,  PRIMARY KEY(`id`))"
                )
            }
        }
    )
}
