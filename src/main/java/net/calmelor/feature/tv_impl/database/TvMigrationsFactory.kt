/*
 * Supplies the Room migrations that TvDatabase registers: v1 to v2 adds a column to TvLastChannel,
 * and v2 to v3 rebuilds TvChannels by copying its rows into a fresh table. Each runs SQL on the
 * connection Room passes in while upgrading.
 */
package net.calmelor.feature.tv_impl.database

import androidx.room3.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import javax.inject.Inject

import net.calmelor.library.core_common.db.DatabaseMigrationFactory

internal class TvMigrationsFactory @Inject constructor(): DatabaseMigrationFactory {

    override fun create(): Array<Migration> = arrayOf(
        object : Migration(TvDatabase.DB_V1, TvDatabase.DB_V2) {
            override suspend fun migrate(connection: SQLiteConnection) {
                // SQLite needs a default to add a NOT NULL column to a table that may hold rows,
                // so existing rows take that default.
                connection.execSQL("""
                    ALTER TABLE TvLastChannel ADD COLUMN name TEXT NOT NULL DEFAULT ''
                """.trimIndent())
            }
        },
        object : Migration(TvDatabase.DB_V2, TvDatabase.DB_V3) {
            override suspend fun migrate(connection: SQLiteConnection) {
                // Recreate the table by copying into a new one.
                connection.execSQL("""
            CREATE TABLE IF NOT EXISTS `TvChannels_new` (
                `id` INTEGER PRIMARY KEY NOT NULL,
                `name` TEXT NOT NULL,
                `description` TEXT,
                `topicId` INTEGER NOT NULL,
                `peersId` INTEGER,
                `lcn` INTEGER NOT NULL,
                `iptv` TEXT,
                `packetId` INTEGER NOT NULL,
                `paid` INTEGER NOT NULL,
                `iconUrl` TEXT,
                `canEther` INTEGER,
                `canArchive` INTEGER NOT NULL DEFAULT 0,
                `stream` TEXT
            )
        """)
                // The SELECT needs every listed column to exist in the old table, or the migration
                // fails.
                connection.execSQL("""
            INSERT INTO `TvChannels_new` (id, name, description, topicId, peersId, lcn, iptv, packetId, paid, iconUrl, canEther, canArchive, stream)
            SELECT id, name, description, topicId, peersId, lcn, iptv, packetId, paid, iconUrl, canEther, canArchive, stream
            FROM `TvChannels`
        """)
                connection.execSQL("DROP TABLE `TvChannels`")
                // The rename only works after the drop frees the name, and the resulting schema
                // must match the TvChannel entity or Room rejects the migration.
                connection.execSQL("ALTER TABLE `TvChannels_new` RENAME TO `TvChannels`")
            }
        },
    )
}
