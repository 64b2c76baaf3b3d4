/*
 * Creates, drops and checks the SQLite schema of the yard database, one table at a time:
 * intercoms, shared intercoms, parking, yard access, elevators, services, intercom requests,
 * camera versions, intercom virtual keys and home cameras. The class extends Room's
 * RoomOpenDelegate, whose callbacks run in a set order. createAllTables runs for a fresh file.
 * dropAllTables runs when the schema is rebuilt. onPreMigrate runs before migrations.
 * onValidateSchema compares every table on disk against the expected layout. onOpen runs once the
 * connection is ready. Each CREATE statement and its matching validation block describe the same
 * table, so they must be changed together.
 */
package net.calmelor.feature.yard_data_impl.data.db.db

import androidx.room3.RoomOpenDelegate
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.TableInfo
import androidx.room3.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * Bound to one YardDatabase_Impl, which it uses only in onOpen. The base constructor gets schema
 * version 23 and two identity strings. The first string is the one createAllTables writes into
 * room_master_table, so a change to the schema text needs both the version and that string kept in
 * step.
 */
@Suppress("ktlint")
class YardDatabaseOpenDelegate internal constructor(
    private val database: YardDatabase_Impl,
) :
    RoomOpenDelegate(23, "c93afe64c203de79e9d32baa3ececdea", "3ba3db686197e0f26ad910eda15af256") {
    /**
     * Builds every table of a new database, then records the identity string. All statements use
     * IF NOT EXISTS, so running this against a file that already holds some of these tables does
     * not fail. An existing table is left as it is, not reshaped.
     */
    override suspend fun createAllTables(connection: SQLiteConnection) {
        // `id` sits in the middle of the column list but is the only primary key column, with
        // AUTOINCREMENT. SQLite therefore assigns ids that are not reused after deletes. The
        // qr_options_* and totp_options_* columns are all nullable, so a row can carry neither
        // option group.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `intercoms` (`address` TEXT NOT NULL, `relay_id` TEXT NOT NULL, `status_code` INTEGER NOT NULL, `status_text` TEXT NOT NULL, `image_url` TEXT, `can_share` INTEGER NOT NULL, `is_main` INTEGER NOT NULL, `has_video` INTEGER NOT NULL, `mac` TEXT, `uuid` TEXT, `entrance_num` INTEGER, `relay_type` TEXT, `relay_desc` TEXT, `building_id` TEXT, `smart_intercom` INTEGER NOT NULL, `opener_type` TEXT, `opener_relay_id` INTEGER, `opener_relay_num` INTEGER, `opener_mac` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qr_options_name` TEXT, `qr_options_last_change_date` TEXT, `qr_options_value_salt` TEXT, `qr_options_value_step` INTEGER, `qr_options_value_length` INTEGER, `qr_options_value_window` INTEGER, `totp_options_name` TEXT, `totp_options_value_secret` TEXT, `totp_options_value_period` INTEGER, `totp_options_value_digits` INTEGER)")
        // Same column set, types and key as `intercoms`, held as a separate table. Each table is
        // validated on its own below, so a change to one does not have to be copied to the other
        // unless both should keep matching.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sharedIntercoms` (`address` TEXT NOT NULL, `relay_id` TEXT NOT NULL, `status_code` INTEGER NOT NULL, `status_text` TEXT NOT NULL, `image_url` TEXT, `can_share` INTEGER NOT NULL, `is_main` INTEGER NOT NULL, `has_video` INTEGER NOT NULL, `mac` TEXT, `uuid` TEXT, `entrance_num` INTEGER, `relay_type` TEXT, `relay_desc` TEXT, `building_id` TEXT, `smart_intercom` INTEGER NOT NULL, `opener_type` TEXT, `opener_relay_id` INTEGER, `opener_relay_num` INTEGER, `opener_mac` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qr_options_name` TEXT, `qr_options_last_change_date` TEXT, `qr_options_value_salt` TEXT, `qr_options_value_step` INTEGER, `qr_options_value_length` INTEGER, `qr_options_value_window` INTEGER, `totp_options_name` TEXT, `totp_options_value_secret` TEXT, `totp_options_value_period` INTEGER, `totp_options_value_digits` INTEGER)")
        // `id` is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so the value written is kept
        // as the row key. `freeSpaces` is TEXT even though `totalCountSpaces` is INTEGER. Only
        // latitude and longitude may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ParkingInfo` (`id` INTEGER NOT NULL, `parkingId` INTEGER NOT NULL, `buildingId` INTEGER NOT NULL, `parkingName` TEXT NOT NULL, `address` TEXT NOT NULL, `totalCountSpaces` INTEGER NOT NULL, `freeSpaces` TEXT NOT NULL, `url` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`))")
        // Every flag column is NOT NULL INTEGER. Booleans stored here hold 0 or 1, and a row
        // cannot leave any of them unset. Rows are keyed by the `id` they are written with.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `YardAccess` (`hasAccess` INTEGER NOT NULL, `hasAddrAuth` INTEGER NOT NULL, `hasSubscription` INTEGER NOT NULL, `hasUdr` INTEGER NOT NULL, `isLight` INTEGER NOT NULL, `freeYard` INTEGER NOT NULL, `subscriptionType` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `YardElevator` (`name` TEXT NOT NULL, `address` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, `url` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Unlike most tables here, `id` uses AUTOINCREMENT. Callers can insert service rows
        // without picking an id, and two rows may share the same `name` and `service`.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `YardServicesAccess` (`name` TEXT NOT NULL, `service` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `IntercomRequestInfo` (`isRequested` INTEGER NOT NULL, `requestsLeft` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by the TEXT column `camId`. The separate TEXT column `id` is not part of the key,
        // so two rows with different camId may hold the same id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `camera_current_version` (`camId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `firmwareVersion` TEXT NOT NULL, `agentVersion` TEXT NOT NULL, PRIMARY KEY(`camId`))")
        // Same layout as `camera_current_version`, in its own table. A camera can have one row in
        // each, both keyed by camId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `camera_new_version` (`camId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `firmwareVersion` TEXT NOT NULL, `agentVersion` TEXT NOT NULL, PRIMARY KEY(`camId`))")
        // One row per `mac`, since `mac` is the primary key. Writing a second row with the same
        // mac breaks the key unless the insert replaces the row. `secret` and `key` are both
        // required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `intercom_virtual_key` (`mac` TEXT NOT NULL, `secret` TEXT NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`mac`))")
        // Here `camId` is an INTEGER key, not TEXT as in the camera version tables. `hasAccess`
        // and `sleepMode` are nullable INTEGER columns, so a stored flag can be 0, 1 or null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `home_cameras` (`camId` INTEGER NOT NULL, `camUid` TEXT NOT NULL, `chargeTypeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `hasAccess` INTEGER, `noStreamLink` TEXT, `sleepMode` INTEGER, PRIMARY KEY(`camId`))")
        // Bookkeeping table holding the identity string that Room compares against the constructor
        // value when the file is opened again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id together with INSERT OR REPLACE means repeated runs overwrite one row
        // rather than adding more. The string must match the first identity argument given to the
        // base constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c93afe64c203de79e9d32baa3ececdea')")
    }

    /**
     * Drops only the data tables, not room_master_table. Each DROP uses IF EXISTS, so a table that
     * is already missing is skipped without error. The drop order does not matter because no table
     * declares a foreign key.
     */
    override suspend fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `intercoms`")
        connection.execSQL("DROP TABLE IF EXISTS `sharedIntercoms`")
        connection.execSQL("DROP TABLE IF EXISTS `ParkingInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `YardAccess`")
        connection.execSQL("DROP TABLE IF EXISTS `YardElevator`")
        connection.execSQL("DROP TABLE IF EXISTS `YardServicesAccess`")
        connection.execSQL("DROP TABLE IF EXISTS `IntercomRequestInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `camera_current_version`")
        connection.execSQL("DROP TABLE IF EXISTS `camera_new_version`")
        connection.execSQL("DROP TABLE IF EXISTS `intercom_virtual_key`")
        connection.execSQL("DROP TABLE IF EXISTS `home_cameras`")
    }

    /**
     * Nothing extra runs after the tables are first created. Any seed rows would have to be
     * inserted here or by callers.
     */
    override suspend fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Called on every open, after creation or migration and validation. It passes the live
     * connection to the database so it can set up change tracking for these tables.
     */
    override suspend fun onOpen(connection: SQLiteConnection) {
        database.internalInitInvalidationTracker(connection)
    }

    /**
     * Runs before any migration step. It removes Room's FTS content-sync triggers so migrations
     * can alter tables without stale triggers firing.
     */
    override suspend fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)

    /**
     * No cleanup is needed after migrations. onValidateSchema is what confirms the migrated
     * result.
     */
    override suspend fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Checks each table in a fixed order: it builds the expected TableInfo, reads the live one
     * with `read` and compares them. The first mismatch returns at once, so only one table is
     * reported per failure. For example, if `ParkingInfo` on disk lacks `longitude`, the two
     * intercom checks pass, the ParkingInfo comparison fails, and no later table is checked. Room
     * treats a false result as a failed open.
     */
    override suspend fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // The columns are keyed by name, so the order of the put calls does not have to follow the
        // CREATE statement. The map compares by content, and `id` being listed mid-way still
        // matches.
        val _columnsIntercoms: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // means not part of it), default value and origin. The NOT NULL flag must agree with the
        // CREATE statement. For example, `address` is true here because it is declared NOT NULL
        // above.
        _columnsIntercoms.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("relay_id", TableInfo.Column("relay_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("status_code", TableInfo.Column("status_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("status_text", TableInfo.Column("status_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("can_share", TableInfo.Column("can_share", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("is_main", TableInfo.Column("is_main", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("has_video", TableInfo.Column("has_video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("mac", TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("entrance_num", TableInfo.Column("entrance_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("relay_type", TableInfo.Column("relay_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("relay_desc", TableInfo.Column("relay_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("building_id", TableInfo.Column("building_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("smart_intercom", TableInfo.Column("smart_intercom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("opener_type", TableInfo.Column("opener_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("opener_relay_id", TableInfo.Column("opener_relay_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("opener_relay_num", TableInfo.Column("opener_relay_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("opener_mac", TableInfo.Column("opener_mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Primary-key position 1 marks `id` as the first and only key column. AUTOINCREMENT from
        // the CREATE text has no field here, so it is not part of what gets compared.
        _columnsIntercoms.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("qr_options_name", TableInfo.Column("qr_options_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("qr_options_last_change_date", TableInfo.Column("qr_options_last_change_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("qr_options_value_salt", TableInfo.Column("qr_options_value_salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("qr_options_value_step", TableInfo.Column("qr_options_value_step", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("qr_options_value_length", TableInfo.Column("qr_options_value_length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("qr_options_value_window", TableInfo.Column("qr_options_value_window", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("totp_options_name", TableInfo.Column("totp_options_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("totp_options_value_secret", TableInfo.Column("totp_options_value_secret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("totp_options_value_period", TableInfo.Column("totp_options_value_period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercoms.put("totp_options_value_digits", TableInfo.Column("totp_options_value_digits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both expected sets are empty because the table declares no foreign keys or indices. An
        // index or foreign key found on disk for this table would make the comparison below fail.
        val _foreignKeysIntercoms: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIntercoms: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIntercoms: TableInfo = TableInfo("intercoms", _columnsIntercoms, _foreignKeysIntercoms, _indicesIntercoms)
        // Reads the live layout of `intercoms` through the given connection. A missing table
        // yields a TableInfo with no columns, which then fails the equality check.
        val _existingIntercoms: TableInfo = read(connection, "intercoms")
        // Equality covers the table name, the column map, the foreign keys and the indices. A
        // differing NOT NULL flag, type or key position on any one column is enough to reject the
        // schema.
        if (!_infoIntercoms.equals(_existingIntercoms)) {
            // The message gives the table, the entity class it maps to, and both layouts printed
            // one after the other. The first differing column can be found by reading the Expected
            // and Found blocks side by side.
            return ValidationResult(false, "intercoms(net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays).\n" + " Expected:\n" + _infoIntercoms + "\n" + " Found:\n" + _existingIntercoms)
        }
        // Repeats the intercoms column set for `sharedIntercoms`. The two maps are separate, so
        // both must be edited if both tables change.
        val _columnsSharedIntercoms: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSharedIntercoms.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("relay_id", TableInfo.Column("relay_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("status_code", TableInfo.Column("status_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("status_text", TableInfo.Column("status_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("can_share", TableInfo.Column("can_share", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("is_main", TableInfo.Column("is_main", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("has_video", TableInfo.Column("has_video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("mac", TableInfo.Column("mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("entrance_num", TableInfo.Column("entrance_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("relay_type", TableInfo.Column("relay_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("relay_desc", TableInfo.Column("relay_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("building_id", TableInfo.Column("building_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("smart_intercom", TableInfo.Column("smart_intercom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("opener_type", TableInfo.Column("opener_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("opener_relay_id", TableInfo.Column("opener_relay_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("opener_relay_num", TableInfo.Column("opener_relay_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("opener_mac", TableInfo.Column("opener_mac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("qr_options_name", TableInfo.Column("qr_options_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("qr_options_last_change_date", TableInfo.Column("qr_options_last_change_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("qr_options_value_salt", TableInfo.Column("qr_options_value_salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("qr_options_value_step", TableInfo.Column("qr_options_value_step", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("qr_options_value_length", TableInfo.Column("qr_options_value_length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("qr_options_value_window", TableInfo.Column("qr_options_value_window", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("totp_options_name", TableInfo.Column("totp_options_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("totp_options_value_secret", TableInfo.Column("totp_options_value_secret", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("totp_options_value_period", TableInfo.Column("totp_options_value_period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSharedIntercoms.put("totp_options_value_digits", TableInfo.Column("totp_options_value_digits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSharedIntercoms: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSharedIntercoms: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSharedIntercoms: TableInfo = TableInfo("sharedIntercoms", _columnsSharedIntercoms, _foreignKeysSharedIntercoms, _indicesSharedIntercoms)
        val _existingSharedIntercoms: TableInfo = read(connection, "sharedIntercoms")
        if (!_infoSharedIntercoms.equals(_existingSharedIntercoms)) {
            return ValidationResult(false, "sharedIntercoms(net.calmelor.feature.yard_data_api.api.model.domofon.SharedDomofonRelays).\n" + " Expected:\n" + _infoSharedIntercoms + "\n" + " Found:\n" + _existingSharedIntercoms)
        }
        // `id` is the key here as well, at position 1, while `parkingId` and `buildingId` are
        // ordinary required columns outside the key.
        val _columnsParkingInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsParkingInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParkingInfo.put("parkingId", TableInfo.Column("parkingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParkingInfo.put("buildingId", TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParkingInfo.put("parkingName", TableInfo.Column("parkingName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParkingInfo.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParkingInfo.put("totalCountSpaces", TableInfo.Column("totalCountSpaces", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Expected as TEXT, to match the CREATE statement. Storing it as INTEGER in a migration
        // would fail this check.
        _columnsParkingInfo.put("freeSpaces", TableInfo.Column("freeSpaces", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParkingInfo.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Nullable REAL. A migrated table that declares these columns NOT NULL would be rejected.
        _columnsParkingInfo.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsParkingInfo.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysParkingInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesParkingInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoParkingInfo: TableInfo = TableInfo("ParkingInfo", _columnsParkingInfo, _foreignKeysParkingInfo, _indicesParkingInfo)
        val _existingParkingInfo: TableInfo = read(connection, "ParkingInfo")
        if (!_infoParkingInfo.equals(_existingParkingInfo)) {
            return ValidationResult(false, "ParkingInfo(net.calmelor.feature.yard_data_api.api.model.parking.ParkingInfo).\n" + " Expected:\n" + _infoParkingInfo + "\n" + " Found:\n" + _existingParkingInfo)
        }
        // All eight YardAccess columns are required. `id`, listed last, is the key.
        val _columnsYardAccess: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsYardAccess.put("hasAccess", TableInfo.Column("hasAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardAccess.put("hasAddrAuth", TableInfo.Column("hasAddrAuth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardAccess.put("hasSubscription", TableInfo.Column("hasSubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardAccess.put("hasUdr", TableInfo.Column("hasUdr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardAccess.put("isLight", TableInfo.Column("isLight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardAccess.put("freeYard", TableInfo.Column("freeYard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardAccess.put("subscriptionType", TableInfo.Column("subscriptionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardAccess.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysYardAccess: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesYardAccess: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoYardAccess: TableInfo = TableInfo("YardAccess", _columnsYardAccess, _foreignKeysYardAccess, _indicesYardAccess)
        val _existingYardAccess: TableInfo = read(connection, "YardAccess")
        if (!_infoYardAccess.equals(_existingYardAccess)) {
            return ValidationResult(false, "YardAccess(net.calmelor.feature.yard_data_api.api.model.yard.YardAccess).\n" + " Expected:\n" + _infoYardAccess + "\n" + " Found:\n" + _existingYardAccess)
        }
        // YardElevator: only `url` may be null, and `id` is the key.
        val _columnsYardElevator: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsYardElevator.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardElevator.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardElevator.put("buildingId", TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardElevator.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardElevator.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysYardElevator: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesYardElevator: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoYardElevator: TableInfo = TableInfo("YardElevator", _columnsYardElevator, _foreignKeysYardElevator, _indicesYardElevator)
        val _existingYardElevator: TableInfo = read(connection, "YardElevator")
        if (!_infoYardElevator.equals(_existingYardElevator)) {
            return ValidationResult(false, "YardElevator(net.calmelor.feature.yard_data_api.api.model.yard.YardElevator).\n" + " Expected:\n" + _infoYardElevator + "\n" + " Found:\n" + _existingYardElevator)
        }
        // The expected layout cannot capture the AUTOINCREMENT on `id`. Only its type, NOT NULL
        // flag and key position are compared.
        val _columnsYardServicesAccess: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsYardServicesAccess.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardServicesAccess.put("service", TableInfo.Column("service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardServicesAccess.put("isAvailable", TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsYardServicesAccess.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysYardServicesAccess: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesYardServicesAccess: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoYardServicesAccess: TableInfo = TableInfo("YardServicesAccess", _columnsYardServicesAccess, _foreignKeysYardServicesAccess, _indicesYardServicesAccess)
        val _existingYardServicesAccess: TableInfo = read(connection, "YardServicesAccess")
        if (!_infoYardServicesAccess.equals(_existingYardServicesAccess)) {
            return ValidationResult(false, "YardServicesAccess(net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess).\n" + " Expected:\n" + _infoYardServicesAccess + "\n" + " Found:\n" + _existingYardServicesAccess)
        }
        // Three required columns, with `id` as the key.
        val _columnsIntercomRequestInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIntercomRequestInfo.put("isRequested", TableInfo.Column("isRequested", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercomRequestInfo.put("requestsLeft", TableInfo.Column("requestsLeft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercomRequestInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIntercomRequestInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIntercomRequestInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIntercomRequestInfo: TableInfo = TableInfo("IntercomRequestInfo", _columnsIntercomRequestInfo, _foreignKeysIntercomRequestInfo, _indicesIntercomRequestInfo)
        val _existingIntercomRequestInfo: TableInfo = read(connection, "IntercomRequestInfo")
        if (!_infoIntercomRequestInfo.equals(_existingIntercomRequestInfo)) {
            return ValidationResult(false, "IntercomRequestInfo(net.calmelor.feature.yard_data_api.api.model.intercom.IntercomRequestInfo).\n" + " Expected:\n" + _infoIntercomRequestInfo + "\n" + " Found:\n" + _existingIntercomRequestInfo)
        }
        // `camId` is key position 1 while `id` is 0. Swapping which column is the key in a
        // migration would fail here even though both are TEXT NOT NULL.
        val _columnsCameraCurrentVersion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCameraCurrentVersion.put("camId", TableInfo.Column("camId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCameraCurrentVersion.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCameraCurrentVersion.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCameraCurrentVersion.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCameraCurrentVersion.put("firmwareVersion", TableInfo.Column("firmwareVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCameraCurrentVersion.put("agentVersion", TableInfo.Column("agentVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCameraCurrentVersion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCameraCurrentVersion: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCameraCurrentVersion: TableInfo = TableInfo("camera_current_version", _columnsCameraCurrentVersion, _foreignKeysCameraCurrentVersion, _indicesCameraCurrentVersion)
        val _existingCameraCurrentVersion: TableInfo = read(connection, "camera_current_version")
        if (!_infoCameraCurrentVersion.equals(_existingCameraCurrentVersion)) {
            return ValidationResult(false, "camera_current_version(net.calmelor.feature.yard_data_impl.data.model.CameraCurrentVersionEntity).\n" + " Expected:\n" + _infoCameraCurrentVersion + "\n" + " Found:\n" + _existingCameraCurrentVersion)
        }
        // Same expected columns as the current-version table, checked separately against
        // `camera_new_version`.
        val _columnsCameraNewVersion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCameraNewVersion.put("camId", TableInfo.Column("camId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCameraNewVersion.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCameraNewVersion.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCameraNewVersion.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCameraNewVersion.put("firmwareVersion", TableInfo.Column("firmwareVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCameraNewVersion.put("agentVersion", TableInfo.Column("agentVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCameraNewVersion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCameraNewVersion: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCameraNewVersion: TableInfo = TableInfo("camera_new_version", _columnsCameraNewVersion, _foreignKeysCameraNewVersion, _indicesCameraNewVersion)
        val _existingCameraNewVersion: TableInfo = read(connection, "camera_new_version")
        if (!_infoCameraNewVersion.equals(_existingCameraNewVersion)) {
            return ValidationResult(false, "camera_new_version(net.calmelor.feature.yard_data_impl.data.model.CameraNewVersionEntity).\n" + " Expected:\n" + _infoCameraNewVersion + "\n" + " Found:\n" + _existingCameraNewVersion)
        }
        // `mac` is the sole key column, and all three columns are required TEXT.
        val _columnsIntercomVirtualKey: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIntercomVirtualKey.put("mac", TableInfo.Column("mac", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercomVirtualKey.put("secret", TableInfo.Column("secret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercomVirtualKey.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIntercomVirtualKey: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIntercomVirtualKey: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIntercomVirtualKey: TableInfo = TableInfo("intercom_virtual_key", _columnsIntercomVirtualKey, _foreignKeysIntercomVirtualKey, _indicesIntercomVirtualKey)
        val _existingIntercomVirtualKey: TableInfo = read(connection, "intercom_virtual_key")
        if (!_infoIntercomVirtualKey.equals(_existingIntercomVirtualKey)) {
            return ValidationResult(false, "intercom_virtual_key(net.calmelor.feature.yard_data_impl.data.model.IntercomVirtualKeyEntity).\n" + " Expected:\n" + _infoIntercomVirtualKey + "\n" + " Found:\n" + _existingIntercomVirtualKey)
        }
        // `camId` is expected as INTEGER here, unlike the TEXT camId of the version tables.
        // `hasAccess`, `noStreamLink` and `sleepMode` are the nullable ones.
        val _columnsHomeCameras: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHomeCameras.put("camId", TableInfo.Column("camId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeCameras.put("camUid", TableInfo.Column("camUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeCameras.put("chargeTypeId", TableInfo.Column("chargeTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeCameras.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeCameras.put("hasAccess", TableInfo.Column("hasAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeCameras.put("noStreamLink", TableInfo.Column("noStreamLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeCameras.put("sleepMode", TableInfo.Column("sleepMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHomeCameras: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHomeCameras: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHomeCameras: TableInfo = TableInfo("home_cameras", _columnsHomeCameras, _foreignKeysHomeCameras, _indicesHomeCameras)
        val _existingHomeCameras: TableInfo = read(connection, "home_cameras")
        // Last table checked, so reaching past this point means every table matched.
        if (!_infoHomeCameras.equals(_existingHomeCameras)) {
            return ValidationResult(false, "home_cameras(net.calmelor.feature.yard_data_impl.data.model.HomeCameraEntity).\n" + " Expected:\n" + _infoHomeCameras + "\n" + " Found:\n" + _existingHomeCameras)
        }
        // Every table matched its expected layout, so the schema is accepted and no message is
        // returned.
        return ValidationResult(true, null)
    }
}
