/*
 * Implements PaymentDatabase on Room with one entity table, CurrentPayVariant. Room drives the
 * open delegate built in createOpenDelegate. For a new file it creates the table and records the
 * identity hash in room_master_table. On each open it starts the invalidation tracker. During
 * validation it compares the expected table layout with what the file holds. The tracker,
 * clearAllTables and the converter maps all name the same single table or DAO, so adding an entity
 * means updating each of them in step. The DAO is built lazily and shared by every caller of this
 * database instance.
 */
package com.calmelor.payments.core.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PaymentDatabase_Impl : PaymentDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to payVariantDao still
   * produce one DAO bound to this database.
   */
  private val _currentPayVariantDao: Lazy<CurrentPayVariantDao> = lazy {
    CurrentPayVariantDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is schema version 1. The first hash string must stay equal to the one
    // inserted into room_master_table below, because the two are compared to detect a schema
    // mismatch.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "a1705ed84eb1a6b08483a6039542159a", "3e469f35a1968da223c2a6073f98990a") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS keeps this harmless if the table is already there. id is the sole primary
        // key, so one row per id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CurrentPayVariant` (`id` INTEGER NOT NULL, `variant` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed key 42 with INSERT OR REPLACE keeps room_master_table at a single row that is
        // overwritten, not duplicated.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1705ed84eb1a6b08483a6039542159a')")
      }

      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `CurrentPayVariant`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so observers of CurrentPayVariant are notified of writes from the
        // first query onward.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override suspend fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsCurrentPayVariant: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments: name, declared type, notNull, primary-key position, default. id is key column
        // 1, while variant's 0 marks it as outside the key.
        _columnsCurrentPayVariant.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentPayVariant.put("variant", TableInfo.Column("variant", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCurrentPayVariant: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCurrentPayVariant: MutableSet<TableInfo.Index> = mutableSetOf()
        // Foreign keys and indices are empty, so an index added to the table on disk would make
        // the comparison below fail.
        val _infoCurrentPayVariant: TableInfo = TableInfo("CurrentPayVariant",
            _columnsCurrentPayVariant, _foreignKeysCurrentPayVariant, _indicesCurrentPayVariant)
        val _existingCurrentPayVariant: TableInfo =
            TableInfo.read(connection, "CurrentPayVariant")
        // A mismatch returns false with a message listing the expected layout and then the found
        // one.
        if (!_infoCurrentPayVariant.equals(_existingCurrentPayVariant)) {
          return RoomOpenDelegate.ValidationResult(false,
              ("""
              |CurrentPayVariant(com.calmelor.payments.core.db.CurrentPayVariant).
              | Expected:
              |""".trimMargin() + _infoCurrentPayVariant + """
              |
              | Found:
              |""".trimMargin() + _existingCurrentPayVariant))
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow or view tables, so only direct changes to CurrentPayVariant invalidate observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CurrentPayVariant")
  }

  public override suspend fun clearAllTables() {
    // Deletes the rows of CurrentPayVariant; the table itself stays.
    performClear(this, false, "CurrentPayVariant")
  }

  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val __typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Keyed by DAO class; the DAO reports its own required converters.
    __typeConvertersMap.put(CurrentPayVariantDao::class, CurrentPayVariantDao_Impl.getRequiredColumnConverters())
    return __typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val __typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    __typeConvertersMap.put(CurrentPayVariantDao::class, CurrentPayVariantDao_Impl.getRequiredDaoReturnTypeConverters())
    return __typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val __autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // Empty set, since this schema has no auto-migrations.
    return __autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun payVariantDao(): CurrentPayVariantDao = _currentPayVariantDao.value
}
