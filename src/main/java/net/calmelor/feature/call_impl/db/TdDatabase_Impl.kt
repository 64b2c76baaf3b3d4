/*
 * Implements TdDatabase for Room: it creates, drops, validates and tracks the IntercomCode and
 * HandsetStatus tables, and builds each DAO once on demand. Room calls createOpenDelegate when it
 * opens the file. The delegate creates the tables in a fresh file and clears triggers before
 * migrations. It checks each table's actual layout against the expected one, and it starts the
 * invalidation tracker on open. The tracker, clearAllTables and the converter maps all name the
 * same two tables or DAOs, so adding an entity means updating each of them.
 */
package net.calmelor.feature.call_impl.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomDatabase
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import net.calmelor.feature.call_impl.db.dao.AccessCodeDao
import net.calmelor.feature.call_impl.db.dao.AccessCodeDao_Impl
import net.calmelor.feature.call_impl.db.dao.HandsetStatusDao
import net.calmelor.feature.call_impl.db.dao.HandsetStatusDao_Impl

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
internal class TdDatabase_Impl : TdDatabase() {
  /**
   * Built on first use and reused afterwards; lazy's default synchronized mode gives concurrent
   * callers the same DAO.
   */
  private val _accessCodeDao: Lazy<AccessCodeDao> = lazy {
    AccessCodeDao_Impl(this as RoomDatabase)
  }

  private val _handsetStatusDao: Lazy<HandsetStatusDao> = lazy {
    HandsetStatusDao_Impl(this as RoomDatabase)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version and stays equal to CURRENT_VERSION. Room compares
    // the identity hash strings with the one stored in the file to detect schema changes.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "dce15ca34563e9787bff12578be8ff59", "e1f7cdc8e834185c9272e3bfc04e9d95") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // IntercomCode is keyed by code, so a second row with the same code conflicts; field and
        // message may be null, code and until may not.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `IntercomCode` (`code` INTEGER NOT NULL, `until` INTEGER NOT NULL, `field` TEXT, `message` TEXT, PRIMARY KEY(`code`))")
        // With AUTOINCREMENT, id values of deleted rows are not handed out again to new rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HandsetStatus` (`operatorBlockCMS` INTEGER NOT NULL, `userBlockCMS` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps exactly one metadata row, which later opens read
        // to see whether the schema changed.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dce15ca34563e9787bff12578be8ff59')")
      }

      // Only the two entity tables are dropped; room_master_table stays in place.
      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `IntercomCode`")
        connection.execSQL("DROP TABLE IF EXISTS `HandsetStatus`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Runs on every open so change notifications for both tables work from then on.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text-search sync triggers before migrations run so they do not interfere
        // with table changes.
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables in order and returns at the first mismatch, with false and both layouts
      // in the message; it returns true only when both tables match.
      public override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsIntercomCode: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, type, notNull, primary-key position, default value and origin; code
        // is key position 1, while until is non-null but not part of the key.
        _columnsIntercomCode.put("code", TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercomCode.put("until", TableInfo.Column("until", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercomCode.put("field", TableInfo.Column("field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercomCode.put("message", TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIntercomCode: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIntercomCode: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIntercomCode: TableInfo = TableInfo("IntercomCode", _columnsIntercomCode, _foreignKeysIntercomCode, _indicesIntercomCode)
        val _existingIntercomCode: TableInfo = TableInfo.read(connection, "IntercomCode")
        // Equality covers columns, foreign keys and indices, so an extra column or a changed
        // nullability in the file fails validation.
        if (!_infoIntercomCode.equals(_existingIntercomCode)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |IntercomCode(net.calmelor.feature.call_api.models.AccessCodeData).
              | Expected:
              |""".trimMargin() + _infoIntercomCode + """
              |
              | Found:
              |""".trimMargin() + _existingIntercomCode)
        }
        val _columnsHandsetStatus: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHandsetStatus.put("operatorBlockCMS", TableInfo.Column("operatorBlockCMS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHandsetStatus.put("userBlockCMS", TableInfo.Column("userBlockCMS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // id is non-null with key position 1, matching the autoincrement primary key created
        // above.
        _columnsHandsetStatus.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHandsetStatus: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHandsetStatus: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHandsetStatus: TableInfo = TableInfo("HandsetStatus", _columnsHandsetStatus, _foreignKeysHandsetStatus, _indicesHandsetStatus)
        val _existingHandsetStatus: TableInfo = TableInfo.read(connection, "HandsetStatus")
        if (!_infoHandsetStatus.equals(_existingHandsetStatus)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |HandsetStatus(net.calmelor.feature.call_api.models.TdHandsetStatus).
              | Expected:
              |""".trimMargin() + _infoHandsetStatus + """
              |
              | Found:
              |""".trimMargin() + _existingHandsetStatus)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Room watches these two table names; there are no FTS shadow tables or views, so both maps
    // stay empty.
    return InvalidationTracker(this as RoomDatabase, _shadowTablesMap, _viewTables, "IntercomCode", "HandsetStatus")
  }

  public override suspend fun clearAllTables() {
    // false tells performClear that no foreign-key handling is needed, since neither table
    // declares foreign keys.
    performClear(this, false, "IntercomCode", "HandsetStatus")
  }

  /**
   * Maps each DAO to the type converter classes its queries need, so Room can check when the
   * database is built that they were supplied.
   */
  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AccessCodeDao::class, AccessCodeDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(HandsetStatusDao::class, HandsetStatusDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AccessCodeDao::class, AccessCodeDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(HandsetStatusDao::class, HandsetStatusDao_Impl.getRequiredDaoReturnTypeConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so this set and the list below stay empty and only migrations
   * from the factory apply.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Both accessors return the lazily built DAO, so repeated calls share one object.
   */
  public override fun accessCodeDao(): AccessCodeDao = _accessCodeDao.value

  public override fun handsetStatusDao(): HandsetStatusDao = _handsetStatusDao.value
}
