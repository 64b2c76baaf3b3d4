/*
 * Supplies Room with the upgrade steps for the transport card database: version 1 to 2 and version
 * 2 to 3, each adding one column to TransportCard. Room chains them by their version numbers, so a
 * version 1 database runs both steps in turn.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import javax.inject.Inject

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

class TransportCardMigrationFactory @Inject constructor() :
    DatabaseMigrationFactory {
    override fun create(): Array<Migration> {
        return arrayOf(
                object : Migration(TransportCardDatabase.DB_V1, TransportCardDatabase.DB_V2) {
                    override suspend fun migrate(connection: SQLiteConnection) {
                        // Rows that already exist get NULL in the new column.
                        connection.execSQL("ALTER TABLE `TransportCard` ADD COLUMN lastOpening TEXT DEFAULT NULL")
                    }
                },
                object : Migration(TransportCardDatabase.DB_V2, TransportCardDatabase.DB_V3) {
                    override suspend fun migrate(connection: SQLiteConnection) {
                        // SQLite only allows adding a NOT NULL column when it has a non-null
                        // default, and that fixed text also fills every existing row.
                        connection.execSQL("ALTER TABLE `TransportCard` ADD COLUMN lastOpeningText TEXT NOT NULL DEFAULT 'на этой неделе проходов не было'")
                    }
                }
        )
    }
}
