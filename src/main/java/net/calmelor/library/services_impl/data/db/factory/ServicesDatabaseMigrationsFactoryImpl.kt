/*
 * Builds the ordered chain of Room migrations that takes the services database from schema version
 * 1 to 7, each step running raw SQL on the connection. Step 1→2 creates separate web and native
 * favorite tables and carries legacy favorite ids into the native one through LegacyServicesIds.
 * Step 4→5 merges both into one Favorite table, and step 6→7 replaces that with PositionFavorite.
 * Room applies the steps in sequence from the installed version, so each assumes the schema the
 * previous step left behind.
 */
package net.calmelor.library.services_impl.data.db.factory

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.inject.Inject
import net.calmelor.library.services_impl.data.db.factory.migrator.LegacyServicesIds

/**
 * Has no dependencies, so the empty injected constructor is all it needs.
 */
class ServicesDatabaseMigrationsFactoryImpl @Inject constructor() : ServicesDatabaseMigrationsFactory {

    /**
     * Each step's end version equals the next step's start, from 1 through 7, so a database at any
     * version from 1 to 6 can be brought up step by step.
     */
    override fun create(): Array<Migration> {
        return arrayOf(
            object : Migration(1, 2) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    // IF NOT EXISTS makes this a no-op when the table is already there; name is
                    // the primary key.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS WebFavorite " +
                                "(`name`  TEXT NOT NULL, `label` TEXT NOT NULL, " +
                                "`url` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, " +
                                "`position` INTEGER NOT NULL, `trackOnClickFirebase` TEXT, " +
                                "`trackOnClickClickHouse` TEXT, `requiredBadge` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`name`))"
                    )

                    // label, deeplink and iconId are nullable because the carried-over rows fill
                    // only name and position.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS NativeFavorite " +
                                "(`name`  TEXT NOT NULL, `label` TEXT, " +
                                "`deeplink` TEXT, `iconId` INTEGER, " +
                                "`position` INTEGER NOT NULL, `notificationKey` TEXT, " +
                                "PRIMARY KEY(`name`))"
                    )

                    // Carry legacy favorite ids over to NativeFavorite, keeping their order
                    connection
                        .prepare("SELECT id FROM Favorites ORDER BY position")
                        .use { selectStatement ->
                            val favoriteIds = mutableListOf<Int>()
                            // Reads every legacy id in stored position order; column 0 is id, the
                            // only selected column.
                            while (selectStatement.step()) {
                                favoriteIds.add(selectStatement.getInt(0))
                            }

                            // OR REPLACE means two legacy ids whose services share a newName leave
                            // one row, holding the later index as its position.
                            val insertStatement =
                                connection.prepare("INSERT OR REPLACE INTO NativeFavorite (name, position) VALUES (?, ?)")

                            insertStatement.use { statement ->
                                favoriteIds.forEachIndexed { index, favoriteId ->
                                    LegacyServicesIds.getService(favoriteId)?.let { service ->
                                        statement.bindText(1, service.newName)
                                        // Position is the index in the sorted id list, not the old
                                        // position value. An id with no matching service is
                                        // skipped but still uses up its index, so ids [3, 7, 8]
                                        // with 7 unknown give positions 0 and 2.
                                        statement.bindLong(2, index.toLong())

                                        statement.step()
                                        // Reset lets the same prepared insert be bound and stepped
                                        // again for the next id.
                                        statement.reset()
                                    }
                                }
                            }

                            // The old table is dropped only after every id has been read and
                            // copied.
                            connection.execSQL("DROP TABLE IF EXISTS Favorites")
                        }
                }
            },
            object : Migration(2, 3) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    // DEFAULT 0 with NOT NULL fills every existing row with 0.
                    connection.execSQL(
                        "ALTER TABLE `WebFavorite` ADD COLUMN `countNotifications` INTEGER DEFAULT 0 NOT NULL"
                    )
                }
            },
            object : Migration(3, 4) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    connection.execSQL(
                        "ALTER TABLE `WebFavorite` ADD COLUMN `mandatory` INTEGER DEFAULT 0 NOT NULL"
                    )
                }
            },
            object : Migration(4, 5) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    // The merged table is built under a temporary name and renamed to Favorite
                    // once both source tables are copied and dropped.
                    connection.execSQL(
                        "CREATE TABLE FavoriteDuplication " +
                                "(`id` INTEGER," +
                                "`name` TEXT NOT NULL, " +
                                "`label` TEXT NOT NULL, " +
                                "`url` TEXT, " +
                                "`deeplink` TEXT, " +
                                "`icon` TEXT, " +
                                "`iconResId` INTEGER, " +
                                "`animation` TEXT, " +
                                "`animationResId` INTEGER, " +
                                "`position` INTEGER NOT NULL, " +
                                "`trackEventName` TEXT, " +
                                "`showFirstVisitBadge` INTEGER, " +
                                "`badgeCountKey` TEXT, " +
                                "`badgeCount` INTEGER, " +
                                "`isMandatory` INTEGER, " +
                                "`iconWithoutTint` INTEGER, " +
                                "`visibilityKey` TEXT, " +
                                "`params` TEXT, " +
                                "PRIMARY KEY(`name`))"
                    )

                    // Column mapping: iconUrl to icon, trackOnClickClickHouse to trackEventName,
                    // requiredBadge to showFirstVisitBadge, countNotifications to badgeCount, and
                    // mandatory to isMandatory; trackOnClickFirebase is not carried over.
                    connection.execSQL(
                        "INSERT INTO FavoriteDuplication (name, label, url, icon, position, " +
                                "trackEventName, showFirstVisitBadge, badgeCount, isMandatory) " +
                                "SELECT name, label, url, iconUrl, position, trackOnClickClickHouse, " +
                                "requiredBadge, countNotifications, mandatory FROM WebFavorite"
                    )

                    // COALESCE turns a null native label into an empty string because label is NOT
                    // NULL here. Since name is the primary key, a native row whose name matches a
                    // web row makes this plain INSERT fail with a constraint error.
                    connection.execSQL(
                        "INSERT INTO FavoriteDuplication (name, label, badgeCountKey, deeplink, " +
                                "iconResId, position) " +
                                "SELECT name, COALESCE(label, ''), notificationKey, deeplink, iconId, position " +
                                "FROM NativeFavorite"
                    )
                    // Both sources are dropped before the rename, so only the merged data remains.
                    connection.execSQL("DROP TABLE NativeFavorite")
                    connection.execSQL("DROP TABLE WebFavorite")

                    connection.execSQL("ALTER TABLE FavoriteDuplication RENAME TO Favorite")
                }
            },
            object : Migration(5, 6) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    // Without NOT NULL, existing rows get 0 but the column can still hold null.
                    connection.execSQL(
                        "ALTER TABLE `Favorite` ADD COLUMN `isLastEntry` INTEGER DEFAULT 0"
                    )
                }
            },
            object : Migration(6, 7) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    // Keyed by id alone; userId and serviceName are plain columns, so one user and
                    // service pair can appear under several ids.
                    connection.execSQL(
                        """
                                CREATE TABLE PositionFavorite (
                                    userId INTEGER NOT NULL,
                                    serviceName TEXT NOT NULL,
                                    position INTEGER NOT NULL,
                                    id INTEGER NOT NULL,
                                    PRIMARY KEY(id)
                                )
                            """
                    )
                    // Nothing is copied from Favorite into PositionFavorite, so favorites saved
                    // before version 7 are gone after this step.
                    connection.execSQL("DROP TABLE `Favorite`")
                }
            }
        )
    }
}
