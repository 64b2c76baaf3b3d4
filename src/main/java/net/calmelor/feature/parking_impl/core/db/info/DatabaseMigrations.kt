/*
 * Holds the schema steps that move the parking database from version 2 up to
 * DatabaseInfo.DB_VERSION, with one Migration object per adjacent pair of DatabaseVersions
 * constants. Room chains Migration objects by their start and end versions and calls migrate with
 * an open connection, so each step may assume the schema left by the step before it. Most steps
 * rebuild a table the SQLite way: they create a new table, copy the kept columns with INSERT ...
 * SELECT, drop the old table, then rename the new one to the old name. The last two steps only add
 * tables.
 */
package net.calmelor.feature.parking_impl.core.db.info

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import timber.log.Timber

internal object DatabaseMigrations {

    /**
     * Discards all existing ParkingManagement rows: the table is dropped before it is recreated
     * with id as primary key and parkingId as a plain column, so nothing is copied across.
     */
    val MIGRATION_2_3: Migration = object : Migration(DatabaseVersions.DB_V2, DatabaseVersions.DB_V3) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE ParkingManagement")
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS ParkingManagement (" +
                        "`parkingId`  INTEGER NOT NULL, " +
                        "`id` INTEGER NOT NULL, " +
                        "`isTracking` INTEGER NOT NULL, " +
                        "`isFavorite` INTEGER NOT NULL, " +
                        "`isMonitoring` INTEGER NOT NULL, " +
                        "`supportMonitoring` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
        }
    }

    val MIGRATION_3_4: Migration = object : Migration(DatabaseVersions.DB_V3, DatabaseVersions.DB_V4) {
        override suspend fun migrate(connection: SQLiteConnection) {
            // Rebuilds Settings keeping only id, isMapFirstTabItem and isAllowSendFeedback, so any
            // other column of the version 3 table is lost.
            connection.execSQL("CREATE TABLE SettingsBackup (id INTEGER NOT NULL, isMapFirstTabItem INTEGER NOT NULL, isAllowSendFeedback INTEGER NOT NULL, PRIMARY KEY(id))")
            // The copy has to run before the drop on the next line, otherwise the old values are
            // gone.
            connection.execSQL("INSERT INTO SettingsBackup (id, isMapFirstTabItem, isAllowSendFeedback) SELECT id, isMapFirstTabItem, isAllowSendFeedback FROM Settings")
            connection.execSQL("DROP TABLE Settings")
            connection.execSQL("ALTER TABLE SettingsBackup RENAME TO Settings")
        }
    }

    /**
     * Rebuilds ParkingManagement keyed by parkingId, dropping the id column that the previous
     * ParkingManagement step made the primary key.
     */
    val MIGRATION_4_5: Migration = object : Migration(DatabaseVersions.DB_V4, DatabaseVersions.DB_V5) {
        override suspend fun migrate(connection: SQLiteConnection) {
            try {
                connection.execSQL(
                    "CREATE TABLE ParkingManagementBackup (" +
                            "parkingId INTEGER NOT NULL, " +
                            "isTracking INTEGER NOT NULL, " +
                            "isFavorite INTEGER NOT NULL, " +
                            "isMonitoring INTEGER NOT NULL, " +
                            "supportMonitoring INTEGER NOT NULL, " +
                            "PRIMARY KEY(parkingId))"
                )
                // A parkingId that appears on two old rows breaks the new primary key, so this
                // INSERT fails and control jumps to the catch, skipping the drop and rename below.
                connection.execSQL(
                    "INSERT INTO ParkingManagementBackup (" +
                            "parkingId, " +
                            "isTracking, " +
                            "isFavorite, " +
                            "isMonitoring, " +
                            "supportMonitoring) " +
                            "SELECT parkingId, isTracking, " +
                            "isFavorite, isMonitoring, " +
                            "supportMonitoring " +
                            "FROM ParkingManagement"
                )
                connection.execSQL("DROP TABLE ParkingManagement")
                connection.execSQL("ALTER TABLE ParkingManagementBackup RENAME TO ParkingManagement")
            } catch (e: Exception) {
                Timber.tag(javaClass.simpleName).e(e, "Error with migrate parking database")
            }
        }
    }

    /**
     * Rebuilds Settings without isAllowSendFeedback, keeping only id and isMapFirstTabItem, with
     * the same copy-before-drop order as the 3 to 4 step.
     */
    val MIGRATION_5_6: Migration = object : Migration(DatabaseVersions.DB_V5, DatabaseVersions.DB_V6) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
                "CREATE TABLE SettingsBackup (id INTEGER NOT NULL, " +
                        "isMapFirstTabItem INTEGER NOT NULL, PRIMARY KEY(id))")
            connection.execSQL("INSERT INTO SettingsBackup (id, isMapFirstTabItem) SELECT id, isMapFirstTabItem FROM Settings")
            connection.execSQL("DROP TABLE Settings")
            connection.execSQL("ALTER TABLE SettingsBackup RENAME TO Settings")
        }
    }

    /**
     * Rebuilds ParkingManagement with a generated id as primary key, so several rows may share one
     * parkingId again.
     */
    val MIGRATION_6_7: Migration = object : Migration(DatabaseVersions.DB_V6, DatabaseVersions.DB_V7) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
                "CREATE TABLE ParkingManagementDuplication (" +
                        "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                        "parkingId INTEGER NOT NULL, " +
                        "isTracking INTEGER NOT NULL, " +
                        "isFavorite INTEGER NOT NULL, " +
                        "isMonitoring INTEGER NOT NULL, " +
                        "supportMonitoring INTEGER NOT NULL)"
            )
            // id is left out of the column list, so SQLite assigns one per copied row: three old
            // rows get ids 1, 2 and 3 in the fresh table, in whatever order the SELECT returns
            // them.
            connection.execSQL(
                "INSERT INTO ParkingManagementDuplication (" +
                        "parkingId, " +
                        "isTracking, " +
                        "isFavorite, " +
                        "isMonitoring, " +
                        "supportMonitoring) " +
                        "SELECT parkingId, isTracking, " +
                        "isFavorite, isMonitoring, " +
                        "supportMonitoring " +
                        "FROM ParkingManagement"
            )
            connection.execSQL("DROP TABLE ParkingManagement")
            connection.execSQL("ALTER TABLE ParkingManagementDuplication RENAME TO ParkingManagement")
        }
    }

    /**
     * Adds YardParking without touching existing data; only id and distance are NOT NULL, so every
     * other column may hold null.
     */
    val MIGRATION_7_8: Migration = object : Migration(DatabaseVersions.DB_V7, DatabaseVersions.DB_V8) {
        override suspend fun migrate(connection: SQLiteConnection) {
            connection.execSQL(
                "CREATE TABLE YardParking (" +
                        "id INTEGER NOT NULL PRIMARY KEY, " +
                        "buildingId INTEGER, " +
                        "name TEXT, " +
                        "totalCountParkingSpaces INTEGER, " +
                        "parkingId INTEGER, " +
                        "latitude REAL, " +
                        "longitude REAL, " +
                        "staff TEXT, " +
                        "active TEXT, " +
                        "insDate TEXT, " +
                        "address TEXT, " +
                        "url TEXT, " +
                        "freePlaces TEXT, " +
                        "distance REAL NOT NULL)"
            )
        }
    }


    val MIGRATION_8_9: Migration = object : Migration(DatabaseVersions.DB_V8, DatabaseVersions.DB_V9) {
        override suspend fun migrate(connection: SQLiteConnection) {
            // parkingId INTEGER PRIMARY KEY makes the column an alias for SQLite's rowid, so
            // inserting null into it stores a newly chosen integer rather than null.
            connection.execSQL(
                "CREATE TABLE LastParking (" +
                        "parkingId INTEGER PRIMARY KEY)"
                    )
        }
    }
}
