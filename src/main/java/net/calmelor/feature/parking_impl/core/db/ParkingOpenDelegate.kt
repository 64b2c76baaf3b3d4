/*
 * Tells the database library how to create, drop and check a seven-table parking schema at schema
 * version 9. On a fresh database, createAllTables runs the CREATE TABLE statements and stores the
 * identity hash in room_master_table, and dropAllTables removes the same seven tables. On each
 * open, onOpen hands the connection to the database's invalidation tracker, and onPreMigrate
 * clears FTS sync triggers before migrations run. onValidateSchema builds the expected shape of
 * each table, compares it with what the live connection reports, and stops at the first table that
 * differs. The DDL strings and the column descriptions in onValidateSchema describe the same
 * schema, so they must always be changed together.
 */
package net.calmelor.feature.parking_impl.core.db

import androidx.room3.RoomOpenDelegate
import androidx.room3.util.TableInfo
import androidx.room3.util.TableInfo.Companion.read
import androidx.room3.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Holds the concrete database so that onOpen can start its invalidation tracker on the connection
 * the library has just opened.
 */
public class ParkingOpenDelegate(
  private val database: ParkingDatabase_Impl,
) : RoomOpenDelegate(
  version = 9,
  identityHash = "d1a72b81362942161f22eabf52116a0d",
  legacyIdentityHash = "06ee7def871791803e90edc6d4b9e395",
) {
  /**
   * Runs only when the database is being created. IF NOT EXISTS lets a table that is already
   * present survive, and onValidateSchema then checks its shape.
   */
  override suspend fun createAllTables(connection: SQLiteConnection) {
    // id is the primary key, and distance is the only other NOT NULL column. Every Parking row
    // must therefore carry a distance even when its coordinates, name and other fields are null.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Parking` (`id` INTEGER NOT NULL, `buildingId` INTEGER, `name` TEXT, `totalCountParkingSpaces` INTEGER, `parkingId` INTEGER, `latitude` REAL, `longitude` REAL, `staff` TEXT, `active` TEXT, `insDate` TEXT, `address` TEXT, `url` TEXT, `freePlaces` TEXT, `distance` REAL NOT NULL, PRIMARY KEY(`id`))")
    // FavoriteParking repeats Parking's column list exactly, as YardParking does below. Each table
    // has its own DDL and its own validation block, so a column change must be made in all three
    // places per table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteParking` (`id` INTEGER NOT NULL, `buildingId` INTEGER, `name` TEXT, `totalCountParkingSpaces` INTEGER, `parkingId` INTEGER, `latitude` REAL, `longitude` REAL, `staff` TEXT, `active` TEXT, `insDate` TEXT, `address` TEXT, `url` TEXT, `freePlaces` TEXT, `distance` REAL NOT NULL, PRIMARY KEY(`id`))")
    // AUTOINCREMENT makes SQLite hand out ids that are never reused after a row is deleted. The
    // key column is declared last here, but validation still gives it primary key position 1
    // because it is the only key column.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `ParkingManagement` (`parkingId` INTEGER NOT NULL, `isTracking` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isMonitoring` INTEGER NOT NULL, `supportMonitoring` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
    // cameraId and id are the only NOT NULL columns. uuid and the four REAL columns may be null.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Monitoring` (`cameraId` INTEGER NOT NULL, `uuid` TEXT, `x` REAL, `y` REAL, `xMax` REAL, `yMax` REAL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`isMapFirstTabItem` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `YardParking` (`id` INTEGER NOT NULL, `buildingId` INTEGER, `name` TEXT, `totalCountParkingSpaces` INTEGER, `parkingId` INTEGER, `latitude` REAL, `longitude` REAL, `staff` TEXT, `active` TEXT, `insDate` TEXT, `address` TEXT, `url` TEXT, `freePlaces` TEXT, `distance` REAL NOT NULL, PRIMARY KEY(`id`))")
    // The single column is the primary key but has no NOT NULL, and onValidateSchema expects
    // exactly that nullability.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LastParking` (`parkingId` INTEGER, PRIMARY KEY(`parkingId`))")
    // Bookkeeping table in which the library stores the identity hash. dropAllTables never removes
    // it.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE with a fixed id keeps the table to one row, so running this again
    // overwrites the hash instead of adding a second row.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd1a72b81362942161f22eabf52116a0d')")
  }

  /**
   * Drops only the seven entity tables. The drop order does not matter because no table declares a
   * foreign key, as the empty foreign key sets in onValidateSchema confirm.
   */
  override suspend fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `Parking`")
    connection.execSQL("DROP TABLE IF EXISTS `FavoriteParking`")
    connection.execSQL("DROP TABLE IF EXISTS `ParkingManagement`")
    connection.execSQL("DROP TABLE IF EXISTS `Monitoring`")
    connection.execSQL("DROP TABLE IF EXISTS `Settings`")
    connection.execSQL("DROP TABLE IF EXISTS `YardParking`")
    connection.execSQL("DROP TABLE IF EXISTS `LastParking`")
  }

  /**
   * No seed rows are inserted, so every table, Settings included, starts empty after creation.
   */
  override suspend fun onCreate(connection: SQLiteConnection) {
  }

  /**
   * Runs on every open, after creation or migration has finished.
   */
  override suspend fun onOpen(connection: SQLiteConnection) {
    // Passes the open connection to the database so that it can start tracking table changes for
    // its observers.
    database.internalInitInvalidationTracker(connection)
  }

  /**
   * Runs before any migration step, so migrations start without leftover FTS sync triggers.
   */
  override suspend fun onPreMigrate(connection: SQLiteConnection) {
    dropFtsSyncTriggers(connection)
  }

  /**
   * Nothing extra is done once migrations complete.
   */
  override suspend fun onPostMigrate(connection: SQLiteConnection) {
  }

  /**
   * Returns a failed result naming the first table whose live schema differs from the expected
   * one, or a success result when all seven match. The tables are checked in the same order as
   * createAllTables.
   */
  override suspend fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    // Keyed by column name. Map equality ignores insertion order, so the order of the put calls
    // does not affect the comparison.
    val _columnsParking: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Column arguments are name, declared type, notNull, primary key position (1 means first key
    // column, 0 means not part of the key), default value, and where the description came from. So
    // id is a NOT NULL INTEGER and is the sole key column.
    _columnsParking.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("buildingId", TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("totalCountParkingSpaces", TableInfo.Column("totalCountParkingSpaces", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("parkingId", TableInfo.Column("parkingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("staff", TableInfo.Column("staff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("active", TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("insDate", TableInfo.Column("insDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParking.put("freePlaces", TableInfo.Column("freePlaces", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // notNull is true here to match REAL NOT NULL in the DDL. If the live column were nullable,
    // this table would fail validation.
    _columnsParking.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Left empty because the DDL declares no foreign keys or indices. Adding either to the entity
    // requires a matching entry here, or validation fails.
    val _foreignKeysParking: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesParking: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoParking: TableInfo = TableInfo("Parking", _columnsParking, _foreignKeysParking, _indicesParking)
    // Reads the schema of the table as it actually exists on this connection, so the comparison
    // reflects the file on disk rather than the declared entity.
    val _existingParking: TableInfo = read(connection, "Parking")
    // Equality covers the table name, every column's attributes, the foreign keys and the indices.
    // A single differing attribute, such as one nullable flag, is enough to fail.
    if (!_infoParking.equals(_existingParking)) {
      // Returns early, so tables after Parking are not checked. The message names the table and
      // its entity class and prints both the expected and the found schema.
      return ValidationResult(false, "Parking(net.calmelor.feature.parking_impl.core.db.parking.Parking).\n"
              + " Expected:\n" + _infoParking + "\n"
              + " Found:\n" + _existingParking)
    }
    // Same expected columns as Parking, checked against the FavoriteParking table.
    val _columnsFavoriteParking: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsFavoriteParking.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("buildingId", TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("totalCountParkingSpaces", TableInfo.Column("totalCountParkingSpaces", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("parkingId", TableInfo.Column("parkingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("staff", TableInfo.Column("staff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("active", TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("insDate", TableInfo.Column("insDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("freePlaces", TableInfo.Column("freePlaces", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsFavoriteParking.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysFavoriteParking: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesFavoriteParking: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoFavoriteParking: TableInfo = TableInfo("FavoriteParking", _columnsFavoriteParking, _foreignKeysFavoriteParking, _indicesFavoriteParking)
    val _existingFavoriteParking: TableInfo = read(connection, "FavoriteParking")
    if (!_infoFavoriteParking.equals(_existingFavoriteParking)) {
      return ValidationResult(false, "FavoriteParking(net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParking).\n"
              + " Expected:\n" + _infoFavoriteParking + "\n"
              + " Found:\n" + _existingFavoriteParking)
    }
    // Columns are put in the same order as the DDL, with id last.
    val _columnsParkingManagement: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Unlike the nullable parkingId in the three parking tables, this parkingId must be NOT NULL
    // to match its DDL.
    _columnsParkingManagement.put("parkingId", TableInfo.Column("parkingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParkingManagement.put("isTracking", TableInfo.Column("isTracking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParkingManagement.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParkingManagement.put("isMonitoring", TableInfo.Column("isMonitoring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsParkingManagement.put("supportMonitoring", TableInfo.Column("supportMonitoring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Key position 1 marks id as the key even though it is the last column. AUTOINCREMENT is not
    // part of this description.
    _columnsParkingManagement.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysParkingManagement: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesParkingManagement: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoParkingManagement: TableInfo = TableInfo("ParkingManagement", _columnsParkingManagement, _foreignKeysParkingManagement, _indicesParkingManagement)
    val _existingParkingManagement: TableInfo = read(connection, "ParkingManagement")
    if (!_infoParkingManagement.equals(_existingParkingManagement)) {
      return ValidationResult(false, "ParkingManagement(net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagement).\n"
              + " Expected:\n" + _infoParkingManagement + "\n"
              + " Found:\n" + _existingParkingManagement)
    }
    // cameraId and id are the only notNull entries, matching the DDL. The four REAL columns stay
    // nullable.
    val _columnsMonitoring: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsMonitoring.put("cameraId", TableInfo.Column("cameraId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMonitoring.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMonitoring.put("x", TableInfo.Column("x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMonitoring.put("y", TableInfo.Column("y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMonitoring.put("xMax", TableInfo.Column("xMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsMonitoring.put("yMax", TableInfo.Column("yMax", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Listed last, like id in the DDL, and it is the only key column.
    _columnsMonitoring.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysMonitoring: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesMonitoring: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoMonitoring: TableInfo = TableInfo("Monitoring", _columnsMonitoring, _foreignKeysMonitoring, _indicesMonitoring)
    val _existingMonitoring: TableInfo = read(connection, "Monitoring")
    if (!_infoMonitoring.equals(_existingMonitoring)) {
      return ValidationResult(false, "Monitoring(net.calmelor.feature.parking_impl.core.db.monitoring.Monitoring).\n"
              + " Expected:\n" + _infoMonitoring + "\n"
              + " Found:\n" + _existingMonitoring)
    }
    // Only two columns, both NOT NULL, with id as the key.
    val _columnsSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSettings.put("isMapFirstTabItem", TableInfo.Column("isMapFirstTabItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSettings: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSettings: TableInfo = TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings)
    val _existingSettings: TableInfo = read(connection, "Settings")
    if (!_infoSettings.equals(_existingSettings)) {
      return ValidationResult(false, "Settings(net.calmelor.feature.parking_impl.core.db.settings.Settings).\n"
              + " Expected:\n" + _infoSettings + "\n"
              + " Found:\n" + _existingSettings)
    }
    // Third copy of the Parking column set. Keep it in step with YardParking's DDL.
    val _columnsYardParking: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsYardParking.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("buildingId", TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("totalCountParkingSpaces", TableInfo.Column("totalCountParkingSpaces", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("parkingId", TableInfo.Column("parkingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("staff", TableInfo.Column("staff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("active", TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("insDate", TableInfo.Column("insDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("freePlaces", TableInfo.Column("freePlaces", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsYardParking.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysYardParking: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesYardParking: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoYardParking: TableInfo = TableInfo("YardParking", _columnsYardParking, _foreignKeysYardParking, _indicesYardParking)
    val _existingYardParking: TableInfo = read(connection, "YardParking")
    if (!_infoYardParking.equals(_existingYardParking)) {
      return ValidationResult(false, "YardParking(net.calmelor.feature.parking_impl.core.db.parking.yard.YardParking).\n"
              + " Expected:\n" + _infoYardParking + "\n"
              + " Found:\n" + _existingYardParking)
    }
    // Single-column table whose only column is also its key.
    val _columnsLastParking: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // notNull is false while key position is 1, matching the DDL's PRIMARY KEY without NOT NULL.
    // Marking it true here would fail against a table created by createAllTables.
    _columnsLastParking.put("parkingId", TableInfo.Column("parkingId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysLastParking: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesLastParking: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoLastParking: TableInfo = TableInfo("LastParking", _columnsLastParking, _foreignKeysLastParking, _indicesLastParking)
    val _existingLastParking: TableInfo = read(connection, "LastParking")
    if (!_infoLastParking.equals(_existingLastParking)) {
      return ValidationResult(false, "LastParking(net.calmelor.feature.parking_impl.core.db.parking.LastParking).\n"
              + " Expected:\n" + _infoLastParking + "\n"
              + " Found:\n" + _existingLastParking)
    }
    // Reached only after all seven tables have matched. Success carries no message.
    return ValidationResult(true, null)
  }
}
