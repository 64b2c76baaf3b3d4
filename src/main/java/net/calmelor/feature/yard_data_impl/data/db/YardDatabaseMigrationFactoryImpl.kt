/*
 * Supplies the Room schema upgrade steps for the yard database, one Migration object for each
 * consecutive version pair from DB_V1 through DB_V23. create builds a fresh array on each call,
 * and Room chains the entries by their start and end versions. For example, an install at V7
 * opening a V9 schema runs V7→V8 and then V8→V9. Every step runs raw SQL on the SQLiteConnection
 * that Room passes in: some add columns with ALTER TABLE, some create new tables, and several drop
 * and recreate a table, which discards its rows. The tables that result must match the entity
 * definitions Room checks after migrating.
 */
package net.calmelor.feature.yard_data_impl.data.db

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.inject.Inject
import net.calmelor.feature.yard_data_impl.data.db.db.YardDatabaseVersions
import net.calmelor.feature.yard_data_impl.data.db.db.factory.YardDatabaseMigrationFactory

/**
 * Has no state and no dependencies; the injected constructor only lets the dependency graph build
 * it for the YardDatabaseMigrationFactory interface.
 */
class YardDatabaseMigrationFactoryImpl @Inject constructor() : YardDatabaseMigrationFactory {

    /**
     * Returns 22 migrations covering V1 through V23 with no gaps. A new schema version needs a new
     * entry from the previous latest version to it; otherwise Room has no migration path for
     * installs on the older version.
     */
    override fun create(): Array<Migration> {
        // Entries are listed in version order for reading; Room selects them by their start and
        // end versions, not by their position in the array.
        return arrayOf(
            object : Migration(YardDatabaseVersions.DB_V1, YardDatabaseVersions.DB_V2) {

                // Creates YardAccess with four INTEGER flag columns; id is the primary key, so
                // each id holds at most one row.
                override suspend fun migrate(connection: SQLiteConnection) {
                    // Each execSQL call carries a single statement; the stray spaces inside the
                    // concatenated string are ignored by SQLite.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `YardAccess` (" +
                                "`id` INTEGER NOT NULL, " +
                                "`hasAccess` INTEGER NOT NULL, " +
                                " `hasAddrAuth` INTEGER NOT NULL, " +
                                " `hasSubscription` INTEGER NOT NULL, " +
                                " PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(YardDatabaseVersions.DB_V2, YardDatabaseVersions.DB_V3) {

                // Adds hasAvailable by rebuilding YardAccess rather than altering it, so any row
                // saved at V2 is lost and the table starts empty at V3.
                override suspend fun migrate(connection: SQLiteConnection) {
                    // The drop has to come first: otherwise CREATE TABLE IF NOT EXISTS would find
                    // the old table and leave it without hasAvailable.
                    connection.execSQL("DROP TABLE IF EXISTS `YardAccess`")

                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `YardAccess` (" +
                                "`id` INTEGER NOT NULL, " +
                                "`hasAccess` INTEGER NOT NULL, " +
                                " `hasAddrAuth` INTEGER NOT NULL, " +
                                " `hasSubscription` INTEGER NOT NULL, " +
                                " `hasAvailable` INTEGER NOT NULL," +
                                " PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(YardDatabaseVersions.DB_V3, YardDatabaseVersions.DB_V4) {

                // Creates sharedIntercoms keyed by relay_id; can_share gets DEFAULT 0 so inserts
                // that omit it still satisfy NOT NULL.
                override suspend fun migrate(connection: SQLiteConnection) {
                    // No drop precedes this create, so if a sharedIntercoms table already exists
                    // with other columns, IF NOT EXISTS leaves it untouched.
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `sharedIntercoms` (" +
                                "`address` TEXT NOT NULL, " +
                                "`relay_id` TEXT NOT NULL, " +
                                "`status_code` INTEGER NOT NULL, " +
                                "`status_text` TEXT NOT NULL, " +
                                "`image_url` TEXT, " +
                                "`uuid` TEXT, " +
                                "`entrance_num` INTEGER, " +
                                "`relay_type` TEXT, " +
                                "`relay_desc` TEXT, " +
                                "`can_share` INTEGER DEFAULT 0 NOT NULL," +
                                "`is_main` INTEGER NOT NULL," +
                                "`has_video` INTEGER NOT NULL," +
                                "`mac` TEXT, " +
                                "PRIMARY KEY(`relay_id`))"
                    )
                }
            },

            object : Migration(YardDatabaseVersions.DB_V4, YardDatabaseVersions.DB_V5) {

                // Adds the YardElevator table keyed by id; url is its only nullable column.
                override suspend fun migrate(connection: SQLiteConnection) {
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `YardElevator` (" +
                                "`id` INTEGER NOT NULL, " +
                                "`name` TEXT NOT NULL, " +
                                " `address` TEXT NOT NULL, " +
                                " `buildingId` INTEGER NOT NULL, " +
                                " `url` TEXT, " +
                                " PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(YardDatabaseVersions.DB_V5, YardDatabaseVersions.DB_V6) {

                // Rebuilds ParkingInfo with id as the key and parkingId and buildingId as plain
                // columns; latitude and longitude are the only nullable ones.
                override suspend fun migrate(connection: SQLiteConnection) {
                    // Dropping first guarantees the new column set whether or not a ParkingInfo
                    // table existed before this version; earlier rows are not carried over.
                    connection.execSQL("DROP TABLE IF EXISTS `ParkingInfo`")

                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `ParkingInfo` (" +
                                "`id` INTEGER NOT NULL, " +
                                "`parkingId` INTEGER NOT NULL, " +
                                " `buildingId` INTEGER NOT NULL, " +
                                " `parkingName` TEXT NOT NULL, " +
                                " `address` TEXT NOT NULL, " +
                                " `totalCountSpaces` INTEGER NOT NULL, " +
                                " `freeSpaces` TEXT NOT NULL, " +
                                " `url` TEXT NOT NULL, " +
                                " `latitude` REAL, " +
                                " `longitude` REAL, " +
                                " PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(YardDatabaseVersions.DB_V6, YardDatabaseVersions.DB_V7) {

                // Rebuilds YardAccess again. The hasAvailable column from V3 is no longer in the
                // column list, and hasUdr and isLight are added, giving six columns.
                override suspend fun migrate(connection: SQLiteConnection) {
                    // Without this drop, the IF NOT EXISTS create below would be skipped on every
                    // device that went through V3, and the table would keep its old shape.
                    connection.execSQL("DROP TABLE IF EXISTS `YardAccess`")

                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `YardAccess` (" +
                                "`id` INTEGER NOT NULL, " +
                                "`hasAccess` INTEGER NOT NULL, " +
                                " `hasAddrAuth` INTEGER NOT NULL, " +
                                " `hasSubscription` INTEGER NOT NULL, " +
                                " `hasUdr` INTEGER NOT NULL," +
                                " `isLight` INTEGER NOT NULL," +
                                " PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(YardDatabaseVersions.DB_V7, YardDatabaseVersions.DB_V8) {

                override suspend fun migrate(connection: SQLiteConnection) {
                    // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is
                    // given, so DEFAULT 0 also fills freeYard for rows already present. After this
                    // step YardAccess has seven columns.
                    connection.execSQL("ALTER TABLE `YardAccess` ADD COLUMN `freeYard` INTEGER DEFAULT 0 NOT NULL")
                }
            },

            object : Migration(YardDatabaseVersions.DB_V8, YardDatabaseVersions.DB_V9) {

                // Adds YardServicesAccess, one row per id, with isAvailable stored as an INTEGER
                // flag.
                override suspend fun migrate(connection: SQLiteConnection) {
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `YardServicesAccess` (" +
                                "`id` INTEGER NOT NULL, " +
                                "`name` TEXT NOT NULL, " +
                                " `service` TEXT NOT NULL, " +
                                " `isAvailable` INTEGER NOT NULL, " +
                                " PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(YardDatabaseVersions.DB_V9, YardDatabaseVersions.DB_V10) {

                // Adds a nullable building_id to both intercom tables; ALTER keeps the existing
                // rows, which read NULL for the new column.
                override suspend fun migrate(connection: SQLiteConnection) {
                    connection.execSQL("ALTER TABLE `intercoms` ADD COLUMN `building_id` TEXT")
                    // Both intercom tables receive the same columns here and in later steps, so
                    // their layouts stay aligned.
                    connection.execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `building_id` TEXT")
                }
            },

            object : Migration(YardDatabaseVersions.DB_V10, YardDatabaseVersions.DB_V11){

                // Rebuilds HandsetStatus with two INTEGER flags keyed by id; the drop clears any
                // earlier table together with its rows.
                override suspend fun migrate(connection: SQLiteConnection) {
                    connection.execSQL("DROP TABLE IF EXISTS `HandsetStatus`")

                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `HandsetStatus` (" +
                                "`id` INTEGER NOT NULL, " +
                                "`operatorBlockCMS` INTEGER NOT NULL, " +
                                "`userBlockCMS` INTEGER NOT NULL, " +
                                " PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(YardDatabaseVersions.DB_V11, YardDatabaseVersions.DB_V12){

                // Changes the primary key of both intercom tables from relay_id to a new integer
                // id. SQLite's ALTER TABLE cannot change a primary key, so both tables are dropped
                // and recreated, and their rows are not copied.
                override suspend fun migrate(connection: SQLiteConnection) {
                    with(connection) {
                        // Both tables are dropped before either create so that the IF NOT EXISTS
                        // creates below take effect; building_id from V10 is declared again in the
                        // new layout.
                        execSQL("DROP TABLE IF EXISTS `intercoms`")

                        execSQL("DROP TABLE IF EXISTS `sharedIntercoms`")

                        // Fifteen columns. relay_id stays NOT NULL but is no longer the key, so
                        // several rows may share one relay_id under different ids.
                        execSQL(
                            "CREATE TABLE IF NOT EXISTS `intercoms` (" +
                                    "`address` TEXT NOT NULL, " +
                                    "`relay_id` TEXT NOT NULL, " +
                                    "`status_code` INTEGER NOT NULL, " +
                                    "`status_text` TEXT NOT NULL, " +
                                    "`image_url` TEXT, " +
                                    "`uuid` TEXT, " +
                                    "`entrance_num` INTEGER, " +
                                    "`relay_type` TEXT, " +
                                    "`relay_desc` TEXT, " +
                                    "`can_share` INTEGER DEFAULT 0 NOT NULL," +
                                    "`is_main` INTEGER NOT NULL," +
                                    "`has_video` INTEGER NOT NULL," +
                                    "`mac` TEXT, " +
                                    "`building_id` TEXT, " +
                                    "`id` INTEGER NOT NULL, " +
                                    "PRIMARY KEY(`id`))"
                        )

                        // Uses the same column list as intercoms, so later ALTER steps can add
                        // identical columns to both tables.
                        execSQL(
                            "CREATE TABLE IF NOT EXISTS `sharedIntercoms` (" +
                                    "`address` TEXT NOT NULL, " +
                                    "`relay_id` TEXT NOT NULL, " +
                                    "`status_code` INTEGER NOT NULL, " +
                                    "`status_text` TEXT NOT NULL, " +
                                    "`image_url` TEXT, " +
                                    "`uuid` TEXT, " +
                                    "`entrance_num` INTEGER, " +
                                    "`relay_type` TEXT, " +
                                    "`relay_desc` TEXT, " +
                                    "`can_share` INTEGER DEFAULT 0 NOT NULL," +
                                    "`is_main` INTEGER NOT NULL," +
                                    "`has_video` INTEGER NOT NULL," +
                                    "`mac` TEXT, " +
                                    "`building_id` TEXT, " +
                                    "`id` INTEGER NOT NULL, " +
                                    "PRIMARY KEY(`id`))"
                        )
                    }
                }
            },

            object : Migration(YardDatabaseVersions.DB_V12, YardDatabaseVersions.DB_V13){

                // Adds IntercomRequestInfo, which holds isRequested as an INTEGER flag and
                // requestsLeft as an integer count for each id.
                override suspend fun migrate(connection: SQLiteConnection) {
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `IntercomRequestInfo` (" +
                                "`id` INTEGER NOT NULL, " +
                                "`isRequested` INTEGER NOT NULL, " +
                                " `requestsLeft` INTEGER NOT NULL, " +
                                " PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(YardDatabaseVersions.DB_V13, YardDatabaseVersions.DB_V14){

                override suspend fun migrate(connection: SQLiteConnection) {
                    // smart_intercom gets DEFAULT 0 because a NOT NULL column added by ALTER needs
                    // a default; existing rows read 0.
                    connection.execSQL("ALTER TABLE `intercoms` ADD COLUMN `smart_intercom` INTEGER DEFAULT 0 NOT NULL")
                    connection.execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `smart_intercom` INTEGER DEFAULT 0 NOT NULL")
                }
            },

            object : Migration(YardDatabaseVersions.DB_V14, YardDatabaseVersions.DB_V15){

                // Only removes AccessCodeData and TdHandsetStatus; IF EXISTS keeps this step from
                // failing on a database where either table is absent.
                override suspend fun migrate(connection: SQLiteConnection) {
                    with(connection){
                        execSQL("DROP TABLE IF EXISTS `AccessCodeData`")

                        execSQL("DROP TABLE IF EXISTS `TdHandsetStatus`")
                    }
                }
            },

            object : Migration(YardDatabaseVersions.DB_V15, YardDatabaseVersions.DB_V16){

                // Adds four nullable opener columns to each intercom table, and DEFAULT NULL
                // leaves existing rows without opener values. The eight statements run in order,
                // and SQLite rejects a duplicate column name, so running this step again on an
                // already migrated table would fail.
                override suspend fun migrate(connection: SQLiteConnection) {
                    with(connection){
                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `opener_type` TEXT DEFAULT NULL")

                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `opener_relay_id` INTEGER DEFAULT NULL")

                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `opener_relay_num` INTEGER DEFAULT NULL")

                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `opener_mac` TEXT DEFAULT NULL")

                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `opener_type` TEXT DEFAULT NULL")

                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `opener_relay_id` INTEGER DEFAULT NULL")

                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `opener_relay_num` INTEGER DEFAULT NULL")

                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `opener_mac` TEXT DEFAULT NULL")
                    }
                }
            },

            object : Migration(YardDatabaseVersions.DB_V16, YardDatabaseVersions.DB_V17) {
                // Rebuilds two camera tables with the same six columns, keyed by the TEXT camId;
                // name and description are the only nullable columns.
                override suspend fun migrate(connection: SQLiteConnection) {
                    with(connection) {
                        // Each table is dropped just before its own create, so both end up in the
                        // new shape and start empty.
                        execSQL("DROP TABLE IF EXISTS `camera_new_version`")

                        execSQL(
                            "CREATE TABLE IF NOT EXISTS `camera_new_version` (" +
                                    "`camId` TEXT NOT NULL, " +
                                    "`id` TEXT NOT NULL, " +
                                    "`name` TEXT DEFAULT NULL, " +
                                    " `description` TEXT DEFAULT NULL, " +
                                    " `firmwareVersion` TEXT NOT NULL, " +
                                    " `agentVersion` TEXT NOT NULL, " +
                                    " PRIMARY KEY(`camId`))"
                        )

                        // camera_current_version follows the same drop-then-create order and
                        // column list as camera_new_version.
                        execSQL("DROP TABLE IF EXISTS `camera_current_version`")
                        execSQL(
                            "CREATE TABLE IF NOT EXISTS `camera_current_version` (" +
                                    "`camId` TEXT NOT NULL, " +
                                    "`id` TEXT NOT NULL, " +
                                    "`name` TEXT DEFAULT NULL, " +
                                    "`description` TEXT DEFAULT NULL, " +
                                    "`firmwareVersion` TEXT NOT NULL, " +
                                    "`agentVersion` TEXT NOT NULL, " +
                                    "PRIMARY KEY(`camId`))"
                        )
                    }
                }
            },

            object : Migration(YardDatabaseVersions.DB_V17, YardDatabaseVersions.DB_V18) {
                // Adds six nullable qr_options columns to each intercom table, in the same order
                // for both. After this step intercoms has 26 columns: 15 from V12, smart_intercom,
                // four opener columns and these six.
                override suspend fun migrate(connection: SQLiteConnection) {
                    with(connection) {
                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `qr_options_name` TEXT DEFAULT NULL")
                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `qr_options_last_change_date` TEXT DEFAULT NULL")
                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `qr_options_value_salt` TEXT DEFAULT NULL")
                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `qr_options_value_step` INTEGER DEFAULT NULL")
                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `qr_options_value_length` INTEGER DEFAULT NULL")
                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `qr_options_value_window` INTEGER DEFAULT NULL")

                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `qr_options_name` TEXT DEFAULT NULL")
                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `qr_options_last_change_date` TEXT DEFAULT NULL")
                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `qr_options_value_salt` TEXT DEFAULT NULL")
                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `qr_options_value_step` INTEGER DEFAULT NULL")
                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `qr_options_value_length` INTEGER DEFAULT NULL")
                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `qr_options_value_window` INTEGER DEFAULT NULL")
                    }
                }
            },

            object : Migration(YardDatabaseVersions.DB_V18, YardDatabaseVersions.DB_V19) {
                // Creates home_cameras keyed by the integer camId; hasAccess, noStreamLink and
                // sleepMode are nullable.
                override suspend fun migrate(connection: SQLiteConnection) {
                    with(connection) {
                        execSQL(
                            "CREATE TABLE IF NOT EXISTS `home_cameras` (" +
                                    "`camId` INTEGER NOT NULL, " +
                                    "`camUid` TEXT NOT NULL, " +
                                    "`chargeTypeId` INTEGER NOT NULL, " +
                                    "`name` TEXT NOT NULL, " +
                                    "`hasAccess` INTEGER, " +
                                    "`noStreamLink` TEXT, " +
                                    "`sleepMode` INTEGER, " +
                                    "PRIMARY KEY(`camId`))"
                        )
                    }
                }
            },

            object : Migration(YardDatabaseVersions.DB_V19, YardDatabaseVersions.DB_V20) {
                // Creates intercom_virtual_key with one row per mac, since mac is the primary key;
                // all three columns are NOT NULL TEXT.
                override suspend fun migrate(connection: SQLiteConnection) {
                    with(connection) {
                        execSQL(
                            "CREATE TABLE IF NOT EXISTS `intercom_virtual_key` (" +
                                    "`mac` TEXT NOT NULL, " +
                                    "`secret` TEXT NOT NULL, " +
                                    "`key` TEXT NOT NULL, " +
                                    "PRIMARY KEY(`mac`))"
                        )
                    }
                }
            },

            object : Migration(YardDatabaseVersions.DB_V20, YardDatabaseVersions.DB_V21) {
                // Drops and recreates home_cameras with the same column list used in the V18 to
                // V19 step, so on an existing table the effect is that its rows are cleared.
                override suspend fun migrate(connection: SQLiteConnection) {
                    with(connection) {
                        // Without this drop, IF NOT EXISTS would leave the table and its rows as
                        // they are.
                        execSQL("DROP TABLE IF EXISTS `home_cameras`")

                        execSQL(
                            "CREATE TABLE IF NOT EXISTS `home_cameras` (" +
                                    "`camId` INTEGER NOT NULL, " +
                                    "`camUid` TEXT NOT NULL, " +
                                    "`chargeTypeId` INTEGER NOT NULL, " +
                                    "`name` TEXT NOT NULL, " +
                                    "`hasAccess` INTEGER, " +
                                    "`noStreamLink` TEXT, " +
                                    "`sleepMode` INTEGER, " +
                                    "PRIMARY KEY(`camId`))"
                        )
                    }
                }
            },

            object : Migration(YardDatabaseVersions.DB_V21, YardDatabaseVersions.DB_V22) {
                override suspend fun migrate(connection: SQLiteConnection) {
                    with(connection) {
                        // DEFAULT 0 lets this NOT NULL column be added to a table that already has
                        // rows. YardAccess ends with eight columns: the six from V7, freeYard and
                        // subscriptionType.
                        execSQL("ALTER TABLE `YardAccess` ADD COLUMN `subscriptionType` INTEGER DEFAULT 0 NOT NULL")
                    }
                }
            },

            object : Migration(YardDatabaseVersions.DB_V22, YardDatabaseVersions.DB_V23) {
                // Adds four nullable totp_options columns to each intercom table, bringing
                // intercoms to 30 columns: the 26 after V18 plus these four. Rows saved before
                // this version read NULL in all four.
                override suspend fun migrate(connection: SQLiteConnection) {
                    with(connection) {
                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `totp_options_name` TEXT DEFAULT NULL")
                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `totp_options_value_secret` TEXT DEFAULT NULL")
                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `totp_options_value_period` INTEGER DEFAULT NULL")
                        execSQL("ALTER TABLE `intercoms` ADD COLUMN `totp_options_value_digits` INTEGER DEFAULT NULL")

                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `totp_options_name` TEXT DEFAULT NULL")
                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `totp_options_value_secret` TEXT DEFAULT NULL")
                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `totp_options_value_period` INTEGER DEFAULT NULL")
                        execSQL("ALTER TABLE `sharedIntercoms` ADD COLUMN `totp_options_value_digits` INTEGER DEFAULT NULL")
                    }
                }
            },
        )
    }
}
