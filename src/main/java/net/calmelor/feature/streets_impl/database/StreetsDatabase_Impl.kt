/*
 * Concrete StreetsDatabase that supplies the schema to Room and hands out the DAO. Room calls
 * createOpenDelegate. Its delegate creates both tables on a fresh file and starts the invalidation
 * tracker on each open. Before migrations run, it drops FTS sync triggers. It then checks the
 * tables on disk against the expected column layout. The tracker and clearAllTables cover the same
 * two tables, streets and SelfCameraGroup.
 */
package net.calmelor.feature.streets_impl.database

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.TableInfo.Companion.read
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class StreetsDatabase_Impl : StreetsDatabase() {
  /**
   * Built on the first streetsDao() call; every later call returns the same DAO.
   */
  private val _streetsDao: Lazy<StreetsDao> = lazy {
    StreetsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 4 matches StreetsDatabaseInfo.CURRENT_VERSION; the first hash is the one written
    // into room_master_table below, so a later open can tell whether the stored schema matches
    // this one.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "09ad9e8dfdd001141f253f10eb04b328", "5dee56d26834d0a0ac3197b24d6763c7") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // Both tables have one TEXT primary key and all NOT NULL columns; IF NOT EXISTS lets this
        // run safely on a file that already has them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `streets` (`groupId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `list` TEXT NOT NULL, PRIMARY KEY(`groupId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SelfCameraGroup` (`id` TEXT NOT NULL, `groupName` TEXT NOT NULL, `isCompanyOwns` INTEGER NOT NULL, `isAnnotationAllowed` INTEGER NOT NULL, `cameras` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09ad9e8dfdd001141f253f10eb04b328')")
      }

      // Drops only the two entity tables, leaving room_master_table; the destructive fallback
      // calls this before createAllTables.
      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `streets`")
        connection.execSQL("DROP TABLE IF EXISTS `SelfCameraGroup`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection so observers of streets and SelfCameraGroup
        // are notified of writes.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration; no FTS tables are declared here, since the shadow-table map
        // below is empty.
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table, reads the live one and returns a failure
      // with Expected and Found text at the first mismatch; streets is checked first, so a broken
      // streets table stops SelfCameraGroup from being checked.
      public override suspend fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsStreets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, SQL type, NOT NULL, primary-key position (1 for the key column, 0
        // otherwise), no default value, and the last value 1.
        _columnsStreets.put("groupId", TableInfo.Column("groupId", "TEXT", true, 1, null, 1))
        _columnsStreets.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        _columnsStreets.put("list", TableInfo.Column("list", "TEXT", true, 0, null, 1))
        val _foreignKeysStreets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStreets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStreets: TableInfo = TableInfo("streets", _columnsStreets, _foreignKeysStreets,
            _indicesStreets)
        // Reads the table's schema as it exists in the file, so a column added or retyped by hand
        // or by a faulty migration shows up here.
        val _existingStreets: TableInfo = read(connection, "streets")
        // Equality compares columns, foreign keys and indices; any difference, even an extra
        // column, fails validation.
        if (!_infoStreets.equals(_existingStreets)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |streets(net.calmelor.feature.streets_api.data.CameraGroup).
              | Expected:
              |""".trimMargin() + _infoStreets + """
              |
              | Found:
              |""".trimMargin() + _existingStreets)
        }
        val _columnsSelfCameraGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSelfCameraGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSelfCameraGroup.put("groupName", TableInfo.Column("groupName", "TEXT", true, 0,
            null, 1))
        _columnsSelfCameraGroup.put("isCompanyOwns", TableInfo.Column("isCompanyOwns", "INTEGER",
            true, 0, null, 1))
        _columnsSelfCameraGroup.put("isAnnotationAllowed", TableInfo.Column("isAnnotationAllowed",
            "INTEGER", true, 0, null, 1))
        _columnsSelfCameraGroup.put("cameras", TableInfo.Column("cameras", "TEXT", true, 0, null, 1))
        val _foreignKeysSelfCameraGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSelfCameraGroup: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSelfCameraGroup: TableInfo = TableInfo("SelfCameraGroup", _columnsSelfCameraGroup,
            _foreignKeysSelfCameraGroup, _indicesSelfCameraGroup)
        val _existingSelfCameraGroup: TableInfo = read(connection, "SelfCameraGroup")
        if (!_infoSelfCameraGroup.equals(_existingSelfCameraGroup)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SelfCameraGroup(net.calmelor.feature.streets_api.data.SelfCameraGroup).
              | Expected:
              |""".trimMargin() + _infoSelfCameraGroup + """
              |
              | Found:
              |""".trimMargin() + _existingSelfCameraGroup)
        }
        // Both tables matched their expected layout.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Empty shadow-table and view maps mean the tracker watches exactly the two entity tables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "streets", "SelfCameraGroup")
  }

  public override suspend fun clearAllTables() {
    // The false flag agrees with both tables declaring no foreign keys in the validation above.
    performClear(this, false, "streets", "SelfCameraGroup")
  }

  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(StreetsDao::class, StreetsDao_Impl.requiredColumnConverters)
    return _typeConvertersMap
  }

  /**
   * Same mapping as above, but for converters the DAO uses on its return types.
   */
  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>,
      List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(StreetsDao::class, StreetsDao_Impl.requiredDaoReturnTypeConverters)
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs exist; upgrades come only from the factory migrations or the
   * destructive fallback.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so Room adds no automatic migrations.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun streetsDao(): StreetsDao = _streetsDao.value
}
