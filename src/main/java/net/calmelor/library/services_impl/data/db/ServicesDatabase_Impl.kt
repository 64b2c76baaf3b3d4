/*
 * Concrete Room database behind ServicesDatabase. Its open delegate creates, drops and validates
 * the single PositionFavorite table at version 7. Its invalidation tracker tells observing queries
 * when that table changes. It builds ServicesDao_Impl lazily on first use. Room calls
 * createOpenDelegate when it opens the file, and the hash written to room_master_table lets an
 * existing file be matched against this schema.
 */
package net.calmelor.library.services_impl.data.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomDatabase
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.room3.util.TableInfo
import androidx.room3.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

internal class ServicesDatabase_Impl : ServicesDatabase() {
  /**
   * lazy builds the DAO on the first servicesDao() call and then reuses it, and its default
   * synchronized mode gives concurrent first callers one shared instance.
   */
  private val _servicesDao: Lazy<ServicesDao> = lazy {
    ServicesDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version and two schema hashes, which Room compares with what an
    // existing file records.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(7, "ada252c5fc1c6c18596f75e8111be9f8", "2b83c1b3d64b13df7ce352f35b9fa16f") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // No unique index covers userId or serviceName, so duplicate names for one user are
        // prevented only by callers clearing rows first, as updatePositions does.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PositionFavorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `serviceName` TEXT NOT NULL, `position` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id keeps a single identity row, however often table
        // creation runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ada252c5fc1c6c18596f75e8111be9f8')")
      }

      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        // Only PositionFavorite is dropped, and createAllTables rebuilds it after a destructive
        // migration.
        connection.execSQL("DROP TABLE IF EXISTS `PositionFavorite`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Starting the tracker on every open is what lets Flow queries such as getServicePositions
        // re-emit after writes.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Validation builds the expected table description, reads the live one and compares them, so
      // a migration that leaves a wrong column type, nullability or key fails the open.
      public override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPositionFavorite: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The 1 marks id as the first primary-key column, and the 0 on the other columns means
        // they are not part of the key.
        _columnsPositionFavorite.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositionFavorite.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositionFavorite.put("serviceName", TableInfo.Column("serviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPositionFavorite.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPositionFavorite: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPositionFavorite: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPositionFavorite: TableInfo = TableInfo("PositionFavorite", _columnsPositionFavorite, _foreignKeysPositionFavorite, _indicesPositionFavorite)
        // read inspects the live table's columns, foreign keys and indices through this
        // connection.
        val _existingPositionFavorite: TableInfo = read(connection, "PositionFavorite")
        if (!_infoPositionFavorite.equals(_existingPositionFavorite)) {
          // The failure message holds both descriptions, so a mismatch shows the expected and the
          // found schema side by side.
          return RoomOpenDelegate.ValidationResult(false, """
              |PositionFavorite(net.calmelor.library.services_api.data.PositionMenuServiceEntity).
              | Expected:
              |""".trimMargin() + _infoPositionFavorite + """
              |
              | Found:
              |""".trimMargin() + _existingPositionFavorite)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // PositionFavorite is the only observed table, since there are no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "PositionFavorite")
  }

  public override suspend fun clearAllTables() {
    // false states that the table has no foreign keys, and only rows are deleted while the table
    // itself stays.
    performClear(this, false, "PositionFavorite")
  }

  /**
   * The converter lists from ServicesDao_Impl are registered per DAO so Room can check that every
   * required converter was supplied.
   */
  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ServicesDao::class, ServicesDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ServicesDao::class, ServicesDao_Impl.getRequiredDaoReturnTypeConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so every schema change comes from the factory's manual
   * migrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily created DAO.
   */
  public override fun servicesDao(): ServicesDao = _servicesDao.value
}
