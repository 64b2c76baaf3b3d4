/*
 * Concrete database behind PayPlacesDatabase. Its open delegate creates, drops and checks the
 * PayPlace table, and onOpen starts the invalidation tracker that makes DAO flows emit again after
 * writes. Room calls createAllTables for a new file and onValidateSchema to compare the table on
 * disk with the expected columns. The DAO is built lazily and reused. The auto-migration lists are
 * empty, which matches the empty autoMigrations in the annotation.
 */
package net.calmelor.feature.pay_impl.data.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress(names = ["CLASS_NAME_INCORRECT"])
class PayPlacesDatabase_Impl() : PayPlacesDatabase() {
  /**
   * Built on the first payPlaceDao call and reused after that. The default lazy mode is
   * synchronized, so concurrent first calls share one instance.
   */
  private val _payPlaceDao: Lazy<PayPlaceDao> = lazy {
    PayPlaceDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches PayPlacesVersions.V1. The first string is the same value that
    // createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "83c540b81f972eb4288a0a773acd6d78", "0e9dc2c1e8d7da3c04b238f94afbe25f") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // The column types, NOT NULL flags and primary key here must match onValidateSchema, or a
        // newly created table would fail validation. The id primary key is what the REPLACE
        // strategy in insertAll uses to find conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PayPlace` (`id` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `placeType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, even if the tables
        // are created again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83c540b81f972eb4288a0a773acd6d78')")
      }

      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        // Used when the database is rebuilt, before createAllTables runs again.
        connection.execSQL("DROP TABLE IF EXISTS `PayPlace`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Must run on every open so that changes to PayPlace reach the Flow returned by getAll.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each Column gives its name, type, not-null flag, position in the primary key (1 for id, 0
      // for the rest) and a null default. For example, if a stored table lacks placeType, the
      // table read from disk has five columns, the equals check fails, and the result holds false
      // with the expected and found descriptions.
      public override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPayPlace: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPayPlace.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayPlace.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayPlace.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayPlace.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayPlace.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayPlace.put("placeType", TableInfo.Column("placeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPayPlace: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPayPlace: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPayPlace: TableInfo = TableInfo("PayPlace", _columnsPayPlace, _foreignKeysPayPlace, _indicesPayPlace)
        // Reads the real column, key and index layout of PayPlace from the open connection.
        val _existingPayPlace: TableInfo = TableInfo.read(connection, "PayPlace")
        if (!_infoPayPlace.equals(_existingPayPlace)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PayPlace(net.calmelor.feature.pay_api.data.PayPlace).
              | Expected:
              |""".trimMargin() + _infoPayPlace + """
              |
              | Found:
              |""".trimMargin() + _existingPayPlace)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // PayPlace is the only tracked table. There are no shadow or view tables, so both maps stay
    // empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "PayPlace")
  }

  public override suspend fun clearAllTables() {
    // false says the schema has no foreign keys, which agrees with the empty foreign key set
    // checked during validation.
    performClear(this, false, "PayPlace")
  }

  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Links the DAO to the converter list declared on its implementation, so Room can check that
    // those converters are provided.
    _typeConvertersMap.put(PayPlaceDao::class, PayPlaceDao_Impl.requiredColumnConverters)
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeDaoReturnConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Same link for the converters the DAO needs for its return types.
    _typeDaoReturnConvertersMap.put(PayPlaceDao::class, PayPlaceDao_Impl.requiredDaoReturnTypeConverters)
    return _typeDaoReturnConvertersMap
  }

  /**
   * Empty because no auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no migrations, so a version change falls back to the destructive rebuild set in
   * getDatabase.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazy DAO, so every call gets the same object.
   */
  public override fun payPlaceDao(): PayPlaceDao = _payPlaceDao.value
}
